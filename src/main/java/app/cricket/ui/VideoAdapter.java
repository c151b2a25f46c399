/*
 * Shows a grid or list of local video files from a File list, each with a Glide-loaded thumbnail
 * and a delete button. ShortPlayerClickListener handles a tap on the card, and
 * DeleteVideoClickListener handles the delete button. Both read this adapter's activity and files
 * fields and the position given at bind time.
 */
package app.cricket.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalnovik.livethoptv.starsport.R;

import java.io.File;
import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter {

    public Activity activity;
    /**
     * Shared with DeleteVideoClickListener, which removes entries and then calls
     * notifyDataSetChanged.
     */
    public ArrayList<File> files;

    public VideoAdapter(Activity activity, ArrayList<File> files) {
        this.files = files;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return (files != null) ? files.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        // The delete button is made visible on every bind.
        videoViewHolder.deleteButton.setVisibility(View.VISIBLE);

        // Glide loads the thumbnail straight from the File, asynchronously, into the bound view.
        Glide.with(this.activity).load(this.files.get(position)).into(videoViewHolder.thumbnail);
        
        // The llview layout is hidden on every row.
        videoViewHolder.layout.setVisibility(View.GONE);
        // Both listeners capture the position at bind time. A rebind after a deletion replaces
        // them, so their positions match the shrunken list.
        videoViewHolder.card.setOnClickListener(new ShortPlayerClickListener(this, position));
        videoViewHolder.deleteButton.setOnClickListener(new DeleteVideoClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent means the row root's layout_width and layout_height are not applied
        // against the list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_online, null);
        return new VideoViewHolder(view);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView deleteButton;
        public LinearLayout layout;
        public ImageView thumbnail;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.ivSingerName);
            card = (CardView) itemView.findViewById(R.id.cvMain);
            deleteButton = (ImageView) itemView.findViewById(R.id.ivDelete);
            layout = (LinearLayout) itemView.findViewById(R.id.llview);
        }
    }
}
