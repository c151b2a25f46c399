// Stand-in for androidx.databinding.DataBinderMapper (data-binding runtime): maps a layout to its binding class.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    // The mappers to ask when this one has no binding for a layout.
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
