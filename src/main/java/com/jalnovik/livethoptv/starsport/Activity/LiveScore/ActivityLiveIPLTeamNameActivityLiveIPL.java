/*
 * Lists the teams, each row showing a logo, name, captain, coach and owner on alternating
 * background colors. onCreate first sets up the bound layout, title, back button and banner ad.
 * Then, unless VpnChecker reports a VPN, it shows a loading dialog and posts to the address from
 * the native TeamName() method, with a TeamNameResponseHandler built from this activity.
 * TeamNameAdapter renders TeamModel items. It picks each logo with the same ordered,
 * case-insensitive name checks as the schedule screen's getTeamLogo().
 */
package com.jalnovik.livethoptv.starsport.Activity.LiveScore;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdsHelper;
import app.ads.VpnChecker;
import app.live.score.core.api.GameApi;
import app.player.listeners.BaseAdActivity;
import app.live.score.listeners.TeamNameResponseHandler;
import app.live.score.core.databinding.GameListBinding;
import app.remote.api.client.ApiClient;

import androidx.databinding.DataBindingUtil;

import com.jalnovik.livethoptv.starsport.Model.TeamModel;
import com.jalnovik.livethoptv.starsport.R;

import java.util.ArrayList;
import java.util.List;

public class ActivityLiveIPLTeamNameActivityLiveIPL extends BaseAdActivity {
    public GameListBinding binding;
    public GameApi apiService;
    /**
     * Starts empty, and nothing in this class adds to it.
     */
    public ArrayList<TeamModel> teams = new ArrayList<>();

    static {
        // Loads the library behind TeamName() once, when the class is loaded.
        System.loadLibrary("native-lib");
    }

    public native String TeamName();

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (GameListBinding) DataBindingUtil.setContentView(this, R.layout.activity_game_list);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        this.apiService = ApiClient.getRetrofit().create(GameApi.class);
        binding.titleText.setText("Team Name");
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ActivityLiveIPLTeamNameActivityLiveIPL.this.onBackPressed();
            }
        });
        loadBannerAd(this, (LinearLayout) findViewById(R.id.rl_adview));
        // The request goes out only after the views and the ad are set up; when a VPN is detected
        // nothing is requested and the list stays empty.
        if (!VpnChecker.getInstance().checkVpn(this)) {
            AdsHelper.getInstance().showLoadingDialog(this, "Getting Data...");
            com.loopj.android.http.AsyncHttpClient asyncHttpClient = new com.loopj.android.http.AsyncHttpClient();
            // 100000 ms, that is 100 seconds.
            asyncHttpClient.setTimeout(100000);
            asyncHttpClient.post(TeamName(), new TeamNameResponseHandler(this));
        }
    }

    public class TeamNameAdapter extends RecyclerView.Adapter {
        /**
         * Used only to resolve the row background colors; the logo drawable comes from the
         * enclosing activity's resources instead.
         */
        public Context context;
        /**
         * Kept by reference as given, so getItemCount() and onBindViewHolder() read its current
         * contents.
         */
        public List<TeamModel> teams;

        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TeamNameViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_team, parent, false));
        }

        public int getItemViewType(int i) {
            // One constant type for every position, so every row inflates row_team.
            return 2;
        }

        public TeamNameAdapter(Context context, List<TeamModel> teams) {
            this.context = context;
            this.teams = teams;
            Log.e("ser = ", "create Adapter");
        }

        public void onBindViewHolder(RecyclerView.ViewHolder teamNameViewHolder, int i) {
            TeamNameViewHolder holder = (TeamNameViewHolder) teamNameViewHolder;
            TeamModel team = this.teams.get(i);
            holder.name.setText(team.getTeamName());
            holder.captain.setText(team.getCaptain());
            holder.coach.setText(team.getCoach());
            holder.owner.setText(team.getOwner());
            // Must be non-null, since toLowerCase() is called on it; the branches below run in
            // order and the first case-insensitive substring hit picks the logo.
            String teamname = team.getTeamName();
            int resourceId;
            // Example: "Mumbai Indians" contains "mumbai" and gets ipl_micon, while "Gujarat
            // Titans" matches no branch and gets ipl_question.
            if (teamname.toLowerCase().contains("Mumbai".toLowerCase())) {
                resourceId = R.mipmap.ipl_micon;
            } else if (teamname.toLowerCase().contains("Chennai Super Kings".toLowerCase())) {
                resourceId = R.mipmap.ipl_cskicon;
            } else if (teamname.toLowerCase().contains("Rajasthan Royals".toLowerCase())) {
                resourceId = R.mipmap.ipl_rricon;
            } else if (teamname.toLowerCase().contains("Kolkata Knight Riders".toLowerCase())) {
                resourceId = R.mipmap.ipl_kkricon;
            } else if (teamname.toLowerCase().contains("Sunrisers Hyderabad".toLowerCase())) {
                resourceId = R.mipmap.ipl_srhicon;
            } else if (teamname.toLowerCase().contains("Royal Challengers Bangalore".toLowerCase())) {
                resourceId = R.mipmap.ipl_rcbion;
            } else if (teamname.toLowerCase().contains("Kings XI Punjab".toLowerCase())) {
                resourceId = R.mipmap.ipl_kxiiicon;
            } else if (teamname.toLowerCase().contains("Delhi".toLowerCase())) {
                resourceId = R.mipmap.ipl_dcicon;
            } else {
                resourceId = R.drawable.ipl_question;
            }
            // Resolved through the outer activity's getResources(), so the adapter needs a live
            // enclosing activity.
            holder.team1Flag.setImageDrawable(getResources().getDrawable(resourceId));
            // Alternate row backgrounds
            if (i % 2 == 0) {
                // Both branches set a color because RecyclerView reuses row views; without the
                // else, a recycled grey row would keep grey at an odd position. Positions 0 and 2
                // get grey_200, and positions 1 and 3 get white.
                holder.layoutMain.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.grey_200));
            } else {
                holder.layoutMain.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.colorWhite));
            }
        }


        public int getItemCount() {
            // Reads the list's current size each time; changes show up only after the adapter is
            // notified.
            return this.teams.size();
        }

        /**
         * Holds the row's views, looked up once when the row is inflated.
         */
        public class TeamNameViewHolder extends RecyclerView.ViewHolder {
            public LinearLayout layoutMain;
            public ImageView team1Flag;
            public TextView name;
            public TextView captain;
            public TextView coach;
            public TextView owner;

            public TeamNameViewHolder(View itemView) {
                super(itemView);
                this.layoutMain = (LinearLayout) itemView.findViewById(R.id.llMain);
                this.team1Flag = (ImageView) itemView.findViewById(R.id.team1_flag);
                this.name = (TextView) itemView.findViewById(R.id.tvName);
                this.captain = (TextView) itemView.findViewById(R.id.tvCaptain);
                this.coach = (TextView) itemView.findViewById(R.id.tvCoach);
                this.owner = (TextView) itemView.findViewById(R.id.tvOwner);
            }
        }
    }
}
