/*
 * Concrete PointTableBinding; it passes 0 as localFieldCount, so the binding tracks no observable
 * fields of its own.
 */
package app.live.stream.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.live.score.core.databinding.PointTableBinding;

/**
 * The binding DataBinderMapperImpl builds for activity_point_table.
 */
public class PointTableBindingImpl extends PointTableBinding {

    public PointTableBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
