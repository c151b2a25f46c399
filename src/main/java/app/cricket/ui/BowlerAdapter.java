/*
 * Shows one row per bowler from a list of PlayerDetails, and InningsAdapter nests it in each
 * inning's scorecard. BowlerViewHolder looks up six text views once, and onBindViewHolder fills
 * them. It parses the over value into a whole number before showing it and formats economy to two
 * decimals.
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

public class BowlerAdapter extends RecyclerView.Adapter {

    /**
     * May be null, and getItemCount then reports zero rows.
     */
    public ArrayList<PlayerDetails> players;

    public BowlerAdapter(Activity activity, ArrayList<PlayerDetails> players) {
        this.players = players;
    }

    @Override
    public int getItemCount() {
        return (players != null) ? players.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BowlerViewHolder bowlerViewHolder = (BowlerViewHolder) holder;
        PlayerDetails player = players.get(position);

        bowlerViewHolder.name.setText(player.getPname());
        bowlerViewHolder.runs.setText(player.getRunCd());

        // The over value is parsed as a whole number and divided by 6 with integer division, so
        // "20" shows 3 and "5" shows 0. A value that is not a plain integer, such as "3.2", or a
        // null value throws NumberFormatException during binding.
        long overs = Long.parseLong(player.getOver()) / 6;
        bowlerViewHolder.overs.setText(String.valueOf(overs));

        bowlerViewHolder.maidens.setText(player.getMaiden());
        bowlerViewHolder.wickets.setText(player.getWk());
        // getEco must return a floating-point or BigDecimal value for %.2f. For example, 7.456
        // shows "7.46" in a locale that uses a dot as the decimal separator.
        bowlerViewHolder.economy.setText(String.format("%.2f", player.getEco()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent means the row root's layout_width and layout_height are not applied
        // against the list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_bolwerboad, null);
        return new BowlerViewHolder(view);
    }

    public class BowlerViewHolder extends RecyclerView.ViewHolder {
        public TextView economy;
        public TextView maidens;
        public TextView name;
        public TextView overs;
        public TextView runs;
        public TextView wickets;

        public BowlerViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tvName);
            runs = (TextView) itemView.findViewById(R.id.tvRun);
            overs = (TextView) itemView.findViewById(R.id.tvOver);
            maidens = (TextView) itemView.findViewById(R.id.tvMdam);
            wickets = (TextView) itemView.findViewById(R.id.tvWicket);
            economy = (TextView) itemView.findViewById(R.id.tvEco);
        }
    }
}
