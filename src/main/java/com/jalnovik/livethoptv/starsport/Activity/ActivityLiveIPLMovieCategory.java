/*
 * Movie screen built on the episode list. It rewrites the intent before the parent's onCreate, so
 * the parent starts with an empty list. It then moves the parent's adapter to the grid and puts a
 * horizontal category strip in the tab row. Choosing a tab swaps that category's movies into the
 * shared videos list and the adapter's allItems. Categories load from movies.json only when
 * VpnChecker reports no VPN; otherwise the tabs and grid stay empty.
 */
package com.jalnovik.livethoptv.starsport.Activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.VpnChecker;
import app.cricket.ui.CategoryAdapter;

import com.google.gson.Gson;
import com.jalnovik.livethoptv.starsport.Model.CategoryModel;
import com.jalnovik.livethoptv.starsport.Model.VideoModel;
import com.jalnovik.livethoptv.starsport.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Movies: the categories of the bundled movies.json as tabs over a two-column grid of the selected
 * category's movies. It is the episode list screen with a tab row: the movie cards, their search
 * and playing a tapped movie all come from ActivityLiveIPLWebSeriesList, and the screen wears the
 * web-series category layout, which has the tab row (rl_list) above the grid (rvSubCate).
 */
public class ActivityLiveIPLMovieCategory extends ActivityLiveIPLWebSeriesList {
    /**
     * Filled once by loadCategories; its indexes match the tab positions that categoryAdapter
     * reports.
     */
    public ArrayList<CategoryModel> categories = new ArrayList<>();
    public CategoryAdapter categoryAdapter;
    public RecyclerView categoryList;

    @Override
    public void setContentView(int layoutResID) {
        // Whatever layout the parent asks for, this one is set, so the parent's findViewById calls
        // resolve against the category layout.
        super.setContentView(R.layout.activity_web_series_category);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The parent shows the "data" extra under the "Name" title. This list stays the movies of
        // the selected category: the parent's adapter keeps it as filteredItems.
        getIntent().putExtra("Name", "Movies").putExtra("data", new ArrayList<VideoModel>());
        super.onCreate(savedInstanceState);

        // The parent set the movie adapter on rl_list, which is the tab row in this layout; the
        // movies move to the grid and the tabs take the row.
        categoryList = (RecyclerView) findViewById(R.id.rl_list);
        categoryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        categoryAdapter = new CategoryAdapter(this, categories);
        categoryList.setAdapter(categoryAdapter);
        // videoList is reassigned, so the inherited field refers to the grid instead of rl_list
        // from here on.
        videoList = (RecyclerView) findViewById(R.id.rvSubCate);
        videoList.setLayoutManager(new GridLayoutManager(this, 2));
        videoList.setAdapter(videoAdapter);

        categoryAdapter.listener = new CategoryAdapter.OnCategorySelectedListener() {
            @Override
            public void onCategorySelected(int index) {
                showMovies(index);
            }
        };

        if (!VpnChecker.getInstance().checkVpn(this)) {
            loadCategories();
            // With an empty movies.json or a read failure, no tab is selected and the grid stays
            // empty.
            if (categories.size() > 0) {
                // The first tab is marked selected so the strip shows it chosen before any tap.
                categories.get(0).setSelectTab(true);
                showMovies(0);
            }
            // Notified after the selection flag is set, so the strip draws with tab 0 selected.
            categoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Puts the movies of category index into the grid; the search then filters those.
     */
    public void showMovies(int index) {
        // Both videos and allItems are rebuilt, because allItems is the unfiltered set the search
        // filters from.
        videos.clear();
        videos.addAll(categories.get(index).getArrayMovie());
        videoAdapter.allItems.clear();
        videoAdapter.allItems.addAll(videos);
        videoAdapter.notifyDataSetChanged();
    }

    /**
     * Reads movies.json, an array of categories each holding its "movies", the way the web-series
     * screen reads webseries.json.
     */
    public void loadCategories() {
        String json = ActivityLiveIPLLanuchActivity.readAsset(this, "movies.json");
        if (json == null) {
            return;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                // A malformed entry throws JSONException and stops the loop; categories read
                // before it are kept.
                categories.add(new Gson().fromJson(array.getJSONObject(i).toString(), CategoryModel.class));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
