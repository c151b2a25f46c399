/*
 * Loads the next page of upcoming cricket matches when the endless-scroll base class reports that
 * the grid is near its end. Each load adds 10 to the fragment's shared offset and posts to the
 * static LiveUrl(). CricketMatchesHandler appends the results and sets canLoadMore, which gates
 * the next load.
 */
package app.studio.listeners;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpClient;

import com.jalnovik.livethoptv.starsport.Frgment.SportCricket.LiveIPLCricketFragment;
import com.jalnovik.livethoptv.starsport.GETSET.EndlessRecyclerViewScrollListener;

import java.util.Calendar;
import java.util.Date;

public class CricketEndlessScrollListener extends EndlessRecyclerViewScrollListener {
    public final LiveIPLCricketFragment fragment;

    public CricketEndlessScrollListener(LiveIPLCricketFragment fragment, GridLayoutManager gridLayoutManager) {
        super(gridLayoutManager);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // CricketMatchesHandler clears canLoadMore after an empty page; only a refresh sets it
        // true again.
        if (fragment.canLoadMore) {
            // Added before the request is built, so successive scroll loads send offsets 10, 20,
            // 30 after a start at 0.
            fragment.offset += 10;
            fragment.progressBar.setVisibility(View.VISIBLE);
            Date currentDate = Calendar.getInstance().getTime();
            AsyncHttpClient client = new AsyncHttpClient();
            // Timeout in milliseconds, so 100 seconds.
            client.setTimeout(100000);
            client.addHeader("tk", "3Vm7pwScPaJoEMcubHSfbcAVaA6ghIOZHV1WirIWfik=");
            client.addHeader("date", String.valueOf(currentDate.getTime()));
            client.addHeader("app", "CFLL");
            // Offset and "&limit=10" are appended to LiveUrl(). Example: offset 30 appends
            // "30&limit=10".
            client.post(LiveIPLCricketFragment.LiveUrl() + fragment.offset + "&limit=10",
                    new CricketMatchesHandler(fragment, "No Match Found"));
        }
    }
}
