/*
 * Turns the scorecard fragment's swipeRefresh on only while the first attached row's top is not
 * above the list's top edge. The view is looked up on the fragment at every scroll event rather
 * than kept here.
 */
package app.studio.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnovik.livethoptv.starsport.Frgment.SportCricket.LiveIPLScorecardFragment;

public class ScorecardScrollListener extends RecyclerView.OnScrollListener {
    public final LiveIPLScorecardFragment fragment;

    public ScorecardScrollListener(LiveIPLScorecardFragment frg) {
        this.fragment = frg;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // No children is treated as top 0, so an empty list can still be refreshed.
        int top = recyclerView.getChildCount() == 0 ? 0 : recyclerView.getChildAt(0).getTop();
        fragment.swipeRefresh.setEnabled(top >= 0);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }
}
