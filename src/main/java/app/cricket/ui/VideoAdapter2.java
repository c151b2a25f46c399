/*
 * Shows video cards in a RecyclerView. Each row loads a main image and a user image with Glide and
 * shows the user's name. A tap on the card goes through VideoClickListener, which reads this
 * adapter's activity and items to open the vertical player at that position after an interstitial
 * ad.
 */
package app.cricket.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalnovik.livethoptv.starsport.GETSET.Videoitem;
import com.jalnovik.livethoptv.starsport.R;

import java.util.ArrayList;

public class VideoAdapter2 extends RecyclerView.Adapter {

    public ArrayList<Videoitem> items;
    /**
     * Used as the Glide context and by VideoClickListener to start the player activity.
     */
    public Activity activity;

    /**
     * Constructor of the class
     */
    public VideoAdapter2(Activity activity,
                         ArrayList<Videoitem> items) {
        this.items = items;
        this.activity = activity;
    }

    /**
     * get view holder to view an item of the list
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public ImageView singerImage, userImage;
        public CardView cardView;
        public TextView userName;

        public VideoViewHolder(View view) {
            super(view);
            this.singerImage = (ImageView) view.findViewById(R.id.ivSingerName);
            this.cardView = (CardView) view.findViewById(R.id.cvMain);
            this.userImage = (ImageView) view.findViewById(R.id.ivUser);
            this.userName = (TextView) view.findViewById(R.id.tvName);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_online, null);

        RecyclerView.ViewHolder viewHolder = new VideoViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        Videoitem item = items.get(position);
        // Each load shows the placeholder until its image arrives. Loading into the same ImageView
        // again replaces what a recycled row held before.
        Glide.with(activity)
                .load(item.getImage())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_holder))
                .into(viewHolder.singerImage);
        Glide.with(activity)
                .load(item.getUserimage())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_holder))
                .into(viewHolder.userImage);
        viewHolder.userName.setText(item.getUser());

        // A fresh listener is set on every bind with that bind's position, so a recycled card
        // opens the item it now shows.
        viewHolder.cardView.setOnClickListener(new VideoClickListener(this,position));
    }

    /**
     * return size of the list
     */
    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so a null passed to the constructor shows nothing
        // instead of throwing.
        return (null != items ? items.size() : 0);
    }
}
