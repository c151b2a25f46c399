/*
 * Shows a two-column grid of short videos fetched by POSTing a JSON body, built from values saved
 * in the "UserId" preferences, to the target returned by the native TiktokPopular(). onCreateView
 * finds the views and, unless VpnChecker objects, calls loadVideos. That method shows a blocking
 * dialog, turns payload.d into Videoitem objects, marks the ones found in the saved favourites and
 * shuffles them into videoItems. The first successful response builds the grid, adapter and scroll
 * listener; scrolling then calls loadMore, which sends the same body and hands the reply to
 * ShortVideoLoadMoreHandler. videoItems, pageNumber, failureCount and canLoadMore are instance
 * state shared by these paths.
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
import app.cricket.live.stream.studio.ShortVideoLoadMoreHandler;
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

public class FrgTrendingShortVideo extends Fragment {
    public Activity activity;
    static {
        // Loads the native library behind TiktokPopular(); it runs once, when the class is first
        // initialized, before any instance can make that call.
        System.loadLibrary("native-lib");
    }
    /**
     * Belongs to this instance and outlives the view. The adapter is built over this same list
     * object, so clearing it empties the grid too.
     */
    public ArrayList<Videoitem> videoItems = new ArrayList();
    /**
     * Created over videoItems by the first successful response that parses fully; it stays null
     * until then, which is why the error path checks it.
     */
    public VideoAdapter2 adapter;
    public RecyclerView recyclerView;
    /**
     * Created together with the adapter and kept for as long as the fragment holds it.
     */
    public EndlessRecyclerViewScrollListener scrollListener;

    /**
     * Advanced before each retry and each load-more request; nothing in this class resets it.
     */
    public int pageNumber = 0;
    /**
     * Counts first-page failures in a row; reset to 0 by any non-empty success, and retries stop
     * once it reaches 5.
     */
    public int failureCount = 0;
    /**
     * Gates onLoadMore; it starts true and nothing in this class changes it.
     */
    public boolean canLoadMore = true;
    public AVLoadingIndicatorView loadMoreIndicator;
    /**
     * Holds the newest first-page dialog so onDestroy can reach it; each retry replaces it with a
     * fresh one.
     */
    public ProgressDialog loadingDialog;


    /**
     * Supplies the target string passed to client.post for both the first page and later pages.
     */
    public native String TiktokPopular();


    public FrgTrendingShortVideo() {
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
        // activity must be set before loadVideos runs, because the dialog, the preferences and the
        // post all use it.
        activity = getActivity();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rvVideo);
        loadMoreIndicator = (AVLoadingIndicatorView) rootView.findViewById(R.id.aviLoadMOre);

        // load data here

        if (!VpnChecker.getInstance().checkVpn(getActivity())) {
            loadVideos();
        }


        return rootView;
    }





    public void loadVideos() {
        // Only a hint to the runtime; the load goes on the same either way.
        System.gc();

        final ProgressDialog progressDialog= loadingDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Loading...");
        // Not cancelable, so it stays up until a response callback or onDestroy dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        // asyc http client
        AsyncHttpClient client = new AsyncHttpClient();
        // 50,000 ms, that is 50 seconds, for this client only; each call builds its own client.
        client.setTimeout(50000); // timeout
        // create params
        SharedPreferences sp = activity.getSharedPreferences("UserId", Context.MODE_PRIVATE);
        // Keys that are absent fall back to the literal defaults shown, and those are sent as they
        // stand.
        String Id = sp.getString("Id", "YOUR_USER_ID");
        String secret = sp.getString("secret", "YOUR_PASS_CODE");
        String deviceId = sp.getString("deviceId", "YOUR_DEVICE_ID");

        StringEntity entity = null;
        try {
            // The three preference strings are spliced into JSON text. A value containing a quote
            // makes the parse throw, leaving entity null, and it is passed to post that way.
            JSONObject jsonObject = new JSONObject("{\"appVersion\":52,\"bn\":\"broker1\",\"client\":\"android\",\"deviceId\":\"" + deviceId + "\",\"message\":{\"adData\":{\"adsShown\":0,\"firstFeed\":false},\"lang\":Hindi,\"playEvents\":[],\"r\":\"VideoFeed_Prefetch\"},\"passCode\":\"" + secret + "\",\"resTopic\":\"response/YOUR_RESPONSE_TOPIC\",\"userId\":\"" + Id + "\"}");
            entity = new StringEntity(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // call fro data
        client.post(activity, TiktokPopular(), entity, "application/json", new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {

                Log.e("response", "no");
                progressDialog.dismiss();
                failureCount++;
                // Starting from 0, failures 1 to 4 each trigger another attempt and the fifth
                // stops, so at most five requests go out in a row without a success.
                if (failureCount < 5) {
                    pageNumber++;
                    loadVideos();
                }
            }

            @Override
            public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String res) {

                progressDialog.dismiss();


                if (res != null) {
                    // A null or empty body is ignored, leaving the list and failureCount
                    // untouched.
                    if (!res.equals("")) {

                        try {
                            // Cleared before parsing. If parsing throws partway, the list keeps
                            // only the items added so far, and the grid is refreshed to show them.
                            videoItems.clear();
                            failureCount = 0;
                            JSONObject jsonObject = new JSONObject(res);
                            // A missing payload or d key throws into the catch below, after the
                            // list has already been cleared.
                            jsonObject = jsonObject.getJSONObject("payload");
                            JSONArray jsonArray = jsonObject.getJSONArray("d");

                            // Favourites are a Gson-encoded list under Like/MyFave. With nothing
                            // saved the string is empty, Gson returns null, and the check below
                            // substitutes an empty list.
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
                                // Key b feeds both the avatar and the thumbnail; a missing key
                                // makes getString throw, ending the loop at that item.
                                item.setUserimage(jsonObject.getString("b"));
                                item.setUser(jsonObject.getString("n"));
                                item.setImage(jsonObject.getString("b"));
                                item.setVideo(jsonObject.getString("v"));


                                boolean isLiked = false;

                                // Scans every favourite with no early exit and compares video
                                // addresses ignoring case, so a saved A.mp4 marks a fed a.mp4 as
                                // liked.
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

                            // Shuffled in place, so each response shows its items in a new order;
                            // the adapter sees this because it holds the same list.
                            Collections.shuffle(videoItems);
                            // The layout manager, adapter and scroll listener are created once per
                            // view. Later responses only refresh the existing adapter over the
                            // same list.
                            if (recyclerView.getAdapter() == null) {

                                final int gridColumn = 2;
                                final GridLayoutManager manager = new GridLayoutManager(activity, gridColumn);
                                recyclerView.setLayoutManager(manager);

                                adapter = new VideoAdapter2(activity, videoItems);
                                recyclerView.setAdapter(adapter);

                                scrollListener = new EndlessRecyclerViewScrollListener(manager) {
                                    @Override
                                    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                                        // The listener decides when the end is near; pageNumber is
                                        // advanced before the request goes out.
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
                            // Refreshes only if a grid exists; when the very first response fails
                            // partway, the partial list has no adapter to show it.
                            if (adapter != null) adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * Uses the same body and target as loadVideos but shows no dialog. The reply goes to
     * ShortVideoLoadMoreHandler along with this fragment, and nothing in this class hides
     * loadMoreIndicator again.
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

        // call fro data
        client.post(activity, TiktokPopular(), entity, "application/json", new ShortVideoLoadMoreHandler(this));


    }



}
