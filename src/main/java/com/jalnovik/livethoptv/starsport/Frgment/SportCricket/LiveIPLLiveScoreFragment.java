/*
 * Gives the live-score tab the Result tab's behaviour, changing only the address it loads, the
 * status key it passes and what a tapped row opens. All loading and paging stay in
 * LiveIPLCompletedCricketFragment; this class only answers its hooks.
 */
package com.jalnovik.livethoptv.starsport.Frgment.SportCricket;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.studio.listeners.LiveScoreMatchClickListener;

import com.jalnovik.livethoptv.starsport.Activity.LiveScore.ActivityLiveIPLMatchListActivityLiveIPL;
import com.jalnovik.livethoptv.starsport.Model.MatchHomeModel;

import java.util.List;

/**
 * The "Live Score" tab: the matches in play, with their scores. It is the Result tab with another
 * address and status key: loading, paging, pull to refresh and the rows all come from
 * LiveIPLCompletedCricketFragment; a row opens the match detail through
 * LiveScoreMatchClickListener.
 */
public class LiveIPLLiveScoreFragment extends LiveIPLCompletedCricketFragment {
    /**
     * Android needs a public no-argument constructor to recreate a fragment. When that happens, no
     * activity is passed to the parent.
     */
    public LiveIPLLiveScoreFragment() {
    }

    public LiveIPLLiveScoreFragment(ActivityLiveIPLMatchListActivityLiveIPL activity) {
        super(activity);
    }

    // Base URL of the live-matches list, supplied by native-lib (loaded by the parent class); the
    // offset is appended.
    public static native String LiveScoreUrl();

    @Override
    public String matchesUrl() {
        // Called by the parent each time it builds a request, so the native lookup runs per load.
        return LiveScoreUrl();
    }

    @Override
    public String statusKey() {
        return "LIVE";
    }

    @Override
    public MatchAdapter newMatchAdapter(Context context, List<MatchHomeModel> matches) {
        // Returns this class's adapter, so the rows the parent builds get the live-score click.
        return new MatchAdapter(context, matches);
    }

    /**
     * The Result tab's rows; only the row click differs.
     */
    public class MatchAdapter extends LiveIPLCompletedCricketFragment.MatchAdapter {

        public MatchAdapter(Context context, List<MatchHomeModel> matches) {
            super(context, matches);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The base row is bound first and its click listener is set afterwards. This makes the
            // live-score listener the one that stays on mainLayout.
            super.onBindViewHolder(holder, position);
            ((MatchViewHolder) holder).mainLayout.setOnClickListener(new LiveScoreMatchClickListener(this, position));
        }
    }
}
