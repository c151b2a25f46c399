/*
 * Hides a sub-category row's placeholder once Glide has loaded its image, and leaves it showing
 * when the load fails.
 */
package app.player.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLWebSeriesCategory;

public class ImageLoadListener implements RequestListener<Drawable> {

    private final ActivityLiveIPLWebSeriesCategory.SubCategoryAdapter.SubCategoryViewHolder holder;

    public ImageLoadListener(ActivityLiveIPLWebSeriesCategory.SubCategoryAdapter adapter,
                             ActivityLiveIPLWebSeriesCategory.SubCategoryAdapter.SubCategoryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        holder.placeholderView.setVisibility(View.GONE);
        // Returning false lets Glide still put the drawable into the target.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The placeholder stays visible, and returning false leaves failure handling to Glide.
        return false;
    }
}
