/*
 * Shows a two-column grid of short videos fetched by POSTing a JSON request to an address that the
 * native method TiktokPopular() returns. onCreateView finds the views and, when VpnChecker reports
 * no VPN, calls loadVideos. loadVideos builds the request body from the user id, secret and device
 * id stored in the UserId preferences, shows a blocking dialog, and calls itself again on failure
 * up to a limit. On success it reads payload.d, marks entries found in the saved favourites as
 * liked and refills the shared videos list. The first success also wires the adapter and an
 * endless-scroll listener, which rebuilds the same body for each further page and hands the
 * response to SpecialVideoCallback along with this fragment.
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

import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrgSpecialVideo extends Fragment {
    public VideoAdapter2 adapter;
    public RecyclerView recyclerView;
    public AVLoadingIndicatorView loadMoreIndicator;
    public EndlessRecyclerViewScrollListener scrollListener;
    public Activity activity;
    /**
     * Raised by each retry and each load-more, but neither the address nor the request body built
     * here includes it.
     */
    public int page = 0;
    public ArrayList<Videoitem> videos = new ArrayList<>();
    /**
     * Counts consecutive failed first-page requests; requests stop after the fifth, and any
     * non-empty response sets it back to 0.
     */
    public int retryCount = 0;
    /**
     * Starts true and is not changed in this class; while it stays true, each onLoadMore call
     * sends another POST.
     */
    public boolean hasMore = true;
    /**
     * Holds only the dialog of the most recent loadVideos call; onDestroy dismisses that one.
     */
    public ProgressDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the inflater and container arguments go unused.
        View rootView = View.inflate(getContext(), R.layout.frg_popular, null);
        activity = getActivity();
        recyclerView = rootView.findViewById(R.id.rvVideo);
        loadMoreIndicator = rootView.findViewById(R.id.aviLoadMOre);

        // With a VPN reported, loadVideos never runs and the grid stays without an adapter.
        boolean vpnActive = app.ads.VpnChecker.getInstance().checkVpn(getActivity());
        if (!vpnActive) {
            loadVideos();
        }
        return rootView;
    }
    public void loadVideos() {
        System.gc();
        // Each call creates and shows its own dialog that cannot be cancelled; a retry therefore
        // replaces the one in loadingDialog after the failing call has dismissed its own.
        ProgressDialog progressDialog = loadingDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        AsyncHttpClient client = new AsyncHttpClient();
        // 50000 ms, that is 50 seconds, per request; the client is built fresh on every call.
        client.setTimeout(50000);

        SharedPreferences userPrefs = activity.getSharedPreferences("UserId", Context.MODE_PRIVATE);
        // Each of these three values falls back to a literal default when its key was never
        // stored, and that default then goes into the body.
        String userId = userPrefs.getString("Id", "YOUR_USER_ID");
        String secret = userPrefs.getString("secret", "YOUR_SECRET");
        String deviceId = userPrefs.getString("deviceId", "YOUR_DEVICE_ID");

        StringEntity entity = null;

        try {
            JSONObject requestBody = null;
            // The stored values are spliced into the JSON text as is, so they must not contain
            // quotes or backslashes. If building throws, the exception is only printed, entity
            // stays null, and the request below is still issued.
            requestBody = new JSONObject("{\"appVersion\":52,\"bn\":\"broker1\",\"client\":\"android\",\"deviceId\":\"" + deviceId + "\",\"message\":{\"adData\":{\"adsShown\":0,\"firstFeed\":false},\"lang\":Hindi,\"playEvents\":[],\"r\":\"VideoFeed_Prefetch\"},\"passCode\":\"" + secret + "\",\"resTopic\":\"response/YOUR_RESPONSE_TOPIC\",\"userId\":\"" + userId + "\"}");
            // What is sent is requestBody.toString(), the object as org.json writes it back out,
            // not the spliced text itself.
            entity = new StringEntity(requestBody.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The activity is passed as the request's context, and the body is declared as
        // application/json.
        client.post(activity, TiktokPopular(), entity, "application/json", new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
                Log.e("response", "no");
                progressDialog.dismiss();
                // Trace: failures one to four leave retryCount below 5 and call loadVideos again,
                // which rebuilds the body and shows a new dialog; the fifth failure stops, so one
                // load sends at most five POSTs.
                retryCount++;
                if (retryCount < 5) {
                    page++;
                    loadVideos();
                }
            }

            @Override
            public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
                progressDialog.dismiss();
                // A null or empty body dismisses the dialog and does nothing else: the list, the
                // grid and retryCount stay unchanged.
                if (responseString != null && !responseString.equals("")) {
                    try {
                        // The list is cleared before parsing, so a body that fails to parse leaves
                        // it empty, and the grid is refreshed to show that. It is refilled in
                        // place, so the list given to the adapter stays the one filled here.
                        videos.clear();
                        retryCount = 0; // reset retry count on success
                        JSONObject jObj = new JSONObject(responseString);
                        // The entries sit two levels down, under payload and then d; both keys
                        // must be present, since getJSONObject and getJSONArray throw on a missing
                        // key.
                        JSONObject payload = jObj.getJSONObject("payload");
                        JSONArray jsonArray = payload.getJSONArray("d");

                        // getActivity() returns null once the fragment has been detached, and the
                        // exception that follows is caught below.
                        SharedPreferences likePrefs = FrgSpecialVideo.this.getActivity().getSharedPreferences("Like", Context.MODE_PRIVATE);
                        Videoitem favourite;
                        ArrayList<Videoitem> favourites;
                        Gson gson = new Gson();
                        String favouritesJson = likePrefs.getString("MyFave", "");
                        Type favouritesType = new TypeToken<List<Videoitem>>() {
                        }.getType();
                        // Gson returns null for the empty default string, so with no saved
                        // favourites an empty list is used and nothing is marked liked.
                        favourites = gson.fromJson(favouritesJson, favouritesType);
                        if (favourites == null)
                            favourites = new ArrayList<>();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Videoitem item = new Videoitem();

                            // This feed gives no title, so it is set to the empty string; b fills
                            // both the user image and the thumbnail, n the user name and v the
                            // video address, and if any of the three is missing, the call throws
                            // and ends the batch.
                            item.setTitle("");
                            item.setUserimage(jsonObject.getString("b"));
                            item.setUser(jsonObject.getString("n"));
                            item.setImage(jsonObject.getString("b"));
                            item.setVideo(jsonObject.getString("v"));
                            boolean liked = false;
                            // Every favourite is checked without an early exit, and a single
                            // case-insensitive match on the video address marks the item liked.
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

                        // Shuffled only after the batch is complete, so a repeat load shows the
                        // same entries in another order.
                        Collections.shuffle(videos);

                        // Setup happens only on the first successful load of each view, so only
                        // one scroll listener is ever attached to it.
                        if (recyclerView.getAdapter() == null) {
                            // Two columns; the listener below gets this same layout manager so it
                            // tracks scroll position in this grid.
                            GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
                            recyclerView.setLayoutManager(layoutManager);
                            adapter = new VideoAdapter2(activity, videos);
                            recyclerView.setAdapter(adapter);
                            scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
                                @Override
                                public void onLoadMore(int cPage, int totalItemsCount, RecyclerView view) {
                                    // The listener's cPage and totalItemsCount go unused and only
                                    // the fragment's page field is advanced; this path shows the
                                    // small indicator instead of a dialog and has no retry.
                                    if (hasMore) {
                                        page++;
                                        System.gc();
                                        loadMoreIndicator.setVisibility(View.VISIBLE);

                                        AsyncHttpClient client = new AsyncHttpClient();

                                        client.setTimeout(50000);
                                        SharedPreferences userPrefs = activity.getSharedPreferences("UserId", Context.MODE_PRIVATE);
                                        String userId = userPrefs.getString("Id", "YOUR_USER_ID");
                                        String secret = userPrefs.getString("secret", "YOUR_SECRET");
                                        // The body is rebuilt from the same three preferences for
                                        // each page, so it matches the first-page body unless they
                                        // changed in between.
                                        String deviceId = userPrefs.getString("deviceId", "YOUR_DEVICE_ID");

                                        StringEntity entity = null;

                                        try {
                                            JSONObject requestBody = null;
                                            // As in loadVideos, a failure while building only
                                            // prints the exception, leaving entity null, and the
                                            // POST below is still sent.
                                            requestBody = new JSONObject("{\"appVersion\":52,\"bn\":\"broker1\",\"client\":\"android\",\"deviceId\":\"" + deviceId + "\",\"message\":{\"adData\":{\"adsShown\":0,\"firstFeed\":false},\"lang\":Hindi,\"playEvents\":[],\"r\":\"VideoFeed_Prefetch\"},\"passCode\":\"" + secret + "\",\"resTopic\":\"response/YOUR_RESPONSE_TOPIC\",\"userId\":\"" + userId + "\"}");
                                            entity = new StringEntity(requestBody.toString());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        } catch (UnsupportedEncodingException e) {
                                            e.printStackTrace();
                                        }

                                        // The response goes to SpecialVideoCallback, which
                                        // receives this fragment and with it access to public
                                        // fields such as videos, adapter, loadMoreIndicator and
                                        // hasMore.
                                        client.post(activity, TiktokPopular(), entity, "application/json", new app.cricket.live.video.studio.SpecialVideoCallback(FrgSpecialVideo.this));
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
     * Supplies the POST address from native-lib, which the static block below loads when the class
     * initialises, before any instance can call this.
     */
    public native String TiktokPopular();
    static {
        System.loadLibrary("native-lib");
    }
}
