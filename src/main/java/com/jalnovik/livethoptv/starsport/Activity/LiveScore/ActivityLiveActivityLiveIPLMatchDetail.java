/*
 * Shows one match's detail under a toolbar titled from the launching intent's "title" and
 * "subTitle" extras, with three swipeable tabs (live line, live, scorecard) and a banner ad.
 * onCreate builds TabPagerAdapter by appending each fragment and its tab label to the adapter's
 * two public lists. It hands every fragment the intent extras as its arguments, then attaches the
 * adapter to the ViewPager and the TabLayout to the pager. The toolbar's up arrow goes through
 * onOptionsItemSelected to onBackPressed.
 */
package com.jalnovik.livethoptv.starsport.Activity.LiveScore;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.player.listeners.BaseAdActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.jalnovik.livethoptv.starsport.Frgment.SportCricket.LiveIPLLiveFragment;
import com.jalnovik.livethoptv.starsport.Frgment.SportCricket.LiveIPLLiveLineFragment;
import com.jalnovik.livethoptv.starsport.Frgment.SportCricket.LiveIPLScorecardFragment;
import com.jalnovik.livethoptv.starsport.R;

import java.util.ArrayList;
import java.util.List;

public class ActivityLiveActivityLiveIPLMatchDetail extends BaseAdActivity {
    public String subTitle;
    public String title;
    public TabLayout tabLayout;
    public Toolbar toolbar;
    public ViewPager viewPager;

    public void onBackPressed() {
        super.onBackPressed();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra gives null when the launching intent lacks the key, and that null is what
        // the toolbar then receives.
        this.title = getIntent().getStringExtra("title");
        this.subTitle = getIntent().getStringExtra("subTitle");
        // The layout must be set before the findViewById calls below, which would otherwise find
        // nothing.
        setContentView(R.layout.activity_cricket_match_detail);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        this.viewPager = (ViewPager) findViewById(R.id.viewpager);
        loadBannerAd(this, (LinearLayout) findViewById(R.id.rl_adview));
        // Only after this call do the getSupportActionBar() calls on the next lines refer to this
        // toolbar.
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setTitle(this.title);
        getSupportActionBar().setSubtitle(this.subTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        LiveIPLLiveLineFragment liveIPLLiveLineFragment = new LiveIPLLiveLineFragment(this);
        // Each tab gets the intent's extras as its arguments, so whatever the caller put in the
        // intent reaches all three fragments.
        liveIPLLiveLineFragment.setArguments(getIntent().getExtras());
        // fragments and titles are parallel lists. Every fragment add needs a title add in the
        // same order, because getPageTitle(i) and getItem(i) both index by position.
        tabPagerAdapter.fragments.add(liveIPLLiveLineFragment);
        tabPagerAdapter.titles.add("LIVE LINE");
        LiveIPLLiveFragment liveIPLLiveFragment = new LiveIPLLiveFragment(this);
        liveIPLLiveFragment.setArguments(getIntent().getExtras());
        tabPagerAdapter.fragments.add(liveIPLLiveFragment);
        tabPagerAdapter.titles.add("LIVE");
        LiveIPLScorecardFragment liveIPLScorecardFragment = new LiveIPLScorecardFragment(this);
        liveIPLScorecardFragment.setArguments(getIntent().getExtras());
        tabPagerAdapter.fragments.add(liveIPLScorecardFragment);
        tabPagerAdapter.titles.add("SCORECARD");
        viewPager.setAdapter(tabPagerAdapter);
        // The limit equals the page count, 3, so switching tabs never destroys another tab's
        // fragment and each keeps its state.
        viewPager.setOffscreenPageLimit(tabPagerAdapter.getCount());
        viewPager.setCurrentItem(0);
        // Runs after setAdapter so the tabs are built from getPageTitle() and follow the pager as
        // the user swipes.
        this.tabLayout.setupWithViewPager(this.viewPager);
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home id is the up arrow enabled in onCreate; any other item goes straight to the
        // superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Even after home is handled, the superclass still sees the item and its result is
        // returned.
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * getCount() reports the fragment count, so titles must hold at least as many entries. Otherwise getPageTitle(i)
     * throws IndexOutOfBoundsException.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Filled directly by onCreate; getItem() hands back these prebuilt instances instead of
         * creating fragments on demand.
         */
        public final List<androidx.fragment.app.Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public int getCount() {
            return this.fragments.size();
        }

        public CharSequence getPageTitle(int i) {
            return this.titles.get(i);
        }

        public androidx.fragment.app.Fragment getItem(int i) {
            return this.fragments.get(i);
        }
    }
}
