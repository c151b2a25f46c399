package com.jalnovik.livethoptv.starsport.GETSET;

/**
 * Page callbacks of ViewPagerLayoutManager.
 */
public interface OnViewPagerListener {

    /**
     * The first page has been attached.
     */
    void onInitComplete();

    /**
     * A page left the screen. isNext is true when the pager moved on to the following page.
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * A scroll settled on a new page. isBottom is true for the last page.
     */
    void onPageSelected(int position, boolean isBottom);
}
