package app.live.stream.core.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_game_list that the game list screen uses. It extends the schedule and team
 * screens' binding of the same layout, so one binding serves all three; its game grid is that
 * binding's recyclerView.
 */
public abstract class GameListBinding extends app.live.score.core.databinding.GameListBinding {
    public final RecyclerView gameRecycler;

    protected GameListBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.gameRecycler = recyclerView;
    }
}
