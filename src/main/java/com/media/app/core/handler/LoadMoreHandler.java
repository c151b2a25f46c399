/*
 * On an HTTP success it parses the body, takes the page's array from getItems and turns each
 * element into a Videoitem with getItem. It flags each item as liked when its video matches a
 * saved favourite, appends it to the caller's list and refreshes the adapter once. The list,
 * adapter, indicator and end-paging callback all belong to the caller and are changed in place.
 * Subclasses override only getItems and getItem, so the favourite matching, the empty-page rule
 * and the error handling stay here.
 */
package com.media.app.core.handler;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalnovik.livethoptv.starsport.Frgment.FrgZilliShortVideo;
import com.jalnovik.livethoptv.starsport.GETSET.Videoitem;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Appends the next page of a short-video feed to the list its grid shows, marking the items saved
 * as favourites, and hides the load-more indicator. An empty page ends paging. This class reads
 * FrgZilliShortVideo's shape (data[].url); the handlers of the other feeds extend it with theirs.
 */
public class LoadMoreHandler extends TextHttpResponseHandler {

    private final Context context;
    private final ArrayList<Videoitem> videos;
    private final RecyclerView.Adapter adapter;
    private final View loadMoreIndicator;
    private final Runnable endPaging;

    /**
     * Wires the handler to the fragment's own fields, so items land in the very list its adapter
     * shows, and ending paging clears the fragment's canLoadMore flag.
     */
    public LoadMoreHandler(FrgZilliShortVideo fragment) {
        this(fragment.activity, fragment.videos, fragment.adapter, fragment.loadMoreIndicator,
                () -> fragment.canLoadMore = false);
    }

    /**
     * Subclasses pass their own list, adapter, indicator and end-paging callback here.
     */
    protected LoadMoreHandler(Context context, ArrayList<Videoitem> videos, RecyclerView.Adapter adapter,
                              View loadMoreIndicator, Runnable endPaging) {
        this.context = context;
        this.videos = videos;
        this.adapter = adapter;
        this.loadMoreIndicator = loadMoreIndicator;
        this.endPaging = endPaging;
    }

    /**
     * The page's items within the response.
     */
    protected JSONArray getItems(JSONObject response) throws JSONException {
        return response.getJSONArray("data");
    }

    /**
     * Title and user stay blank. The single "url" field feeds the user image, the image and the
     * video.
     */
    protected Videoitem getItem(JSONObject jsonObject) throws JSONException {
        Videoitem item = new Videoitem();
        item.setTitle("");
        item.setUserimage(jsonObject.getString("url"));
        item.setUser("");
        item.setImage(jsonObject.getString("url"));
        item.setVideo(jsonObject.getString("url"));
        return item;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String response) {
        // Hidden before parsing, so the indicator goes away after every success, including an
        // empty or unparsable page.
        loadMoreIndicator.setVisibility(View.GONE);
        try {
            JSONArray jsonArray = getItems(new JSONObject(response));
            // An empty page runs the callback so no further page is asked for, and leaves the list
            // as it was.
            if (jsonArray.length() == 0) {
                endPaging.run();
                return;
            }
            // Favourites are kept as JSON under "MyFave" in the "Like" prefs; nothing saved means
            // no item is liked.
            ArrayList<Videoitem> favourites = new Gson().fromJson(
                    context.getSharedPreferences("Like", Context.MODE_PRIVATE).getString("MyFave", ""),
                    new TypeToken<List<Videoitem>>() {
                    }.getType());
            if (favourites == null) {
                favourites = new ArrayList<>();
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                Videoitem item = getItem(jsonArray.getJSONObject(i));
                boolean liked = false;
                for (Videoitem favourite : favourites) {
                    if (favourite.getVideo().equalsIgnoreCase(item.getVideo())) {
                        liked = true;
                    }
                }
                item.setLike(liked);
                // Items are appended, not swapped in, so earlier pages stay above the new ones.
                videos.add(item);
            }
            // One full refresh after the whole page, not one per item.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            // Any failure here, including favourites that are not valid JSON, is only printed; the
            // indicator is already hidden.
            e.printStackTrace();
        }
    }

    /**
     * The page is lost; the scroll listener asks for no other until the list grows.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
        loadMoreIndicator.setVisibility(View.GONE);
    }
}
