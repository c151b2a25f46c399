/*
 * Game list screen: it loads a native library so that GameList() can supply the argument for the
 * game-list request. It then shows a "Getting Data..." dialog, queues the request through a
 * Retrofit-created GameApi and hands the reply to GameListCallback, which receives this activity.
 * Results appear in a three-column grid, and a banner ad loads into rl_adview.
 */
package com.jalnovik.livethoptv.starsport.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.databinding.DataBindingUtil;

import app.ads.AdsHelper;
import app.live.score.core.api.GameApi;
import app.player.listeners.BaseAdActivity;
import app.player.listeners.GameListCallback;
import app.live.score.core.databinding.GameListBinding;
import app.remote.api.client.ApiClient;

import com.jalnovik.livethoptv.starsport.R;

public class ActivityLiveIPLGameList extends BaseAdActivity{

    public GameApi apiService;
    public GameListBinding binding;


    static {
        // Loading in the static block makes the native GameList method callable before onCreate
        // uses it; if the library cannot be loaded, the class fails to initialise.
        System.loadLibrary("native-lib");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (GameListBinding) DataBindingUtil.setContentView(this, R.layout.activity_game_list);


        binding.recyclerView.setLayoutManager(new GridLayoutManager(ActivityLiveIPLGameList.this,3));

        apiService = ApiClient.getRetrofit().create(GameApi.class);
        AdsHelper.getInstance().showLoadingDialog(this,"Getting Data...");
        // The dialog is shown before the request is queued, so it is already visible while the
        // reply is pending.
        apiService.getGameList(GameList()).enqueue(new GameListCallback(ActivityLiveIPLGameList.this));

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        loadBannerAd(this,(LinearLayout)findViewById(R.id.rl_adview));

    }
    /**
     * Implemented in native-lib, and its string is passed straight to getGameList.
     */
    public native String  GameList();
}
