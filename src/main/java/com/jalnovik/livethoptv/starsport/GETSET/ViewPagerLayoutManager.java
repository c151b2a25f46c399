/*
 * Turns a linear list into a one-item-per-page pager. It records the direction of the last scroll
 * step and the position last settled on. When a scroll comes to rest, it finds the snapped page
 * and reports a change in position; when a page view detaches, it reports the release with the
 * recorded direction.
 */
package com.jalnovik.livethoptv.starsport.GETSET;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows one full-size item per page: a PagerSnapHelper settles every scroll on a single item, and
 * the listener hears when the first page is attached, when a page is released and when a new page
 * is settled on.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager
        implements RecyclerView.OnChildAttachStateChangeListener {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    /**
     * Sign of the last scroll step: positive while moving on to the following page.
     */
    private int drift;
    /**
     * NO_POSITION until the first page attaches; onChildViewAttachedToWindow checks this value to
     * spot that first page.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper must sit on the same RecyclerView, because findSnapView below asks it
        // which page is centred.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Removes this listener so a detached RecyclerView does not keep calling it.
        view.removeOnChildAttachStateChangeListener(this);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only the sign matters later; the step is passed on unchanged, so scrolling itself works
        // as in LinearLayoutManager.
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Waits for the scroll to settle, since mid-fling positions are not pages.
        if (state != RecyclerView.SCROLL_STATE_IDLE || listener == null) {
            return;
        }
        View snapView = snapHelper.findSnapView(this);
        if (snapView == null) {
            return;
        }
        int position = getPosition(snapView);
        // A swipe that springs back to the same page selects nothing.
        if (position != selectedPosition) {
            selectedPosition = position;
            // For example, with 10 items, settling on position 9 reports isBottom true and
            // settling on 8 reports false.
            listener.onPageSelected(position, position == getItemCount() - 1);
        }
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // The first page attached while nothing is selected yet is the page the pager opens on.
        if (listener != null && selectedPosition == RecyclerView.NO_POSITION && getChildCount() == 1) {
            selectedPosition = getPosition(view);
            listener.onInitComplete();
        }
    }

    /**
     * RecyclerView reports a detach before removing the view, so the released page is still child
     * 0 (moving on) or child 1 (moving back) while the listener runs.
     */
    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (listener != null) {
            // A last step of 0 counts as moving on, because the test is drift >= 0.
            listener.onPageRelease(drift >= 0, getPosition(view));
        }
    }
}
