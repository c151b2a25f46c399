// Stand-in for com.asksira.loopingviewpager.LoopingViewPager (LoopingViewPager library).
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that, given a looping LoopingPagerAdapter, starts on the first item and, once a
 * swipe settles on a copy at either end, moves without animation to the item it copies.
 */
public class LoopingViewPager extends ViewPager {

    /**
     * No auto-scroll here: the library's autoScroll and scrollInterval attributes are ignored.
     */
    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                PagerAdapter adapter = getAdapter();
                if (state != SCROLL_STATE_IDLE || !(adapter instanceof LoopingPagerAdapter)
                        || !((LoopingPagerAdapter<?>) adapter).isLooping()) {
                    return;
                }
                if (getCurrentItem() == 0) {
                    setCurrentItem(adapter.getCount() - 2, false);
                } else if (getCurrentItem() == adapter.getCount() - 1) {
                    setCurrentItem(1, false);
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof LoopingPagerAdapter && ((LoopingPagerAdapter<?>) adapter).isLooping()) {
            setCurrentItem(1, false);
        }
    }
}
