/*
 * Keeps the list, title and back button of the shared list screen as typed fields. Each is found
 * by id once when the binding is constructed, and a subclass chooses localFieldCount.
 */
package app.live.score.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnovik.livethoptv.starsport.R;

/**
 * Views of activity_game_list that the schedule, team and game list screens use.
 */
public abstract class GameListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final View backButton;

    protected GameListBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // Each lookup gives null if the inflated layout lacks that id.
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.titleText = root.findViewById(R.id.titleText);
        this.backButton = root.findViewById(R.id.backButton);
    }
}
