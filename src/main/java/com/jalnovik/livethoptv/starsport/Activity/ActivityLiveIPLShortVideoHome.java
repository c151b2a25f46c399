/*
 * Home screen for the short-video categories. It shows a native ad, sends each category card to
 * the list screen or the hot-shot screen, and opens game pages through AdsHelper. The native ad
 * loader is a single static instance created on first use. This activity installs its own callback
 * as the loader's listener, keeps the same object in nativeAdCallback, and hands it to
 * NativeAdLoader.release in onDestroy.
 */
package com.jalnovik.livethoptv.starsport.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ads.AdsHelper;
import app.ads.NativeAdLoader;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.jalnovik.livethoptv.starsport.R;

public class ActivityLiveIPLShortVideoHome extends AppCompatActivity {
    public NativeAdLoader.NativeAdCallback nativeAdCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_home);
        final LinearLayout adContainer = findViewById(R.id.llBanner);

        // Lazily create the shared native ad loader
        if (NativeAdLoader.instance == null) {
            NativeAdLoader.instance = new NativeAdLoader();
        }
        NativeAdLoader nativeAdLoader = NativeAdLoader.instance;
        String placementId = getString(R.string.fb_native);
        // The callback is assigned to both the loader's listener and the field, so onDestroy
        // releases the very object that was installed.
        nativeAdLoader.listener = nativeAdCallback = new NativeAdLoader.NativeAdCallback() {
            @Override
            public void onLoaded(View ad) {
                // Clears the container first, so a repeated load replaces the ad instead of
                // stacking a second one.
                adContainer.removeAllViews();
                adContainer.addView(ad);
            }

            @Override
            public void onFailed(String error) {

            }
        };
        nativeAdLoader.loadAd(ActivityLiveIPLShortVideoHome.this, placementId);
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.cvSpecial).setOnClickListener(v -> {
            // The "where" values set on these cards are compared case-insensitively by
            // ActivityLiveIPLShortVideoList. Any other value there falls back to its hot-video
            // fragment.
            startActivity(new Intent(ActivityLiveIPLShortVideoHome.this, ActivityLiveIPLShortVideoList.class).putExtra("where", "Snack"));
        });
        findViewById(R.id.llTrending).setOnClickListener(v -> {
            startActivity(new Intent(ActivityLiveIPLShortVideoHome.this, ActivityLiveIPLShortVideoList.class).putExtra("where", "trending"));
        });
        findViewById(R.id.cvfunny).setOnClickListener(v -> {
            startActivity(new Intent(ActivityLiveIPLShortVideoHome.this, ActivityLiveIPLShortVideoList.class).putExtra("where", "Zilli"));
        });
        findViewById(R.id.cvtiktik).setOnClickListener(v -> {
            startActivity(new Intent(ActivityLiveIPLShortVideoHome.this, ActivityLiveIPLShortVideoList.class).putExtra("where", "tiktik"));
        });
        findViewById(R.id.cvshort).setOnClickListener(v -> {
            startActivity(new Intent(ActivityLiveIPLShortVideoHome.this, ActivityLiveIPLHotShotVideo.class));
        });
        findViewById(R.id.cvQuiz).setOnClickListener(v -> AdsHelper.getInstance().openQurekaGame(ActivityLiveIPLShortVideoHome.this));
        ImageView ivWinImgView = findViewById(R.id.ivWin);
        // Loads the drawable through Glide as an animated GIF into ivWin.
        RequestBuilder<GifDrawable> builder = Glide.with(this).asGif();
        builder.load(R.mipmap.winer);
        builder.into(ivWinImgView);
        // The ivWin image and the cvQuiz card open the same game page.
        findViewById(R.id.ivWin).setOnClickListener(v -> AdsHelper.getInstance().openQurekaGame(ActivityLiveIPLShortVideoHome.this));
        findViewById(R.id.ivPlay).setOnClickListener(v -> AdsHelper.getInstance().openGamezopGame(ActivityLiveIPLShortVideoHome.this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NativeAdLoader.release(nativeAdCallback);
    }
}
