package app.common.view.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates list rows with the inflater of the list's context.
 */
public class ViewInflater {

    /**
     * With a null root the row is returned unattached and without layout params from a parent.
     */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root);
    }
}
