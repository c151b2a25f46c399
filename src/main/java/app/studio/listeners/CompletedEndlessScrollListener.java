/*
 * Loads the next page of completed matches when the endless-scroll base class reports that the
 * grid is near its end. Each load moves the fragment's shared offset forward by 10 and posts to
 * the fragment's URL. CompletedMatchesHandler then appends the results and sets firstPage, which
 * gates the next load.
 */
package app.studio.listeners;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpClient;

import com.jalnovik.livethoptv.starsport.Frgment.SportCricket.LiveIPLCompletedCricketFragment;
import com.jalnovik.livethoptv.starsport.GETSET.EndlessRecyclerViewScrollListener;

import java.util.Calendar;
import java.util.Date;

public class CompletedEndlessScrollListener extends EndlessRecyclerViewScrollListener {
    public final LiveIPLCompletedCricketFragment fragment;

    public CompletedEndlessScrollListener(LiveIPLCompletedCricketFragment fragment, GridLayoutManager gridLayoutManager) {
        super(gridLayoutManager);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // The handler clears firstPage after an empty page, which stops further requests until a
        // refresh sets it true again.
        if (fragment.firstPage) {
            // The offset grows before the request is built, so scroll loads send 10, 20, 30 and so
            // on after a start at 0.
            fragment.offset += 10;
            fragment.progressBar.setVisibility(View.VISIBLE);
            Date currentDate = Calendar.getInstance().getTime();
            AsyncHttpClient client = new AsyncHttpClient();
            // Timeout in milliseconds, so 100 seconds.
            client.setTimeout(100000);
            client.addHeader("tk", "3Vm7pwScPaJoEMcubHSfbcAVaA6ghIOZHV1WirIWfik=");
            // Current time as epoch milliseconds.
            client.addHeader("date", String.valueOf(currentDate.getTime()));
            client.addHeader("app", "CFLL");
            // The offset and "&limit=10" are appended straight to matchesUrl(). Example: offset 20
            // appends "20&limit=10".
            client.post(fragment.matchesUrl() + fragment.offset + "&limit=10",
                    new CompletedMatchesHandler(fragment, "No Match Found"));
        }
    }
}
