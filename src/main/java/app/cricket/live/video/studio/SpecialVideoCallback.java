/*
 * Reuses the payload.d parsing of ShortVideoLoadMoreHandler through its protected constructor,
 * passing FrgSpecialVideo's videos, adapter and indicator; endPaging sets that fragment's hasMore
 * to false.
 */
package app.cricket.live.video.studio;

import app.cricket.live.stream.studio.ShortVideoLoadMoreHandler;

import com.jalnovik.livethoptv.starsport.Frgment.FrgSpecialVideo;

/**
 * Appends the next page of FrgSpecialVideo, whose feed has the payload.d shape.
 */
public class SpecialVideoCallback extends ShortVideoLoadMoreHandler {

    public SpecialVideoCallback(FrgSpecialVideo fragment) {
        super(fragment.activity, fragment.videos, fragment.adapter, fragment.loadMoreIndicator,
                () -> fragment.hasMore = false);
    }
}
