/*
 * Shows one row per fallen wicket from a list of PlayerDetails, and InningsAdapter nests it in
 * each inning's scorecard. Each row shows the batter's name, the score and the over, all copied as
 * stored into three text views that FallOfWicketViewHolder looks up once.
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

public class FallOfWicketAdapter extends RecyclerView.Adapter {

    /**
     * May be null, and getItemCount then reports zero rows.
     */
    public ArrayList<PlayerDetails> players;

    public FallOfWicketAdapter(Activity activity, ArrayList<PlayerDetails> players) {
        this.players = players;
    }

    @Override
    public int getItemCount() {
        return (players != null) ? players.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FallOfWicketViewHolder fallOfWicketViewHolder = (FallOfWicketViewHolder) holder;
        PlayerDetails player = players.get(position);

        // PlayerDetails is reused here: getRun gives the score at the wicket, and the over value
        // is shown unparsed, unlike in BowlerAdapter.
        fallOfWicketViewHolder.batterName.setText(player.getPname());
        fallOfWicketViewHolder.score.setText(player.getRun());
        fallOfWicketViewHolder.over.setText(player.getOver());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent means the row root's layout_width and layout_height are not applied
        // against the list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_fall_of_wicket, null);
        return new FallOfWicketViewHolder(view);
    }

    public class FallOfWicketViewHolder extends RecyclerView.ViewHolder {
        public TextView batterName;
        public TextView over;
        public TextView score;

        public FallOfWicketViewHolder(View itemView) {
            super(itemView);
            batterName = (TextView) itemView.findViewById(R.id.tvBName);
            over = (TextView) itemView.findViewById(R.id.tvOver);
            score = (TextView) itemView.findViewById(R.id.tvScore);
        }
    }
}
