/*
 * Shows one row per batsman from a list of PlayerDetails, and InningsAdapter nests it in each
 * inning's scorecard. onCreateViewHolder inflates the row, and BatsmanViewHolder looks up its
 * seven text views once. onBindViewHolder then fills those views from the player at that position
 * and marks a not-out batsman with "Batting" and a bold name. The list is held by reference, so a
 * caller that changes it must notify the adapter before the rows show the change.
 */
package app.cricket.ui;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnovik.livethoptv.starsport.Model.PlayerDetails;
import com.jalnovik.livethoptv.starsport.R;

import java.util.ArrayList;

public class BatsmanAdapter extends RecyclerView.Adapter {
    /**
     * May be null, and getItemCount then reports zero rows, so binding never runs.
     */
    public ArrayList<PlayerDetails> batsmen;

    /**
     * The activity argument is not kept; only the list is stored.
     */
    public BatsmanAdapter(Activity activity, ArrayList<PlayerDetails> batsmen) {
        this.batsmen = batsmen;
    }

    @Override
    public int getItemCount() {
        return (batsmen != null) ? batsmen.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BatsmanViewHolder batsmanViewHolder = (BatsmanViewHolder) holder;
        PlayerDetails player = batsmen.get(position);

        batsmanViewHolder.name.setText(player.getPname());
        batsmanViewHolder.runs.setText(player.getRun());
        batsmanViewHolder.balls.setText(player.getBall());
        batsmanViewHolder.fours.setText(player.getFour());
        batsmanViewHolder.sixes.setText(player.getSix());
        // The %.2f format needs a floating-point or BigDecimal value from getSr, or String.format
        // throws IllegalFormatConversionException. It uses the default locale, so 133.333 shows
        // "133.33", or "133,33" where a comma is the decimal separator.
        batsmanViewHolder.strikeRate.setText(String.format("%.2f", player.getSr()));

        // An empty dismissal text means the batsman is still at the crease
        if (player.getOutStr().equalsIgnoreCase("")) {
            batsmanViewHolder.wicketInfo.setText("Batting");
            // Both styles are applied to the current typeface. Both branches set a style so
            // recycled rows are reset. A null dismissal text throws on the check above.
            batsmanViewHolder.name.setTypeface(batsmanViewHolder.name.getTypeface(), Typeface.BOLD);
        } else {
            batsmanViewHolder.wicketInfo.setText(player.getOutStr());
            batsmanViewHolder.name.setTypeface(Typeface.create(batsmanViewHolder.name.getTypeface(), Typeface.NORMAL));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row root's layout_width and layout_height are not
        // applied against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_scoreboad, null);
        return new BatsmanViewHolder(view);
    }

    public class BatsmanViewHolder extends RecyclerView.ViewHolder {
        public TextView balls;
        public TextView fours;
        public TextView name;
        public TextView runs;
        public TextView sixes;
        public TextView strikeRate;
        public TextView wicketInfo;

        public BatsmanViewHolder(View itemView) {
            super(itemView);
            // Each view is looked up once per holder, so binding only sets text and style.
            name = (TextView) itemView.findViewById(R.id.tvBName);
            runs = (TextView) itemView.findViewById(R.id.tvR);
            balls = (TextView) itemView.findViewById(R.id.tvB);
            fours = (TextView) itemView.findViewById(R.id.tvf);
            sixes = (TextView) itemView.findViewById(R.id.tvs);
            strikeRate = (TextView) itemView.findViewById(R.id.tvsr);
            wicketInfo = (TextView) itemView.findViewById(R.id.tvWBy);
        }
    }
}
