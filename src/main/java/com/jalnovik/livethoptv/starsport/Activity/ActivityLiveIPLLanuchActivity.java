/*
 * Entry screen between the splash and the dashboard. onCreate loads the bundled launch.json into
 * two static lists that other screens read, then wires the start button. Back opens the exit
 * screen for a result, and this screen finishes only on RESULT_OK. readAsset is the shared helper
 * that turns an asset into a string, and the movie screen uses it too.
 */
package com.jalnovik.livethoptv.starsport.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.jalnovik.livethoptv.starsport.GETSET.BannerAd;
import com.jalnovik.livethoptv.starsport.GETSET.MoreAppModel;
import com.jalnovik.livethoptv.starsport.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The screen the splash opens. Start leads to the dashboard; back asks on the exit screen and
 * closes the app when the user confirms.
 */
public class ActivityLiveIPLLanuchActivity extends AppCompatActivity {
    /**
     * Filled here from the bundled launch.json: the exit screen's more-apps grid and the dashboard's
     * banner slider read them.
     */
    public static ArrayList<MoreAppModel> moreAppList = new ArrayList<>();
    /**
     * Static, so the list outlives this activity; each onCreate clears and refills it.
     */
    public static ArrayList<BannerAd> bannerList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        loadLaunchData();

        findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished here, so it stays beneath the dashboard on the back
                // stack.
                startActivity(new Intent(ActivityLiveIPLLanuchActivity.this, ActivityLiveIPLHomeScreen.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // 100 is this screen's request code; the exit screen answers RESULT_OK for Yes and
        // RESULT_CANCELED for No.
        startActivityForResult(new Intent(this, ActivityLiveIPLExitApp.class), 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, and a cancel from the exit screen, leave this screen
        // open.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * Reads launch.json, an object holding the "moreApps" and "banners" arrays, into the two static
     * lists. Both are cleared first, so a new launch screen never lists an entry twice.
     */
    public void loadLaunchData() {
        moreAppList.clear();
        bannerList.clear();
        String json = readAsset(this, "launch.json");
        // An unreadable asset leaves both lists empty, since they were cleared above.
        if (json == null) {
            return;
        }
        try {
            JSONObject launch = new JSONObject(json);
            Gson gson = new Gson();
            // getJSONArray throws when moreApps is missing, which ends the parse and also skips
            // banners. Entries added before the throw stay in the lists.
            JSONArray apps = launch.getJSONArray("moreApps");
            for (int i = 0; i < apps.length(); i++) {
                moreAppList.add(gson.fromJson(apps.getJSONObject(i).toString(), MoreAppModel.class));
            }
            JSONArray banners = launch.getJSONArray("banners");
            for (int i = 0; i < banners.length(); i++) {
                bannerList.add(gson.fromJson(banners.getJSONObject(i).toString(), BannerAd.class));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The text of a bundled asset, read the way the web-series screen reads webseries.json; null
     * when it can't be read.
     */
    public static String readAsset(Context context, String name) {
        try {
            InputStream is = context.getAssets().open(name);
            // available gives the byte count the stream reports as readable, and the buffer is
            // sized to it before one read fills it.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
