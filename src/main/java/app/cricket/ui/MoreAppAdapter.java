/*
 * Shows a list of MoreAppModel entries, each with a name and a Glide-loaded logo. A tap on the
 * card opens the entry's URL through MoreAppClickListener, which reads the same apps and context
 * fields.
 */
package app.cricket.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalnovik.livethoptv.starsport.GETSET.MoreAppModel;
import com.jalnovik.livethoptv.starsport.R;

import java.util.ArrayList;

public class MoreAppAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * May be null, and getItemCount then reports zero rows.
     */
    public ArrayList<MoreAppModel> apps;

    public MoreAppAdapter(Context context, ArrayList<MoreAppModel> apps) {
        this.apps = apps;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return (apps != null) ? apps.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MoreAppViewHolder holder = (MoreAppViewHolder) viewHolder;
        MoreAppModel app = apps.get(position);

        holder.name.setText(app.getName());
        // A TextView must be selected for a marquee ellipsize to scroll, if the row layout sets
        // one.
        holder.name.setSelected(true);

        // Glide loads the logo asynchronously. Loading into a reused view replaces any request
        // still pending on it.
        Glide.with(this.context).load(app.getLogo()).into(holder.logo);
        // A new listener is made per bind and carries that position.
        holder.card.setOnClickListener(new MoreAppClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent means the row root's layout_width and layout_height are not applied
        // against the list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_more_app, null);
        return new MoreAppViewHolder(view);
    }

    public class MoreAppViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout card;
        public ImageView logo;
        public TextView name;

        public MoreAppViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tvName);
            logo = (ImageView) itemView.findViewById(R.id.ivSingerName);
            card = (RelativeLayout) itemView.findViewById(R.id.cvMain);
        }
    }
}
