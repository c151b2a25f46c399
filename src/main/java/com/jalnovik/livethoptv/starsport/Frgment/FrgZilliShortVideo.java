/*
 * Fills a two-column grid with short videos fetched as JSON from the address that the native
 * method Funny returns; the static block loads native-lib so that method can run. onCreateView
 * binds the views and starts loadVideos unless VpnChecker.checkVpn reports true. loadVideos shows
 * a blocking dialog, rebuilds the shared videos list, marks items found in the saved favourites as
 * liked, and installs the adapter and endless-scroll listener on first success. Scrolling then
 * drives loadMore, which passes later responses to LoadMoreHandler along with this fragment.
 */
package com.jalnovik.livethoptv.starsport.Frgment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import com.jalnovik.livethoptv.starsport.GETSET.EndlessRecyclerViewScrollListener;
import com.jalnovik.livethoptv.starsport.GETSET.Videoitem;
import com.jalnovik.livethoptv.starsport.R;
import app.cricket.ui.VideoAdapter2;
import com.media.app.core.handler.LoadMoreHandler;
import app.ads.VpnChecker;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FrgZilliShortVideo extends Fragment {
    static {
        System.loadLibrary("native-lib");
    }

    public RecyclerView recyclerView;
    /**
     * Belongs to this instance and outlives its view. The adapter is built on this same list.
     */
    public ArrayList<Videoitem> videos = new ArrayList<>();
    public VideoAdapter2 adapter;
    /**
     * Advanced by one on each failed first load and on each loadMore call.
     */
    public int page = 0;
    /**
     * Counts first-load failures in a row; a successful parse resets it to 0.
     */
    public int errorCount = 0;
    public Activity activity;
    public EndlessRecyclerViewScrollListener scrollListener;

    public AVLoadingIndicatorView loadMoreIndicator;
    /**
     * Starts true; loadMore fetches nothing while it is false.
     */
    public boolean canLoadMore = true;
    public ProgressDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's root gets no layout params from container.
        View view = View.inflate(getContext(), R.layout.frg_popular, null);
        this.activity = getActivity();
        this.recyclerView = view.findViewById(R.id.rvVideo);
        this.loadMoreIndicator = view.findViewById(R.id.aviLoadMOre);
        // When checkVpn returns true, no request is made and the grid stays empty.
        if (!VpnChecker.getInstance().checkVpn(getActivity()))
            loadVideos();
        return view;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A first-page load still pending when the screen goes takes its dialog down with it.
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    public void loadVideos() {
        System.gc();
        // Each attempt makes a new dialog and stores it in loadingDialog, so onDestroy dismisses
        // only the latest one.
        final ProgressDialog progressDialog = loadingDialog = new ProgressDialog(this.activity);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);

        progressDialog.show();

        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(50000);
        client.get(Funny(), new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Log.e("response", "no");
                progressDialog.dismiss();
                // Retry up to five times in a row
                errorCount++;
                // Starting from 0, the fourth failure makes it 4 and retries; the fifth makes it 5
                // and stops, so five attempts run in all.
                if (errorCount < 5) {
                    page += 1;
                    loadVideos();
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                progressDialog.dismiss();
                // A null or empty body only closes the dialog: the list is untouched and no retry
                // is made.
                if (response != null && !response.equals("")) {
                    try {
                        // The list is cleared before parsing, so a parse error partway leaves it
                        // empty or partly filled, and the grid is refreshed to show that.
                        videos.clear();
                        errorCount = 0;
                        JSONArray items = new JSONObject(response).getJSONArray("data");
                        // Favourites are read from the "Like" preferences under "MyFave" as a JSON
                        // list of Videoitem; a null result is replaced by an empty list below, so
                        // every item comes out unliked.
                        ArrayList<Videoitem> favourites = (ArrayList) new com.google.gson.Gson().fromJson(FrgZilliShortVideo.this.getActivity().getSharedPreferences("Like", Context.MODE_PRIVATE).getString("MyFave", ""), new TypeToken<List<Videoitem>>() {
                        }.getType());
                        if (favourites == null) {
                            favourites = new ArrayList<>();
                        }
                        for (int i = 0; i < items.length(); i++) {
                            JSONObject item = items.getJSONObject(i);
                            Videoitem videoitem = new Videoitem();
                            videoitem.setTitle("");
                            // The same "url" value fills the user image, the image and the video;
                            // title and user stay blank.
                            videoitem.setUserimage(item.getString("url"));
                            videoitem.setUser("");
                            videoitem.setImage(item.getString("url"));
                            videoitem.setVideo(item.getString("url"));
                            boolean liked = false;
                            for (int j = 0; j < favourites.size(); j++) {
                                // Matching compares video addresses without regard to case, and
                                // the loop checks every favourite even after a match.
                                if (favourites.get(j).getVideo().equalsIgnoreCase(videoitem.getVideo())) {
                                    liked = true;
                                }
                            }
                            if (liked) {
                                videoitem.setLike(true);
                            } else {
                                videoitem.setLike(false);
                            }
                            videos.add(videoitem);
                        }
                        // The order is random on each load, so a reload shows the same items in a
                        // different order.
                        Collections.shuffle(videos);
                        // The adapter and scroll listener are created once per view. Later loads
                        // reuse them and only signal a data change.
                        if (recyclerView.getAdapter() == null) {
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
                            recyclerView.setLayoutManager(gridLayoutManager);
                            adapter = new VideoAdapter2(activity, videos);
                            recyclerView.setAdapter(adapter);

                            scrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
                                @Override
                                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                                    loadMore();
                                }
                            };
                            recyclerView.addOnScrollListener(scrollListener);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (adapter != null) adapter.notifyDataSetChanged();
                    }
                }
            }


        });
    }
    private void loadMore() {
        // Nothing in this class clears canLoadMore, so each scroll trigger here raises page and
        // sends a request.
        if (canLoadMore) {
            page++;
            loadMoreVideos();
        }
    }

    private void loadMoreVideos() {
        System.gc();
        // The indicator is shown before the request starts; this class never hides it, and the
        // response goes to LoadMoreHandler, which is given this fragment.
        loadMoreIndicator.setVisibility(View.VISIBLE);
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(50000);
        client.get(Funny(), new LoadMoreHandler(this));
    }

    // Request URL supplied by the native library
    public native String Funny();
}
