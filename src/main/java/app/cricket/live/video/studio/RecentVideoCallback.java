/*
 * Reuses the "feeds" parsing of TikTikVideoCallback and only wires in FrgRecentShortVideo's
 * videos, adapter and indicator; endPaging sets that fragment's hasMore to false.
 */
package app.cricket.live.video.studio;

import com.jalnovik.livethoptv.starsport.Frgment.FrgRecentShortVideo;

/**
 * Appends the next page of FrgRecentShortVideo, whose feed has the "feeds" shape.
 */
public class RecentVideoCallback extends TikTikVideoCallback {

    public RecentVideoCallback(FrgRecentShortVideo fragment) {
        super(fragment.activity, fragment.videos, fragment.adapter, fragment.loadMoreIndicator,
                () -> fragment.hasMore = false);
    }
}
