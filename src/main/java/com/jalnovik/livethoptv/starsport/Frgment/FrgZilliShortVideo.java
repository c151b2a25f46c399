package com.jalnovik.livethoptv.starsport.Frgment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.k.a.c_2;

import c.e.d.d0.a_2;
import c.g.a.a.d_2;
import c.g.a.a.q;

import com.jalnovik.livethoptv.starsport.GETSET.EndlessRecyclerViewScrollListener;
import com.jalnovik.livethoptv.starsport.GETSET.Videoitem;
import com.jalnovik.livethoptv.starsport.R;
import app.cricket.ui.VideoAdapter2;
import com.media.app.core.handler.LoadMoreHandler;
import app.ads.VpnChecker;
import com.wang.avi.AVLoadingIndicatorView;

import d.a.a.a.e_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class FrgZilliShortVideo extends c_2 {
    static {
        System.loadLibrary("native-lib");
    }

    public RecyclerView recyclerView;
    /**
     * Static, so the list is shared by every instance of this fragment and outlives it. The
     * adapter is built on this same list.
     */
    public static ArrayList<Videoitem> videos = new ArrayList<>();
    public VideoAdapter2 adapter;
    public int page = 0;
    public int errorCount = 0;
    public Activity activity;
    public EndlessRecyclerViewScrollListener scrollListener;

    public AVLoadingIndicatorView loadMoreIndicator;
    public boolean canLoadMore = true;

    @Override
    public View A(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = View.inflate(h(), R.layout.frg_popular, null);
        this.activity = c();
        this.recyclerView = view.findViewById(R.id.rvVideo);
        this.loadMoreIndicator = view.findViewById(R.id.aviLoadMOre);
        // When checkVpn returns true nothing is requested, and the inflated view is returned with
        // no adapter.
        if (!VpnChecker.getInstance().checkVpn(c()))
            loadVideos();
        return view;
    }
    @Override
    public void z(Bundle bundle) {
        super.z(bundle);
    }

    public void loadVideos() {
        System.gc();
        // The dialog cannot be cancelled by the user, so both callbacks must dismiss it.
        final ProgressDialog progressDialog = new ProgressDialog(this.activity);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);

        progressDialog.show();

        d_2 client = new d_2();
        client.g(50000);
        client.b(Funny(), new q() {
            @Override
            public void x(int statusCode, e_2[] headers, String dd, Throwable throwable) {
                Log.e("response", "no");
                progressDialog.dismiss();
                // Retry up to five times in a row
                errorCount++;
                // Each failure also advances page before retrying. errorCount is reset only by a
                // successful, non-empty response, so five failures in a row stop the retries.
                if (errorCount < 5) {
                    page += 1;
                    loadVideos();
                }
            }

            @Override
            public void y(int i, e_2[] headerArr, String response) {
                progressDialog.dismiss();
                // A null or empty body leaves the current list and errorCount unchanged.
                if (response != null && !response.equals("")) {
                    try {
                        // The list is cleared before parsing, so a parse error partway leaves it
                        // empty or partly filled.
                        videos.clear();
                        errorCount = 0;
                        JSONArray jSONArray = new JSONObject(response).getJSONArray("data");
                        ArrayList<Videoitem> favourites = (ArrayList) new c.e.d.e_2().c(FrgZilliShortVideo.this.c().getSharedPreferences("Like", 0).getString("MyFave", ""), new a_2<List<Videoitem>>() {
                        }.b);
                        // If parsing the saved favourites yields null, treat it as having no
                        // favourites.
                        if (favourites == null) {
                            favourites = new ArrayList<>();
                        }
                        for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                            JSONObject jSONObject = jSONArray.getJSONObject(i2);
                            Videoitem videoitem = new Videoitem();
                            // Title and user stay blank. The single "url" field feeds the user
                            // image, the image and the video.
                            videoitem.setTitle("");
                            videoitem.setUserimage(jSONObject.getString("url"));
                            videoitem.setUser("");
                            videoitem.setImage(jSONObject.getString("url"));
                            videoitem.setVideo(jSONObject.getString("url"));
                            // A video counts as liked if its url matches any saved favourite,
                            // ignoring case.
                            boolean z = false;
                            for (int i4 = 0; i4 < favourites.size(); i4++) {
                                if (favourites.get(i4).getVideo().equalsIgnoreCase(videoitem.getVideo())) {
                                    z = true;
                                }
                            }
                            if (z) {
                                videoitem.setLike(true);
                            } else {
                                videoitem.setLike(false);
                            }
                            videos.add(videoitem);
                        }
                        // The order changes on every load, before the adapter is created or
                        // notified.
                        Collections.shuffle(videos);
                        // The adapter and scroll listener are created only once. Later loads reuse
                        // them and only signal a data change.
                        if (adapter == null) {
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
                            recyclerView.h(scrollListener);
                        } else {
                            ((RecyclerView.d_2) adapter).a.a();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }


        });
    }
    private void loadMore() {
        // Paging happens only while canLoadMore is true. page is advanced before the request.
        if (canLoadMore) {
            page++;
            loadMoreVideos();
        }
    }

    private void loadMoreVideos() {
        System.gc();
        loadMoreIndicator.setVisibility(View.VISIBLE);
        d_2 client = new d_2();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        client.g(50000);
        client.b(Funny(), new LoadMoreHandler(this));
    }

    // Request URL supplied by the native library
    public native String Funny();
}
