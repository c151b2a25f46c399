/*
 * Shows the splash layout, registers a UnityAdsHelper listener and starts Unity Ads
 * initialization. After 3 seconds it opens ActivityLiveIPLLanuchActivity and finishes, so Back
 * does not return here.
 */
package com.jalnovik.livethoptv.starsport.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import app.ads.UnityAdsHelper;

import androidx.appcompat.app.AppCompatActivity;

import com.jalnovik.livethoptv.starsport.R;
import com.unity3d.ads.UnityAds;

public class ActivityLiveIPLSplashScreen extends AppCompatActivity {

    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        context = this;
        UnityAds.addListener(UnityAdsHelper.getInstance().new UnityAdsListener());
        UnityAds.initialize(this, getString(R.string.unity), false);
        // The delay is fixed at 3000 ms and does not wait for initialization to complete.
        new Handler().postDelayed(() -> {
            startActivity(new Intent(context, ActivityLiveIPLLanuchActivity.class));
            finish();
        },3000);
    }
}
