/*
 * Short-video screen with two tabs that swap a fragment in the flHomeq container. llHome shows
 * FrgTrendingShortVideo with the popular underline, and llTrending shows FrgRecentShortVideo with
 * the trend underline. The trending fragment is loaded at start, matching the llHome tab. An
 * animated GIF opens a Qureka game, the play icon opens a Gamezop game, and a banner ad loads into
 * rl_adview.
 */
package com.jalnovik.livethoptv.starsport.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ads.AdsHelper;
import app.player.listeners.BaseAdActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.jalnovik.livethoptv.starsport.Frgment.FrgRecentShortVideo;
import com.jalnovik.livethoptv.starsport.Frgment.FrgTrendingShortVideo;
import com.jalnovik.livethoptv.starsport.R;

public class ActivityLiveIPLHotShotVideo extends BaseAdActivity implements View.OnClickListener {

    public LinearLayout llHome, llTrending;
    public TextView tvPopularLine, tvTrendLine;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_video);
        loadBannerAd(this,(LinearLayout)findViewById(R.id.rl_adview));
        llHome = findViewById(R.id.llHome);
        llTrending = findViewById(R.id.llTrending);
        tvPopularLine = findViewById(R.id.tvpopularline);
        tvTrendLine = findViewById(R.id.tvtrendline);
        llHome.setOnClickListener(this);
        llTrending.setOnClickListener(this);

        // The first fragment is committed without touching the underline views, so they keep their
        // layout defaults until a tab is tapped.
        FrgTrendingShortVideo fragment = new FrgTrendingShortVideo();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.flHomeq, fragment);
        fragmentTransaction.commit();

        findViewById(R.id.rlBack).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                onBackPressed();
            }
        });
        ImageView winImage = findViewById(R.id.ivWin);
        RequestBuilder<GifDrawable> requestBuilder;
        requestBuilder = Glide.with(this).asGif();

        // asGif decodes the mipmap as an animated GIF drawable, and into starts loading it into
        // ivWin.
        requestBuilder.load(R.mipmap.winer);
        requestBuilder.into(winImage);


        findViewById(R.id.ivWin).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                AdsHelper.getInstance().openQurekaGame( ActivityLiveIPLHotShotVideo.this);
            }
        });

        findViewById(R.id.ivPlay).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                AdsHelper.getInstance().openGamezopGame( ActivityLiveIPLHotShotVideo.this);
            }
        });
    }

    /**
     * Each tab tap builds a new fragment and replaces the container's current one, so a tab's
     * fragment state is not kept across switches.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Any id other than llHome is tested against llTrending, and ids matching neither tab are
        // ignored; llHome takes the else branch.
        if (id != R.id.llHome) {
            if (id == R.id.llTrending) {
                tvTrendLine.setVisibility(View.VISIBLE);
                tvPopularLine.setVisibility(View.GONE);
                FrgRecentShortVideo fragment = new FrgRecentShortVideo();
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.flHomeq, fragment);
                fragmentTransaction.commit();

            }
        } else {
            tvTrendLine.setVisibility(View.GONE);
            tvPopularLine.setVisibility(View.VISIBLE);
            FrgTrendingShortVideo fragment = new FrgTrendingShortVideo();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.flHomeq, fragment);
            fragmentTransaction.commit();
        }
    }
}
