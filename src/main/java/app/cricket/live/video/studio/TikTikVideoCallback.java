/*
 * Maps feed entries that carry owner_name, owner_avatar, thumbnail and content_url onto Videoitem
 * objects for the shared LoadMoreHandler. The public constructor takes the list, adapter,
 * indicator and hasMore flag from FrgTiktikShortVideo. The protected one lets RecentVideoCallback
 * pass in its own fragment's.
 */
package app.cricket.live.video.studio;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnovik.livethoptv.starsport.Frgment.FrgTiktikShortVideo;
import com.jalnovik.livethoptv.starsport.GETSET.Videoitem;
import com.media.app.core.handler.LoadMoreHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Appends the next page of FrgTiktikShortVideo. Items sit in a top-level "feeds" array;
 * RecentVideoCallback reads the same shape.
 */
public class TikTikVideoCallback extends LoadMoreHandler {

    public TikTikVideoCallback(FrgTiktikShortVideo fragment) {
        this(fragment.activity, fragment.videos, fragment.adapter,
                fragment.loadMoreIndicator, () -> fragment.hasMore = false);
    }

    protected TikTikVideoCallback(Context context, ArrayList<Videoitem> videos,
                                  RecyclerView.Adapter adapter, View loadMoreIndicator,
                                  Runnable endPaging) {
        super(context, videos, adapter, loadMoreIndicator, endPaging);
    }

    @Override
    protected JSONArray getItems(JSONObject response) throws JSONException {
        // Throws JSONException when the response has no top-level feeds array.
        return response.getJSONArray("feeds");
    }

    /**
     * The owner's name is both the title and the user.
     */
    @Override
    protected Videoitem getItem(JSONObject jsonObject) throws JSONException {
        Videoitem item = new Videoitem();
        // getString throws JSONException if any of the five keys is absent, so one incomplete
        // entry yields no item and the exception reaches the caller.
        item.setTitle(jsonObject.getString("owner_name"));
        item.setUserimage(jsonObject.getString("owner_avatar"));
        item.setUser(jsonObject.getString("owner_name"));
        item.setImage(jsonObject.getString("thumbnail"));
        item.setVideo(jsonObject.getString("content_url"));
        return item;
    }
}
