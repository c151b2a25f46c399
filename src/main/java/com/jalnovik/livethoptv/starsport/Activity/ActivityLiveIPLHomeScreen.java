/*
 * Dashboard that shows a looping banner pager from the static bannerList, a banner ad and a set of
 * cards that each open another screen. Every card except the quiz card asks InterstitialManager to
 * show an ad and starts its target activity from that callback's onClosed. In this code,
 * navigation therefore happens only once onClosed fires. The quiz card calls
 * AdsHelper.openQurekaGame directly, with no interstitial.
 */
package com.jalnovik.livethoptv.starsport.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.ads.AdsHelper;
import app.ads.InterstitialManager;
import app.cricket.ui.BannerAdapter;
import app.player.listeners.BaseAdActivity;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.jalnovik.livethoptv.starsport.Activity.LiveScore.ActivityLiveIPLMatchListActivityLiveIPL;
import com.jalnovik.livethoptv.starsport.Activity.LiveScore.ActivityLiveIPLPointTableActivityLiveIPL;
import com.jalnovik.livethoptv.starsport.Activity.LiveScore.ActivityLiveIPLScheduleActivityLiveIPLList;
import com.jalnovik.livethoptv.starsport.Activity.LiveScore.ActivityLiveIPLTeamNameActivityLiveIPL;
import com.jalnovik.livethoptv.starsport.R;

public class ActivityLiveIPLHomeScreen extends BaseAdActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        LoopingViewPager viewPager = findViewById(R.id.viewpager);
        // bannerList is the static list from the launch activity, read when this screen is
        // created.
        viewPager.setAdapter(new BannerAdapter(this, ActivityLiveIPLLanuchActivity.bannerList, true));


        loadBannerAd(this,(LinearLayout)findViewById(R.id.rl_adview));

        // The live score card opens the match list after the ad closes.
        findViewById(R.id.cvLiveScore).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A new callback is built on each tap, so each tap carries its own destination.
                InterstitialManager.getInstance().showAd(ActivityLiveIPLHomeScreen.this, new InterstitialManager.InterstitialCallback() {
                    @Override
                    public void onClosed() {
                        startActivity(new Intent(ActivityLiveIPLHomeScreen.this,ActivityLiveIPLMatchListActivityLiveIPL.class));
                    }
                });

            }
        });

        // The match schedule card opens the schedule list.
        findViewById(R.id.cvMatchSe).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InterstitialManager.getInstance().showAd(ActivityLiveIPLHomeScreen.this, new InterstitialManager.InterstitialCallback() {
                    @Override
                    public void onClosed() {
                        startActivity(new Intent(ActivityLiveIPLHomeScreen.this,ActivityLiveIPLScheduleActivityLiveIPLList.class));
                    }
                });
            }
        });

        // cvTikTik opens the short-video home screen.
        findViewById(R.id.cvTikTik).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InterstitialManager.getInstance().showAd(ActivityLiveIPLHomeScreen.this, new InterstitialManager.InterstitialCallback() {
                    @Override
                    public void onClosed() {
                        startActivity(new Intent(ActivityLiveIPLHomeScreen.this,ActivityLiveIPLShortVideoHome.class));
                    }
                });
            }
        });

        // cvPlay opens the point table screen, while the game list is opened from cvPlayGame
        // below.
        findViewById(R.id.cvPlay).setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                InterstitialManager.getInstance().showAd(ActivityLiveIPLHomeScreen.this, new InterstitialManager.InterstitialCallback() {
                    @Override
                    public void onClosed() {
                        startActivity(new Intent(ActivityLiveIPLHomeScreen.this,ActivityLiveIPLPointTableActivityLiveIPL.class));
                    }
                });
            }
        });

        // The team card opens the team name screen.
        findViewById(R.id.cvTeam).setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {

                InterstitialManager.getInstance().showAd(ActivityLiveIPLHomeScreen.this, new InterstitialManager.InterstitialCallback() {
                    @Override
                    public void onClosed() {
                        startActivity(new Intent(ActivityLiveIPLHomeScreen.this,ActivityLiveIPLTeamNameActivityLiveIPL.class));
                    }
                });
            }
        });

        // The movie card opens the movie category screen.
        findViewById(R.id.cvMovie).setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {

                InterstitialManager.getInstance().showAd(ActivityLiveIPLHomeScreen.this, new InterstitialManager.InterstitialCallback() {
                    @Override
                    public void onClosed() {
                        startActivity(new Intent(ActivityLiveIPLHomeScreen.this,ActivityLiveIPLMovieCategory.class));
                    }
                });
            }
        });

        // The web card opens the web-series category screen.
        findViewById(R.id.cvWeb).setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                InterstitialManager.getInstance().showAd(ActivityLiveIPLHomeScreen.this, new InterstitialManager.InterstitialCallback() {
                    @Override
                    public void onClosed() {
                        startActivity(new Intent(ActivityLiveIPLHomeScreen.this,ActivityLiveIPLWebSeriesCategory.class));
                    }
                });
            }
        });

        // Opens the game list, whose request starts in that screen's own onCreate.
        findViewById(R.id.cvPlayGame).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InterstitialManager.getInstance().showAd(ActivityLiveIPLHomeScreen.this, new InterstitialManager.InterstitialCallback() {
                    @Override
                    public void onClosed() {
                        startActivity(new Intent(ActivityLiveIPLHomeScreen.this,ActivityLiveIPLGameList.class));
                    }
                });

            }
        });


        // No interstitial here: the quiz opens at once through AdsHelper.
        findViewById(R.id.cvPlayQuiz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdsHelper.getInstance().openQurekaGame( ActivityLiveIPLHomeScreen.this);
            }
        });

    }

    /**
     * Only calls through to the superclass, so nothing is refreshed on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
