// Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime): the base of the app's binding classes.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    /**
     * Ignores bindingComponent and localFieldCount, unlike the library.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
