/*
 * Hosts one short-video fragment in flHomeq, chosen by the "where" extra, and sets a matching
 * title above it, with a banner ad below. Two tabs swap in other fragments. The activity is itself
 * the tabs' click listener: onClick moves the highlight drawable between the two underline views
 * and replaces the fragment in the same container. Every branch uses replace on flHomeq, so only
 * one fragment is attached there at a time, whether it was chosen in onCreate or by a tab.
 */
package com.jalnovik.livethoptv.starsport.Activity;

import android.content.Intent;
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
import com.jalnovik.livethoptv.starsport.Frgment.FrgSpecialVideo;
import com.jalnovik.livethoptv.starsport.Frgment.FrgTiktikShortVideo;
import com.jalnovik.livethoptv.starsport.Frgment.FrgTrendingShortVideo;
import com.jalnovik.livethoptv.starsport.Frgment.FrgTrendingVideo;
import com.jalnovik.livethoptv.starsport.Frgment.FrgZilliShortVideo;
import com.jalnovik.livethoptv.starsport.R;

/**
 * loadBannerAd, used in onCreate, comes from BaseAdActivity.
 */
public class ActivityLiveIPLShortVideoList extends BaseAdActivity implements View.OnClickListener {

  /**
   * The tab rows receive clicks, while the two line views only show which tab is selected through
   * their background.
   */
  public LinearLayout homeTab, trendingTab, homeTabLine, trendingTabLine;

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.llHome:
        homeTabLine.setBackgroundResource(R.drawable.round_select_tab);
        // Resource id 0 removes the background, clearing the other tab's highlight.
        trendingTabLine.setBackgroundResource(0);
        FrgTrendingShortVideo trendingShortVideo = new FrgTrendingShortVideo();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace removes whatever fragment flHomeq holds, including the one chosen in onCreate.
        ft.replace(R.id.flHomeq, trendingShortVideo);
        ft.commit();
        break;
      case R.id.llTrending:
        homeTabLine.setBackgroundResource(0);
        trendingTabLine.setBackgroundResource(R.drawable.round_select_tab);
        // The trending tab shows the recent-video fragment, while the home tab shows the trending
        // short-video fragment.
        FrgRecentShortVideo recentShortVideo = new FrgRecentShortVideo();
        FragmentManager fm1 = getSupportFragmentManager();
        FragmentTransaction ft1 = fm1.beginTransaction();
        ft1.replace(R.id.flHomeq, recentShortVideo);
        ft1.commit();
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_funny_tiktik_hot);
    LinearLayout adContainer = findViewById(R.id.rl_adview);
    loadBannerAd(ActivityLiveIPLShortVideoList.this, adContainer);
    TextView tvTtile = findViewById(R.id.tvTitle);
    Intent intent = getIntent();
    String where = intent.getStringExtra("where");
    homeTab = findViewById(R.id.llHome);
    homeTabLine = findViewById(R.id.tvPopLine);
    trendingTab = findViewById(R.id.llTrending);
    trendingTabLine = findViewById(R.id.tvTrending);
    homeTab.setOnClickListener(this);
    trendingTab.setOnClickListener(this);
    // Matching ignores case, so "TIKTIK" also selects this branch. Neither tab is highlighted
    // until one is clicked.
    if (where.equalsIgnoreCase("tiktik")) {
      tvTtile.setText("Tik Tik Video");
      FrgTiktikShortVideo tikVideo = new FrgTiktikShortVideo();
      FragmentManager fm = getSupportFragmentManager();
      FragmentTransaction ft = fm.beginTransaction();
      ft.replace(R.id.flHomeq, tikVideo);
      ft.commit();
    } else if (where.equalsIgnoreCase("Zilli")) {
      tvTtile.setText("Zilli Video");
      FrgZilliShortVideo zilliVideo = new FrgZilliShortVideo();
      FragmentManager fm = getSupportFragmentManager();
      FragmentTransaction ft = fm.beginTransaction();
      ft.replace(R.id.flHomeq, zilliVideo);
      ft.commit();
    } else if (where.equalsIgnoreCase("trending")) {
      tvTtile.setText("Trending Video");
      FrgTrendingVideo trendingVideo = new FrgTrendingVideo();
      FragmentManager fm = getSupportFragmentManager();
      FragmentTransaction ft = fm.beginTransaction();
      ft.replace(R.id.flHomeq, trendingVideo);
      ft.commit();
    } else if (where.equalsIgnoreCase("Snack")) {
      tvTtile.setText("Snack Video");
      FrgSpecialVideo special = new FrgSpecialVideo();
      FragmentManager fm = getSupportFragmentManager();
      FragmentTransaction ft = fm.beginTransaction();
      ft.replace(R.id.flHomeq, special);
      ft.commit();
    } else {
      // Any unrecognised value lands here, showing the same fragment the home tab shows.
      tvTtile.setText("Hot Video");
      FrgTrendingShortVideo trendingShortVideo = new FrgTrendingShortVideo();
      FragmentManager fm = getSupportFragmentManager();
      FragmentTransaction ft = fm.beginTransaction();
      ft.replace(R.id.flHomeq, trendingShortVideo);
      ft.commit();
    }
    findViewById(R.id.rlBack).setOnClickListener(v -> onBackPressed());
    ImageView ivWinImgView = findViewById(R.id.ivWin);
    // Same animated GIF and game links as the short-video home screen.
    RequestBuilder<GifDrawable> builder = Glide.with(this).asGif();
    builder.load(R.mipmap.winer);
    builder.into(ivWinImgView);
    findViewById(R.id.ivWin).setOnClickListener(v -> AdsHelper.getInstance().openQurekaGame(ActivityLiveIPLShortVideoList.this));
    findViewById(R.id.ivPlay).setOnClickListener(v -> AdsHelper.getInstance().openGamezopGame(ActivityLiveIPLShortVideoList.this));
  }
}
