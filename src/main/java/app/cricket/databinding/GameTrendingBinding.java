/*
 * Holds typed references to the title, thumbnail and container of one game card, each looked up by
 * id once when the binding is built.
 */
package app.cricket.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalnovik.livethoptv.starsport.R;

/**
 * Views of row_game_trending_list, one game card of the game grid.
 */
public abstract class GameTrendingBinding extends ViewDataBinding {
    public final View container;
    public final ImageView thumbnail;
    public final TextView title;

    protected GameTrendingBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // findViewById returns null for an id the inflated row lacks, so the layout must define
        // all three ids.
        this.container = root.findViewById(R.id.container);
        this.thumbnail = root.findViewById(R.id.thumbnail);
        this.title = root.findViewById(R.id.title);
    }
}
