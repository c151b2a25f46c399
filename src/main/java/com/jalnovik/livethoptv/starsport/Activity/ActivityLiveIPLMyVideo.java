/*
 * Shows either the user's favourite clips or the saved-video browser, chosen once from the boolean
 * "Fav" extra in onCreate. In favourites mode, onCreate hands one list object to VideoAdapter2.
 * Each onResume refills that list in place from the Gson JSON under MyFave in the Like
 * preferences, redraws the grid and toggles the empty text. In saved mode the grid is hidden and
 * StudioFragment fills flHomeq. The activity then passes every permission answer on to that
 * fragment.
 */
package com.jalnovik.livethoptv.starsport.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cricket.ui.VideoAdapter2;
import app.player.listeners.BaseAdActivity;
import app.studio.StudioFragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalnovik.livethoptv.starsport.GETSET.Videoitem;
import com.jalnovik.livethoptv.starsport.R;

import java.util.ArrayList;
import java.util.List;

/**
 * With "Fav" true, the favourites saved under MyFave in the Like prefs, in a grid whose cards open
 * the vertical player. Otherwise StudioFragment's grid of the saved videos.
 */
public class ActivityLiveIPLMyVideo extends BaseAdActivity {
    /**
     * Set once in onCreate from the intent and read again by onResume, so the mode never changes
     * while this screen lives.
     */
    public boolean showFavourites;
    public RecyclerView videoList;
    public TextView errorText;
    public VideoAdapter2 adapter;
    /**
     * This is the very list object the adapter receives in onCreate, so it must be refilled in
     * place and never reassigned, or the grid keeps drawing the old list.
     */
    public ArrayList<Videoitem> favourites = new ArrayList<>();
    /**
     * Stays null in favourites mode, which is why the permission forwarding checks it first.
     */
    public StudioFragment studioFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_video);
        loadBannerAd(this, (LinearLayout) findViewById(R.id.rl_adview));
        videoList = findViewById(R.id.rvVideo);
        errorText = findViewById(R.id.tvError);
        TextView title = findViewById(R.id.tvTitle);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // A missing extra reads as false, which opens the saved-video mode.
        showFavourites = getIntent().getBooleanExtra("Fav", false);
        if (showFavourites) {
            title.setText("My Favourites");
            videoList.setLayoutManager(new GridLayoutManager(this, 2));
            // The adapter starts on an empty list; onResume always runs after onCreate and fills
            // it before the screen is seen.
            adapter = new VideoAdapter2(this, favourites);
            videoList.setAdapter(adapter);
        } else {
            title.setText("My Videos");
            // The grid serves favourites only; in this mode the fragment's container takes its
            // place.
            videoList.setVisibility(View.GONE);
            studioFragment = new StudioFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.flHomeq, studioFragment).commit();
        }
    }

    /**
     * Favourites are read again on every return, so one removed in the player is gone here too.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (showFavourites) {
            String json = getSharedPreferences("Like", Context.MODE_PRIVATE).getString("MyFave", "");
            // The TypeToken carries the full List<Videoitem> type that erasure would otherwise
            // drop, and Gson builds an ArrayList for a List type, so the assignment holds.
            ArrayList<Videoitem> saved = new Gson().fromJson(json, new TypeToken<List<Videoitem>>() {
            }.getType());
            favourites.clear();
            // Gson gives null for an empty string, so nothing saved shows the empty text.
            if (saved != null) {
                favourites.addAll(saved);
            }
            // Needed after the in-place refill, because the adapter is never told which rows
            // changed. For example, three saved items fill two rows of the two-column grid and
            // hide the empty text, while zero items show it.
            adapter.notifyDataSetChanged();
            errorText.setVisibility(favourites.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * StudioFragment asks for storage through this activity; its answer lists the files.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (studioFragment != null) {
            studioFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
