/*
 * Counts grid items to decide when to ask for the next page. It keeps three pieces of state: the
 * last page number asked for, the item count before that request, and whether a request is still
 * out. Every scroll compares the current count with that state and calls onLoadMore at most once
 * per page.
 */
package com.jalnovik.livethoptv.starsport.GETSET;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the grid is scrolled near its last item. onLoadMore runs once per
 * page: the next call waits until the list has grown, so a page that brings no items ends paging.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Rows left below the last visible item when the next page is asked for.
     */
    private static final int VISIBLE_ROWS = 5;

    private final GridLayoutManager layoutManager;
    /**
     * Counts items, not rows. For example, with 2 columns it is 5 × 2 = 10.
     */
    private final int visibleThreshold;
    private int currentPage = 0;
    /**
     * The item count when the last request went out, or after the last reset.
     */
    private int previousTotalItemCount = 0;
    /**
     * Starts true so nothing is asked for until the first page arrives and the count rises above
     * 0.
     */
    private boolean loading = true;

    public EndlessRecyclerViewScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        this.visibleThreshold = VISIBLE_ROWS * layoutManager.getSpanCount();
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        // The list was cleared and refilled from its first page.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0;
            previousTotalItemCount = totalItemCount;
            // An emptied list waits for its first page. A list refilled with some items may ask
            // for more at once.
            loading = totalItemCount == 0;
        }
        // The page asked for has arrived.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        // For example, with 20 items, a threshold of 10 and item 11 last visible, 11 + 10 = 21 >
        // 20, so page 1 is asked for. Further scrolls do nothing until the count rises past 20.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++;
            loading = true;
            onLoadMore(currentPage, totalItemCount, view);
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
