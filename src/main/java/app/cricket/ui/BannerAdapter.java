/*
 * Feeds a looping banner pager. Each page is inflated from the slider row layout and gets its
 * banner image loaded by Glide. Tapping a page opens the banner's link in an outside app. Pages
 * read from the item list held by the LoopingPagerAdapter base class, using the index passed to
 * bindView.
 */
package app.cricket.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.asksira.loopingviewpager.LoopingPagerAdapter;

import com.bumptech.glide.Glide;
import com.jalnovik.livethoptv.starsport.GETSET.BannerAd;
import com.jalnovik.livethoptv.starsport.R;

import java.util.ArrayList;

public class BannerAdapter extends LoopingPagerAdapter<BannerAd> {
    /**
     * Kept so the click handler can start the link activity and show a toast after binding.
     */
    public Context context;

    public BannerAdapter(Context context, ArrayList<BannerAd> list, boolean isLoop) {
        super(context, list,isLoop);
        this.context = context;
    }

    @Override
    public void bindView(View view, final int i, int viewType) {

        ImageView bannerImage = view.findViewById(R.id.ivBannner);
        Glide.with(view).load(itemList.get(i).getBanner()).into(bannerImage);
        bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The link is read at click time, so a null or empty URL makes the tap do nothing.
                String s = itemList.get(i).getUrl();
                if (s != null && !s.equalsIgnoreCase("")) {
                    // If no installed app can handle the URI, ACTION_VIEW throws
                    // ActivityNotFoundException; it is caught and a short toast is shown instead
                    // of crashing.
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(itemList.get(i).getUrl())));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, "No app found to open this link", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public View inflateView(int viewType, ViewGroup container, int listPosition) {
        View v = LayoutInflater.from(context).inflate(R.layout.row_silder, null);
        return v;
    }
}
