/*
 * Hosts the live-score dashboard: three tabs (live score, upcoming, results) in a ViewPager under
 * a toolbar, a banner ad and a rating prompt. While the "ratee_us" preference is "yes", every
 * onCreate adds one to the "app_used" counter in "livescore_preferences". When the counter reaches
 * 10, onCreate shows a three-button dialog whose buttons are handled by separate listener classes.
 * The tabs are built by appending fragment and title pairs to TabPagerAdapter's lists before the
 * adapter is set on the pager.
 */
package com.jalnovik.livethoptv.starsport.Activity.LiveScore;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.player.listeners.BaseAdActivity;
import app.live.score.listeners.ClearUsageDialogListener;
import app.live.score.listeners.RateUsClickListener;
import app.live.score.listeners.ResetUsageDialogListener;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.jalnovik.livethoptv.starsport.Frgment.SportCricket.LiveIPLCompletedCricketFragment;
import com.jalnovik.livethoptv.starsport.Frgment.SportCricket.LiveIPLCricketFragment;
import com.jalnovik.livethoptv.starsport.Frgment.SportCricket.LiveIPLLiveScoreFragment;
import com.jalnovik.livethoptv.starsport.R;

import java.util.ArrayList;
import java.util.List;

public class ActivityLiveIPLMatchListActivityLiveIPL extends BaseAdActivity implements View.OnClickListener {
    public static final int defaultTabIndex = 0;
    public SharedPreferences preferences;

    public ViewPager newsPager;

    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Implements View.OnClickListener with no action for any click.
     */
    public void onClick(View view) {
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_tab);
        // The screen stays on while this activity is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        loadBannerAd(this, (LinearLayout) findViewById(R.id.rl_adview));
        // Anything that changes the prompt's behaviour has to use this same file name and the
        // "ratee_us" and "app_used" keys.
        preferences = getSharedPreferences("livescore_preferences", MODE_PRIVATE);
        // A missing "ratee_us" key counts as "yes", so counting starts on first launch; any other
        // stored value stops both the counting and the prompt.
        if (preferences.getString("ratee_us", "yes").equals("yes")) {
            // Example: a stored 9 becomes 10 and the dialog opens; a stored 10 becomes 11 and it
            // does not, because the check below is for equality.
            int usageCount = this.preferences.getInt("app_used", 0) + 1;
            // apply() updates the in-memory value at once and writes to disk in the background, so
            // the dialog does not wait on storage.
            this.preferences.edit().putInt("app_used", usageCount).apply();
            // Ask for a rating once the app has been opened ten times
            if (usageCount == 10) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Rate Us 5 Stars!");
                builder.setMessage("We're glad you're enjoying our " + getResources().getString(R.string.app_name) + ", do you want to give us 5-Star ? It really help us out! Thanks for your support:)");
                builder.setPositiveButton("YES", new RateUsClickListener(this));
                builder.setNegativeButton("NO,THANKS", new ResetUsageDialogListener(this));
                builder.setNeutralButton("REMIND LATER", new ClearUsageDialogListener(this));
                // What each button does, including any change to the counter or the flag, is left
                // to its listener.
                builder.create().show();
            }
        }
        TabLayout tabLayout = (TabLayout) findViewById(R.id.newsTab);
        this.newsPager = (ViewPager) findViewById(R.id.newsPager);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // Tabs appear in insertion order, so index 0, Live Score, is the page the pager shows
        // first.
        tabPagerAdapter.fragments.add(new LiveIPLLiveScoreFragment(this));
        tabPagerAdapter.titles.add("Live Score ");
        tabPagerAdapter.fragments.add(new LiveIPLCricketFragment(this));
        tabPagerAdapter.titles.add("Up Coming");
        tabPagerAdapter.fragments.add(new LiveIPLCompletedCricketFragment(this));
        tabPagerAdapter.titles.add("Result");
        this.newsPager.setAdapter(tabPagerAdapter);
        this.newsPager.setOffscreenPageLimit(1);
        // The second call replaces the first, so the limit is 2; with three tabs every fragment
        // stays alive whichever tab is selected.
        this.newsPager.setOffscreenPageLimit(2);
        // Tab labels come from getPageTitle(), so the trailing space in "Live Score " is part of
        // the tab text.
        tabLayout.setupWithViewPager(this.newsPager);
        // The toolbar has to become the action bar before getSupportActionBar() returns it below.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Live Score");
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Pages are the prebuilt fragments in insertion order, and titles is read with the same index,
     * so the two lists have to grow together.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {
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
