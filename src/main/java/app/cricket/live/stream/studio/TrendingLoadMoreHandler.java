/*
 * Reuses the payload.d parsing of ShortVideoLoadMoreHandler and only wires in FrgTrendingVideo's
 * list, adapter and indicator; endPaging clears that fragment's canLoadMore.
 */
package app.cricket.live.stream.studio;

import com.jalnovik.livethoptv.starsport.Frgment.FrgTrendingVideo;

/**
 * Appends the next page of FrgTrendingVideo, whose feed has the payload.d shape.
 */
public class TrendingLoadMoreHandler extends ShortVideoLoadMoreHandler {

    public TrendingLoadMoreHandler(FrgTrendingVideo fragment) {
        super(fragment.activity, fragment.videoItems, fragment.adapter,
                fragment.loadMoreIndicator, () -> fragment.canLoadMore = false);
    }
}
