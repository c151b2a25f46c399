package com.jalnovik.livethoptv.starsport.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AdsHelper;

import app.player.listeners.BaseAdActivity;

import com.jalnovik.livethoptv.starsport.Frgment.FrgRecentShortVideo;
import com.jalnovik.livethoptv.starsport.Frgment.FrgSpecialVideo;
import com.jalnovik.livethoptv.starsport.Frgment.FrgTiktikShortVideo;
import com.jalnovik.livethoptv.starsport.Frgment.FrgTrendingShortVideo;
import com.jalnovik.livethoptv.starsport.Frgment.FrgTrendingVideo;
import com.jalnovik.livethoptv.starsport.Frgment.FrgZilliShortVideo;
import com.jalnovik.livethoptv.starsport.R;

public class ActivityLiveIPLShortVideoList extends BaseAdActivity implements View.OnClickListener {

  public LinearLayout homeTab, trendingTab, homeTabLine, trendingTabLine;

  @Override
  public void onClick(View v) {
    // Each tab click moves the highlight and puts a new fragment instance into flHomeq, so tapping
    // the selected tab again reloads it.
    switch (v.getId()) {
      case R.id.llHome:
        homeTabLine.setBackgroundResource(R.drawable.round_select_tab);
        // Resource 0 clears the highlight background.
        trendingTabLine.setBackgroundResource(0);
        FrgTrendingShortVideo recentVideo = new FrgTrendingShortVideo();
        b.k.a.i fm = (b.k.a.i) i();
        b.k.a.a_2 ft = new b.k.a.a_2(fm);
        ft.m(R.id.flHomeq, recentVideo);
        ft.d();
        break;
      case R.id.llTrending:
        homeTabLine.setBackgroundResource(0);
        trendingTabLine.setBackgroundResource(R.drawable.round_select_tab);
        FrgRecentShortVideo trendingVideo = new FrgRecentShortVideo();
        b.k.a.i fm1 = (b.k.a.i) i();
        b.k.a.a_2 ft1 = new b.k.a.a_2(fm1);
        ft1.m(R.id.flHomeq, trendingVideo);
        ft1.d();
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_funny_tiktik_hot);
    LinearLayout adContainer = findViewById(R.id.rl_adview);
    showBannerAd(ActivityLiveIPLShortVideoList.this, adContainer);
    TextView tvTtile = findViewById(R.id.tvTitle);
    Intent intent = getIntent();
    // Callers must send "where"; a missing extra is null and the first equalsIgnoreCase call
    // throws.
    String where = intent.getStringExtra("where");
    homeTab = findViewById(R.id.llHome);
    homeTabLine = findViewById(R.id.tvPopLine);
    trendingTab = findViewById(R.id.llTrending);
    trendingTabLine = findViewById(R.id.tvTrending);
    homeTab.setOnClickListener(this);
    trendingTab.setOnClickListener(this);
    // Matching ignores case, so "Tiktik" or "TIKTIK" also select this list.
    if (where.equalsIgnoreCase("tiktik")) {
      tvTtile.setText("Tik Tik Video");
      FrgTiktikShortVideo tikVideo = new FrgTiktikShortVideo();
      b.k.a.i fm = (b.k.a.i) i();
      b.k.a.a_2 ft = new b.k.a.a_2(fm);
      ft.m(R.id.flHomeq, tikVideo);
      ft.d();
    } else if (where.equalsIgnoreCase("Zilli")) {
      tvTtile.setText("Zilli Video");
      FrgZilliShortVideo zilliVideo = new FrgZilliShortVideo();
      b.k.a.i fm = (b.k.a.i) i();
      b.k.a.a_2 ft = new b.k.a.a_2(fm);
      ft.m(R.id.flHomeq, zilliVideo);
      ft.d();
    } else if (where.equalsIgnoreCase("trending")) {
      tvTtile.setText("Trending Video");
      FrgTrendingVideo trendingVideo = new FrgTrendingVideo();
      b.k.a.i fm = (b.k.a.i) i();
      b.k.a.a_2 ft = new b.k.a.a_2(fm);
      ft.m(R.id.flHomeq, trendingVideo);
      ft.d();
    } else if (where.equalsIgnoreCase("Snack")) {
      tvTtile.setText("Snack Video");
      FrgSpecialVideo special = new FrgSpecialVideo();
      b.k.a.i fm = (b.k.a.i) i();
      b.k.a.a_2 ft = new b.k.a.a_2(fm);
      ft.m(R.id.flHomeq, special);
      ft.d();
    } else {
      tvTtile.setText("Hot Video");
      FrgTrendingShortVideo recentVideo = new FrgTrendingShortVideo();
      b.k.a.i fm = (b.k.a.i) i();
      b.k.a.a_2 ft = new b.k.a.a_2(fm);
      ft.m(R.id.flHomeq, recentVideo);
      ft.d();
    }
    findViewById(R.id.rlBack).setOnClickListener(v -> onBackPressed());
    ImageView ivWinImgView = findViewById(R.id.ivWin);
    c.c.a.i<c.c.a.n.p.f.c_2> builder = c.c.a.c_2.f(this).j();
    builder.f(R.mipmap.winer);
    builder.d(ivWinImgView);
    findViewById(R.id.ivWin).setOnClickListener(v -> AdsHelper.getInstance().openQurekaGame(ActivityLiveIPLShortVideoList.this));
    findViewById(R.id.ivPlay).setOnClickListener(v -> AdsHelper.getInstance().openGamezopGame(ActivityLiveIPLShortVideoList.this));
  }
}
