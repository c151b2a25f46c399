/*
 * Builds the full scorecard as one collapsible row per inning. Each row has a header with team and
 * score, an extras line, and four nested lists: batters, bowlers, fall of wickets and
 * partnerships. Each nested list gets its own adapter over a list taken from TeamInningScore. The
 * layout managers and child adapters are created anew on every bind. Tapping the team header shows
 * or hides the details section through ScorecardToggleListener, which holds that row's holder.
 */
package app.cricket.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnovik.livethoptv.starsport.Model.ExtraRun;
import com.jalnovik.livethoptv.starsport.Model.PlayerDetails;
import com.jalnovik.livethoptv.starsport.Model.TeamInningScore;
import com.jalnovik.livethoptv.starsport.R;

import java.util.ArrayList;

public class InningsAdapter extends RecyclerView.Adapter {

    /**
     * Used as the context for the nested layout managers and passed to every child adapter.
     */
    public Activity activity;
    public ArrayList<TeamInningScore> innings;

    public InningsAdapter(Activity activity, ArrayList<TeamInningScore> innings) {
        this.innings = innings;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return (innings != null) ? innings.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InningsViewHolder inningsViewHolder = (InningsViewHolder) holder;
        TeamInningScore inning = innings.get(position);

        inningsViewHolder.teamName.setText(inning.getTeamName());
        inningsViewHolder.fullScore.setText(inning.getFullScore());
        // fullScore and total show the same getFullScore text.
        inningsViewHolder.total.setText(inning.getFullScore());

        // A null ExtraRun throws NullPointerException on the next line.
        ExtraRun extraRun = inning.getExtraRun();
        // Concatenation prints "null" for a missing field. For example, 11 extras made of 2 byes,
        // 3 leg byes, 4 wides, 1 no-ball and 1 penalty show as "11 (b 2,lb 3,w 4,nb 1,p 1)".
        inningsViewHolder.extrasText.setText(extraRun.getExtraRun() + " (b " + extraRun.getBye() + ",lb " + extraRun.getLgbye() + ",w " + extraRun.getWd() + ",nb " + extraRun.getNb() + ",p " + extraRun.getP() + ")");

        // Each nested RecyclerView needs its own LinearLayoutManager, because one manager cannot
        // be attached to two lists. New ones are made on every bind.
        inningsViewHolder.batters.setLayoutManager(new LinearLayoutManager(this.activity));
        inningsViewHolder.bowlers.setLayoutManager(new LinearLayoutManager(this.activity));
        inningsViewHolder.fallOfWickets.setLayoutManager(new LinearLayoutManager(this.activity));
        inningsViewHolder.partnerships.setLayoutManager(new LinearLayoutManager(this.activity));

        ArrayList<PlayerDetails> playerDetails = inning.getPlayerDetails();
        // Null lists are accepted here; the child adapters then report zero rows.
        BatsmanAdapter batsmanAdapter = new BatsmanAdapter(this.activity, playerDetails);
        inningsViewHolder.batters.setAdapter(batsmanAdapter);

        ArrayList<PlayerDetails> arrayBowler = inning.getArrayBowler();
        BowlerAdapter bowlerAdapter = new BowlerAdapter(this.activity, arrayBowler);
        inningsViewHolder.bowlers.setAdapter(bowlerAdapter);

        ArrayList<PlayerDetails> arrayFallof = inning.getArrayFallof();
        FallOfWicketAdapter fallOfWicketAdapter = new FallOfWicketAdapter(this.activity, arrayFallof);
        inningsViewHolder.fallOfWickets.setAdapter(fallOfWicketAdapter);

        ArrayList<PlayerDetails> arrayPar = inning.getArrayPar();
        PartnerAdapter partnerAdapter = new PartnerAdapter(this.activity, arrayPar);
        inningsViewHolder.partnerships.setAdapter(partnerAdapter);

        // Binding does not reset the details visibility or the arrow rotation. A reused row keeps
        // whatever state its last toggle left.
        inningsViewHolder.teamLayout.setOnClickListener(new ScorecardToggleListener(this, inningsViewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent means the row root's layout_width and layout_height are not applied
        // against the list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_full_scoreboad, null);
        return new InningsViewHolder(view);
    }

    public class InningsViewHolder extends RecyclerView.ViewHolder {
        public ImageView arrow;
        public RecyclerView batters;
        public RecyclerView bowlers;
        public LinearLayout details;
        public TextView extrasText;
        public TextView fullScore;
        public RecyclerView fallOfWickets;
        public RecyclerView partnerships;
        public TextView teamName;
        public LinearLayout teamLayout;
        public TextView total;

        public InningsViewHolder(View itemView) {
            super(itemView);
            teamName = (TextView) itemView.findViewById(R.id.tvName);
            fullScore = (TextView) itemView.findViewById(R.id.tvScore);
            batters = (RecyclerView) itemView.findViewById(R.id.rvBast);
            // details is the section the toggle shows and hides, and arrow is rotated to match it.
            details = (LinearLayout) itemView.findViewById(R.id.llDetails);
            teamLayout = (LinearLayout) itemView.findViewById(R.id.llTeam);
            arrow = (ImageView) itemView.findViewById(R.id.ivDow);
            bowlers = (RecyclerView) itemView.findViewById(R.id.rvBlower);
            extrasText = (TextView) itemView.findViewById(R.id.tvExtra);
            total = (TextView) itemView.findViewById(R.id.tvTotal);
            fallOfWickets = (RecyclerView) itemView.findViewById(R.id.rvFall);
            partnerships = (RecyclerView) itemView.findViewById(R.id.rvPartner);
        }
    }
}
