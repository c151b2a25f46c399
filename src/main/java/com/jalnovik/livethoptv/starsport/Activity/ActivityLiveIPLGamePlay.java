/*
 * Detail screen for the game passed in the "game" intent extra: it shows the wall image, the
 * English name and description and a shortened play count, and loads a native ad and a row ad.
 * Tapping Play alternates between trying an interstitial first and opening the game URL directly
 * in Chrome. The native ad loader is a shared static instance whose listener is this screen's
 * callback, and onDestroy hands that callback back to NativeAdLoader.release.
 */
package com.jalnovik.livethoptv.starsport.Activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.ads.AdsHelper;
import app.ads.AdRequest;
import app.ads.InterstitialManager;
import app.ads.NativeAdLoader;
import app.live.stream.core.databinding.GamePlayBinding;

import com.bumptech.glide.Glide;
import com.jalnovik.livethoptv.starsport.GETSET.Game;
import com.jalnovik.livethoptv.starsport.R;

import java.text.DecimalFormat;

public class ActivityLiveIPLGamePlay extends AppCompatActivity {

    public Game game;
    public GamePlayBinding binding;
    public NativeAdLoader.NativeAdCallback nativeAdCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (GamePlayBinding) DataBindingUtil.setContentView(this, R.layout.activity_game_play);

        // The extra must be a Game; without it game is null and the lines below that read it fail.
        game = (Game) getIntent().getSerializableExtra("game");


        final LinearLayout nativeAdContainer = this.findViewById(R.id.native_ad_container);
        // The shared loader is created lazily, and the newest screen's callback replaces any
        // earlier listener.
        if (NativeAdLoader.instance == null) {
            NativeAdLoader.instance = new NativeAdLoader();
        }
        NativeAdLoader nativeAdLoader = NativeAdLoader.instance;
        String placementId = getString(R.string.fb_native);
        // The callback is also kept in the field so that onDestroy releases this same instance.
        nativeAdLoader.listener = nativeAdCallback = new NativeAdLoader.NativeAdCallback() {
            @Override
            public void onLoaded(View adView) {
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(adView);
            }

            @Override
            public void onFailed(String error) {
            }
        };
        nativeAdLoader.loadAd(this, placementId);

        Glide.with(this).load(game.getAssets().getWall()).into(binding.wallImage);
        binding.nameText.setText(game.getName().getEn());
        binding.descriptionText.setText(game.getDescription().getEn());

        binding.playsText.setText(formatNumbers(game.getGamePlays()));
        binding.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdsHelper adsHelper = AdsHelper.getInstance();
                Activity activity = ActivityLiveIPLGamePlay.this;
                // The array lets the code below clear the slot after running onContinue, so one
                // tap opens the game at most once.
                AdsHelper.AdOption[] options = {new AdsHelper.AdOption() {
                    @Override
                    public void onContinue() {
                        ActivityLiveIPLGamePlay play = ActivityLiveIPLGamePlay.this;
                        String url = play.game.getUrl();
                        play.game.getIsPortrait().booleanValue();
                        // Opens the game in a Chrome custom tab
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Bundle extras = new Bundle();
                        // A session extra, even one with a null binder, marks the VIEW intent as a
                        // custom tab request, and setPackage then limits it to Chrome.
                        extras.putBinder("android.support.customtabs.extra.SESSION", null);
                        intent.putExtras(extras);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                                ContextCompat.getColor(play, R.color.colorPrimary));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        intent.setData(Uri.parse(url));
                        play.startActivity(intent, null);
                    }
                }};
                // An interstitial is tried on every other click
                if (adsHelper.adTurn) {
                    adsHelper.adTurn = false;
                    if (adsHelper.interstitialReady) {
                        AdsHelper current = AdsHelper.getInstance();
                        // The AdRequest keeps the options so it can run onContinue later, and
                        // adStatus is set to 2 before the ad is shown.
                        current.loader = new AdRequest(adsHelper, activity, options);
                        current.adStatus = 2;
                        // The game opens from AdRequest once the interstitial closes or fails.
                        InterstitialManager.getInstance().showAd(activity, (AdRequest) current.loader);
                        return;
                    }
                    // When no interstitial is ready, the turn is still used up and the game opens
                    // now, unless the activity is finishing.
                    if (!activity.isFinishing() && options[0] != null) {
                        options[0].onContinue();
                        options[0] = null;
                    }
                } else {
                    // Flipping the turn back makes the next tap try an ad again.
                    adsHelper.adTurn = true;
                    if (!activity.isFinishing() && options[0] != null) {
                        options[0].onContinue();
                        options[0] = null;
                    }
                }
            }
        });
        LinearLayout adRow = this.findViewById(R.id.rl_adview);
        AdsHelper.getInstance().showRowAd(this,adRow);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NativeAdLoader.release(nativeAdCallback);
    }


    /**
     * Shortens a count with one suffix per power of 1000. For example, 1234567 has floor(log10) 6
     * and div 2, so it becomes 1234567 / 10^6 = 1.23 and prints "1.23M". Counts under 1000 print
     * in full with default DecimalFormat grouping. A value of 0 gives log10 of negative infinity
     * and a negative value gives NaN, and both end in the plain branch. Index 0 of tmp is never
     * used, because div is at least 1 there.
     */
    public String formatNumbers(Number number){

        char[] tmp = {' ','k','M','B','T','P','E'};
        long value = number.longValue();
        double dNum = value;
        int epNum = (int)Math.floor(Math.log10(dNum));
        int div = epNum / 3;
        if(epNum<3 || div>=tmp.length){
            return new DecimalFormat( ).format(value);
        }else{
            DecimalFormat decimalFormat = new DecimalFormat("#0.00");
            dNum /= Math.pow(10, div * 3);
            return String.valueOf(decimalFormat.format(dNum)+tmp[div]);
        }

    }

}
