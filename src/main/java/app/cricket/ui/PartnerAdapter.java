/*
 * Shows one row per partnership from a list of PlayerDetails, and InningsAdapter nests it in each
 * inning's scorecard. Each row shows both player names and the partnership score in three text
 * views that PartnerViewHolder looks up once.
 */
package app.cricket.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnovik.livethoptv.starsport.Model.PlayerDetails;
import com.jalnovik.livethoptv.starsport.R;

import java.util.ArrayList;

public class PartnerAdapter extends RecyclerView.Adapter {

    /**
     * May be null, and getItemCount then reports zero rows.
     */
    public ArrayList<PlayerDetails> partners;

    public PartnerAdapter(Activity activity, ArrayList<PlayerDetails> partners) {
        this.partners = partners;
    }

    @Override
    public int getItemCount() {
        return (partners != null) ? partners.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PartnerViewHolder partnerViewHolder = (PartnerViewHolder) holder;
        PlayerDetails player = partners.get(position);

        // getPname fills the first name, getP2name the second, and getRun the score between them.
        partnerViewHolder.player1.setText(player.getPname());
        partnerViewHolder.score.setText(player.getRun());
        partnerViewHolder.player2.setText(player.getP2name());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent means the row root's layout_width and layout_height are not applied
        // against the list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_partner, null);
        return new PartnerViewHolder(view);
    }

    public class PartnerViewHolder extends RecyclerView.ViewHolder {
        public TextView player1;
        public TextView player2;
        public TextView score;

        public PartnerViewHolder(View itemView) {
            super(itemView);
            player1 = (TextView) itemView.findViewById(R.id.tvPlayer1);
            player2 = (TextView) itemView.findViewById(R.id.tvplayer2);
            score = (TextView) itemView.findViewById(R.id.tvScore);
        }
    }
}
