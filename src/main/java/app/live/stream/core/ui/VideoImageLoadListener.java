/*
 * Glide request listener bound to one episode row holder. Its only effect is on that holder's
 * placeholderView, and neither callback consumes the event.
 */
package app.live.stream.core.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLWebSeriesList;

/**
 * The episode list's twin of ImageLoadListener: hides the holder's placeholder once Glide delivers
 * the image. On failure the placeholder stays visible.
 */
public class VideoImageLoadListener implements RequestListener<Drawable> {

    private final ActivityLiveIPLWebSeriesList.VideoAdapter.VideoViewHolder holder;

    public VideoImageLoadListener(ActivityLiveIPLWebSeriesList.VideoAdapter adapter,
                                  ActivityLiveIPLWebSeriesList.VideoAdapter.VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Runs for every successful load, including one served from Glide's memory cache.
        holder.placeholderView.setVisibility(View.GONE);
        // false lets Glide still set the image on the target.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false leaves Glide's own failure handling in place, such as an error drawable
        // set on the request.
        return false;
    }
}
