/*
 * Shows a two-column grid of short videos fetched as JSON from an address that the native method
 * TiktokPopular() returns. onCreateView finds the views and, when VpnChecker reports no VPN, calls
 * loadVideos. loadVideos shows a blocking dialog and issues a GET; on failure it calls itself
 * again up to a retry limit, and on success it rebuilds the shared videos list, marking each item
 * liked when its video address is in the saved favourites. The first success wires the adapter and
 * an endless-scroll listener, whose further pages are handed to RecentVideoCallback along with
 * this fragment; the public fields hold the state these paths share.
 */
package com.jalnovik.livethoptv.starsport.Frgment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import app.cricket.ui.VideoAdapter2;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import com.jalnovik.livethoptv.starsport.GETSET.EndlessRecyclerViewScrollListener;
import com.jalnovik.livethoptv.starsport.GETSET.Videoitem;
import com.jalnovik.livethoptv.starsport.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FrgRecentShortVideo extends Fragment {
    public VideoAdapter2 adapter;
    public RecyclerView recyclerView;
    public AVLoadingIndicatorView loadMoreIndicator;
    public EndlessRecyclerViewScrollListener scrollListener;
    public Activity activity;
    /**
     * Page counter, raised on each retry and each load-more; TiktokPopular() takes no arguments,
     * so the counter never reaches the address fetched here.
     */
    public int page = 0;
    public ArrayList<Videoitem> videos = new ArrayList<>();
    /**
     * Counts consecutive failures of the first-page request; a response that passes the empty-body
     * check sets it back to 0, and retrying stops once it reaches 5.
     */
    public int retryCount = 0;
    /**
     * Starts true and is not changed in this class; while it stays true, every onLoadMore call
     * fires another request.
     */
    public boolean hasMore = true;
    /**
     * Holds only the dialog of the latest loadVideos call, since each call replaces it; onDestroy
     * dismisses that one.
     */
    public ProgressDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the inflater and container arguments passed in are not used.
        View rootView = View.inflate(getContext(), R.layout.frg_popular, null);
        activity = getActivity();
        recyclerView = rootView.findViewById(R.id.rvVideo);
        loadMoreIndicator = rootView.findViewById(R.id.aviLoadMOre);

        // When a VPN is reported nothing is requested, and the grid keeps no adapter or layout
        // manager, so it stays empty for the life of this view.
        boolean vpnActive = app.ads.VpnChecker.getInstance().checkVpn(getActivity());
        if (!vpnActive) {
            loadVideos();
        }
        return rootView;
    }
    public void loadVideos() {
        System.gc();
        // Each call makes a fresh dialog and stores it in loadingDialog; because it cannot be
        // cancelled, only the callbacks below or onDestroy take it down.
        ProgressDialog progressDialog = loadingDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        AsyncHttpClient client = new AsyncHttpClient();
        // The timeout is in milliseconds, so 50000 is 50 seconds; it is set per client because
        // every call builds its own.
        client.setTimeout(50000);

        SharedPreferences pref_login = activity.getSharedPreferences("UserId", Context.MODE_PRIVATE);
        // When nothing was stored under mxuserid, the literal default is sent as the x-userid
        // header.
        String User_Id = pref_login.getString("mxuserid","YOUR_MX_USER_ID");
        client.addHeader("x-app-version", "10003");
        client.addHeader("x-userid", User_Id);


        // The address is read from the native method on every call and nothing is appended to it,
        // so each request, retry or not, fetches the same address.
        client.get(TiktokPopular(), new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
                Log.e("response", "no");
                progressDialog.dismiss();
                // Trace: the first failure sets retryCount to 1 and retries, and the fifth
                // consecutive failure sets it to 5 and stops, so one load makes at most five
                // requests before giving up with the grid untouched.
                retryCount++;
                if (retryCount < 5) {
                    page++;
                    loadVideos();
                }
            }

            @Override
            public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
                progressDialog.dismiss();
                // A null or empty body only dismisses the dialog; the list, the grid and
                // retryCount all stay as they were, and no retry follows.
                if (responseString != null && !responseString.equals("")) {
                    try {
                        // The list is cleared before parsing, so a body that fails to parse leaves
                        // it empty, and the grid is refreshed to show that. It is cleared and
                        // refilled in place rather than replaced, so the list handed to the
                        // adapter stays the one filled here.
                        videos.clear();
                        retryCount = 0; // reset retry count on success
                        JSONObject jObj = new JSONObject(responseString);

                        JSONArray jsonArray = jObj.getJSONArray("feeds");

                        // getActivity() is used here rather than the stored activity; once the
                        // fragment is detached it returns null, and the resulting exception falls
                        // to the catch below.
                        SharedPreferences likePrefs = FrgRecentShortVideo.this.getActivity().getSharedPreferences("Like", Context.MODE_PRIVATE);
                        Videoitem favourite;
                        ArrayList<Videoitem> favourites;
                        Gson gson = new Gson();
                        String favouritesJson = likePrefs.getString("MyFave", "");
                        Type favouritesType = new TypeToken<List<Videoitem>>() {
                        }.getType();
                        // Gson yields null for the empty default string, which the next check
                        // turns into an empty list so that no item is marked liked.
                        favourites = gson.fromJson(favouritesJson, favouritesType);
                        if (favourites == null)
                            favourites = new ArrayList<>();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Videoitem item = new Videoitem();

                            // Every entry needs all four keys. A missing key throws, which ends
                            // the batch with the items added so far left in the list and skips the
                            // adapter step below; the catch refreshes the grid instead.
                            item.setTitle(jsonObject.getString("owner_name"));
                            item.setUserimage(jsonObject.getString("owner_avatar"));
                            item.setUser(jsonObject.getString("owner_name"));
                            item.setImage(jsonObject.getString("thumbnail"));
                            item.setVideo(jsonObject.getString("content_url"));
                            boolean liked = false;
                            // The scan has no early exit and checks every favourite; one
                            // case-insensitive match on the video address is enough, so a saved
                            // address differing only in letter case still marks the item liked.
                            for (int j = 0; j < favourites.size(); j++) {
                                favourite = favourites.get(j);
                                if (favourite.getVideo().equalsIgnoreCase(item.getVideo())) {
                                    liked = true;
                                }
                            }
                            if (liked) {
                                item.setLike(true);
                            } else {
                                item.setLike(false);
                            }

                            videos.add(item);
                        }

                        // The shuffle runs after the batch is complete, so each successful load
                        // shows the same entries in a new random order.
                        Collections.shuffle(videos);

                        // The layout, adapter and scroll listener are set up only on the first
                        // successful load of each view, so later loads never attach a second
                        // listener.
                        if (recyclerView.getAdapter() == null) {
                            // Two columns; the same layoutManager is handed to the scroll listener
                            // so it measures scroll position against this grid.
                            GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
                            recyclerView.setLayoutManager(layoutManager);
                            adapter = new VideoAdapter2(activity, videos);
                            recyclerView.setAdapter(adapter);
                            scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
                                @Override
                                public void onLoadMore(int cPage, int totalItemsCount, RecyclerView view) {
                                    // The listener's cPage and totalItemsCount are ignored and the
                                    // fragment's own page field is advanced instead; this path
                                    // shows only the small indicator, with no dialog and no retry.
                                    if (hasMore) {
                                        page++;
                                        System.gc();
                                        loadMoreIndicator.setVisibility(View.VISIBLE);

                                        AsyncHttpClient client = new AsyncHttpClient();
                                        client.setTimeout(50000);

                                        SharedPreferences pref_login = activity.getSharedPreferences("UserId", Context.MODE_PRIVATE);
                                        String User_Id = pref_login.getString("mxuserid","YOUR_MX_USER_ID");
                                        client.addHeader("x-app-version", "10003");
                                        client.addHeader("x-userid", User_Id);

                                        // The response goes to RecentVideoCallback, which receives
                                        // this fragment and so has access to its public fields
                                        // such as videos, adapter, loadMoreIndicator and hasMore.
                                        client.get(TiktokPopular(), new app.cricket.live.video.studio.RecentVideoCallback(FrgRecentShortVideo.this));
                                    }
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
    /**
     * Supplies the feed address from native-lib, which the static block below loads when the class
     * initialises, before any instance can call this; if the library cannot be found, the load
     * throws and the class fails to initialise.
     */
    public native String TiktokPopular();
    static {
        System.loadLibrary("native-lib");
    }
}
