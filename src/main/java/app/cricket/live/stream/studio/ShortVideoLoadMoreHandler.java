/*
 * Turns one page of a payload.d feed into Videoitem objects for the shared LoadMoreHandler, which
 * receives the video list, adapter, load-more indicator and end-of-paging callback. The public
 * constructor pulls these from FrgTrendingShortVideo. The protected one lets subclasses hand in
 * another fragment's. This class supplies only the two hooks: getItems picks the array out of a
 * response, and getItem maps one entry.
 */
package app.cricket.live.stream.studio;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnovik.livethoptv.starsport.Frgment.FrgTrendingShortVideo;
import com.jalnovik.livethoptv.starsport.GETSET.Videoitem;
import com.media.app.core.handler.LoadMoreHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Appends the next page of FrgTrendingShortVideo. Items sit under payload.d; the other feeds of
 * that shape extend this class.
 */
public class ShortVideoLoadMoreHandler extends LoadMoreHandler {

    public ShortVideoLoadMoreHandler(FrgTrendingShortVideo fragment) {
        // The lambda is the endPaging callback; running it sets the fragment's canLoadMore to
        // false.
        this(fragment.activity, fragment.videoItems, fragment.adapter,
                fragment.loadMoreIndicator, () -> fragment.canLoadMore = false);
    }

    protected ShortVideoLoadMoreHandler(Context context, ArrayList<Videoitem> videos,
                                        RecyclerView.Adapter adapter, View loadMoreIndicator,
                                        Runnable endPaging) {
        super(context, videos, adapter, loadMoreIndicator, endPaging);
    }

    @Override
    protected JSONArray getItems(JSONObject response) throws JSONException {
        // getJSONObject and getJSONArray throw JSONException when payload or d is missing, and the
        // exception passes on to the caller.
        return response.getJSONObject("payload").getJSONArray("d");
    }

    /**
     * The title is always empty. "b" supplies both the avatar and the thumbnail, "n" the user and
     * "v" the video.
     */
    @Override
    protected Videoitem getItem(JSONObject jsonObject) throws JSONException {
        Videoitem item = new Videoitem();
        item.setTitle("");
        item.setUserimage(jsonObject.getString("b"));
        item.setUser(jsonObject.getString("n"));
        item.setImage(jsonObject.getString("b"));
        item.setVideo(jsonObject.getString("v"));
        return item;
    }
}
