/*
 * Click handler for one series tile. On tap it reads the series at the bound position and asks
 * InterstitialManager to show an ad. Only in the ad's onClosed callback does it start the episode
 * list, passing the series id, name and episodes as extras.
 */
package app.live.stream.core.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ads.InterstitialManager;

import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLWebSeriesCategory;
import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLWebSeriesList;
import com.jalnovik.livethoptv.starsport.Model.CategoryModel;

import java.util.ArrayList;

/**
 * Opens the episode list of the tapped series once the interstitial closes.
 */
public class CategoryClickListener implements View.OnClickListener {
    public final ActivityLiveIPLWebSeriesCategory.SubCategoryAdapter adapter;
    /**
     * Position fixed when the listener is made. If filteredItems has shrunk below it by the time
     * of the tap, get throws IndexOutOfBoundsException.
     */
    public final int position;

    public CategoryClickListener(ActivityLiveIPLWebSeriesCategory.SubCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Taken at tap time from the list the grid shows now.
        final CategoryModel series = adapter.filteredItems.get(position);
        // The adapter's context is cast to Activity for showAd, so the adapter must have been
        // built with an Activity.
        InterstitialManager.getInstance().showAd((Activity) adapter.context, new InterstitialManager.InterstitialCallback() {
            @Override
            public void onClosed() {
                // A copy of the episodes, so the list screen's search cannot empty the kept
                // catalogue.
                adapter.context.startActivity(
                        new Intent(adapter.context, ActivityLiveIPLWebSeriesList.class)
                                .putExtra("id", series.getId())
                                .putExtra("Name", series.getTitle())
                                .putExtra("data", new ArrayList<>(series.getArrayWeb()))
                );
            }
        });
    }
}
