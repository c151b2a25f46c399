/*
 * Enables pull-to-refresh only while the top of the first attached row is not above the list's top
 * edge, so a downward swipe in mid-list scrolls instead of refreshing. The fragment argument is
 * not stored.
 */
package app.studio.listeners;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalnovik.livethoptv.starsport.Frgment.SportCricket.LiveIPLCompletedCricketFragment;

public class CompletedScrollListener extends RecyclerView.OnScrollListener {
    public final SwipeRefreshLayout refreshLayout;

    public CompletedScrollListener(LiveIPLCompletedCricketFragment fragment, SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // With no children the top counts as 0, so an empty list can still be refreshed.
        int top = recyclerView.getChildCount() == 0 ? 0 : recyclerView.getChildAt(0).getTop();
        // Example: scrolling 30 px into the first row gives a top of -30 and disables refresh.
        refreshLayout.setEnabled(top >= 0);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }
}
