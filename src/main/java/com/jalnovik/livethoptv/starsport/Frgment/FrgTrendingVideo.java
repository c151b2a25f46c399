/*
 * Fills a two-column video grid from a JSON POST to the target returned by the native Trending(),
 * with a request body built from the saved "UserId" preferences. onCreateView looks up the views
 * and, only when VpnChecker reports no VPN, starts loadVideos. That method blocks with a dialog,
 * maps payload.d into Videoitem objects flagged against the saved favourites and shuffles them
 * into videoItems. The first good response builds the grid, adapter and scroll listener; later
 * scrolling runs loadMore, whose reply is handled by TrendingLoadMoreHandler. The public fields
 * hold the state these steps share: the list, page and failure counters, and the load-more flag.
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

import app.ads.VpnChecker;
import app.cricket.live.stream.studio.TrendingLoadMoreHandler;
import app.cricket.ui.VideoAdapter2;

import androidx.fragment.app.Fragment;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import com.jalnovik.livethoptv.starsport.GETSET.EndlessRecyclerViewScrollListener;
import com.jalnovik.livethoptv.starsport.GETSET.Videoitem;
import com.jalnovik.livethoptv.starsport.R;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrgTrendingVideo extends Fragment {
    public Activity activity;
    static {
        // Loads the library that implements Trending(); it runs once, during class initialization,
        // ahead of any call to it.
        System.loadLibrary("native-lib");
    }

    /**
     * Belongs to this instance. The adapter is built over this same list, so clearing it empties
     * the grid.
     */
    public ArrayList<Videoitem> videoItems = new ArrayList();
    /**
     * Set up over videoItems on the first fully parsed response; the error path checks for null
     * because it may not exist yet.
     */
    public VideoAdapter2 adapter;
    public RecyclerView recyclerView;
    public EndlessRecyclerViewScrollListener scrollListener;

    /**
     * Incremented before every retry and every load-more request; nothing in this class sets it
     * back.
     */
    public int pageNumber = 0;
    /**
     * Failures in a row of the first-page request; any non-empty success resets it, and at 5 the
     * retries end.
     */
    public int failureCount = 0;
    /**
     * Checked by onLoadMore; it is true from the start and nothing in this class clears it.
     */
    public boolean canLoadMore = true;
    public AVLoadingIndicatorView loadMoreIndicator;
    /**
     * Tracks the dialog of the latest attempt so onDestroy can dismiss it; each retry overwrites
     * it.
     */
    public ProgressDialog loadingDialog;


    /**
     * Supplies the target string passed to client.post for both the first page and later pages.
     */
    public native String Trending();


    public FrgTrendingVideo() {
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


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = View.inflate(getContext(), R.layout.frg_popular, null);
        // Needed before loadVideos, which uses activity for the dialog, the preferences and the
        // post.
        activity = getActivity();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rvVideo);
        loadMoreIndicator = (AVLoadingIndicatorView) rootView.findViewById(R.id.aviLoadMOre);

        // If checkVpn returns true, no request is made and the grid stays empty.
        if (!VpnChecker.getInstance().checkVpn(getActivity())) {
            loadVideos();
        }



        return rootView;
    }





    public void loadVideos() {
        // A request to the runtime only; nothing below depends on it.
        System.gc();
        final ProgressDialog progressDialog = loadingDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Loading...");
        // Cannot be dismissed by the user; only the callbacks or onDestroy close it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        // asyc http client
        AsyncHttpClient client = new AsyncHttpClient();
        // 50 seconds, on a client created fresh for every call.
        client.setTimeout(50000); // timeout
        // create params
        SharedPreferences sp = activity.getSharedPreferences("UserId", Context.MODE_PRIVATE);
        // When a key is not saved, the literal default shown is sent instead.
        String Id = sp.getString("Id", "YOUR_USER_ID");
        String secret = sp.getString("secret", "YOUR_PASS_CODE");
        String deviceId = sp.getString("deviceId", "YOUR_DEVICE_ID");


        StringEntity entity = null;
        try {
            // JSON text with the preference values spliced in. A quote inside one of them breaks
            // the parse, and entity is then passed to post as null.
            JSONObject jsonObject = new JSONObject("{\"appVersion\":52,\"bn\":\"broker1\",\"client\":\"android\",\"deviceId\":\"" + deviceId + "\",\"message\":{\"adData\":{\"adsShown\":0,\"firstFeed\":false},\"lang\":Hindi,\"playEvents\":[],\"r\":\"VideoFeed_Prefetch\"},\"passCode\":\"" + secret + "\",\"resTopic\":\"response/YOUR_RESPONSE_TOPIC\",\"userId\":\"" + Id + "\"}");
            entity = new StringEntity(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

// call fro data
        client.post(activity, Trending(), entity, "application/json", new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {

                Log.e("response", "no");
                progressDialog.dismiss();
                failureCount++;
                // Failures 1 to 4 retry and failure 5 stops, so at most five requests go out in a
                // row before giving up, unless a success resets the count.
                if (failureCount < 5) {
                    pageNumber++;
                    loadVideos();
                }
            }

            @Override
            public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String res) {

                progressDialog.dismiss();

                if (res != null) {
                    // Null or empty text changes nothing: the list and failureCount stay as they
                    // were.
                    if (!res.equals("")) {

                        try {
                            // Cleared before parsing. A parse error partway leaves a partial list,
                            // which the grid is refreshed to show.
                            videoItems.clear();
                            failureCount = 0;
                            JSONObject jsonObject = new JSONObject(res);
                            // If payload or d is absent, the exception lands in the catch with the
                            // list already emptied.
                            jsonObject = jsonObject.getJSONObject("payload");
                            JSONArray jsonArray = jsonObject.getJSONArray("d");

                            // Favourites are saved as Gson JSON under Like/MyFave. Nothing saved
                            // yields an empty string, for which Gson returns null, and the next
                            // check turns that into an empty list.
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("Like", Context.MODE_PRIVATE);
                            com.google.gson.Gson gson = new com.google.gson.Gson();
                            String json = sharedPreferences.getString("MyFave", "");
                            ArrayList<Videoitem> favourites = gson.fromJson(json
                                    , new com.google.gson.reflect.TypeToken<List<Videoitem>>() {
                                    }.getType());
                            if (favourites == null) {
                                favourites = new ArrayList<>();
                            }
                            for (int i = 0; i < jsonArray.length(); i++) {

                                jsonObject = jsonArray.getJSONObject(i);

                                Videoitem item = new Videoitem();
                                item.setTitle("");
                                // Key b is used for both images; if b, n or v is missing,
                                // getString throws and the loop stops at that item.
                                item.setUserimage(jsonObject.getString("b"));
                                item.setUser(jsonObject.getString("n"));
                                item.setImage(jsonObject.getString("b"));
                                item.setVideo(jsonObject.getString("v"));


                                boolean isLiked = false;

                                // Checks every favourite, ignoring case on the video address, so a
                                // stored A.mp4 flags a fed a.mp4 as liked.
                                for (int j = 0; j < favourites.size(); j++) {
                                    Videoitem favourite = favourites.get(j);
                                    if (favourite.getVideo().equalsIgnoreCase(item.getVideo())) {
                                        isLiked = true;
                                    }
                                }

                                if (isLiked) {
                                    item.setLike(true);
                                } else {
                                    item.setLike(false);
                                }

                                videoItems.add(item);

                            }

                            // Reorders the shared list in place, so the adapter shows a new order
                            // after every response.
                            Collections.shuffle(videoItems);
                            // The grid setup and scroll listener happen once per view. Later
                            // responses only refresh the adapter.
                            if (recyclerView.getAdapter() == null) {

                                final int gridColumn = 2;
                                final GridLayoutManager manager = new GridLayoutManager(activity, gridColumn);
                                recyclerView.setLayoutManager(manager);

                                adapter = new VideoAdapter2(activity, videoItems);
                                recyclerView.setAdapter(adapter);

                                scrollListener = new EndlessRecyclerViewScrollListener(manager) {
                                    @Override
                                    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                                        // Called when the listener judges the end near; pageNumber
                                        // goes up before the request.
                                        if (canLoadMore) {
                                            pageNumber++;
                                            loadMore();
                                        }
                                    }
                                };

                                recyclerView.addOnScrollListener(scrollListener);

                            } else {
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            // Only a grid that already exists is refreshed; if the first response
                            // fails partway there is no adapter yet.
                            if (adapter != null) adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * Same body and target as loadVideos but shows only the inline indicator. The reply goes to
     * TrendingLoadMoreHandler with this fragment, and nothing in this class hides the indicator
     * again.
     */
    void loadMore() {
        System.gc();
        loadMoreIndicator.setVisibility(View.VISIBLE);

        // asyc http client
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(50000); // timeout
         SharedPreferences sp = activity.getSharedPreferences("UserId", Context.MODE_PRIVATE);
        String Id = sp.getString("Id", "YOUR_USER_ID");
        String secret = sp.getString("secret", "YOUR_PASS_CODE");
        String deviceId = sp.getString("deviceId", "YOUR_DEVICE_ID");

        StringEntity entity = null;
        try {
            JSONObject jsonObject = new JSONObject("{\"appVersion\":52,\"bn\":\"broker1\",\"client\":\"android\",\"deviceId\":\"" + deviceId + "\",\"message\":{\"adData\":{\"adsShown\":0,\"firstFeed\":false},\"lang\":Hindi,\"playEvents\":[],\"r\":\"VideoFeed_Prefetch\"},\"passCode\":\"" + secret + "\",\"resTopic\":\"response/YOUR_RESPONSE_TOPIC\",\"userId\":\"" + Id + "\"}");
            entity = new StringEntity(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        client.post(activity, Trending(), entity, "application/json", new TrendingLoadMoreHandler(this));
    }





}
