/*
 * Shows the match schedule, each row with both teams' logos, the fixture text, result, time, date
 * and venue. onCreate binds the layout. Unless VpnChecker reports a VPN, it then shows a loading
 * dialog and posts to the address from the native MatchList() method, with a
 * ScheduleResponseHandler built from this activity. ScheduleAdapter renders SecheduleIpl models.
 * It splits each fixture string into two team names and asks the activity's getTeamLogo() for one
 * drawable per side.
 */
package com.jalnovik.livethoptv.starsport.Activity.LiveScore;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import app.live.score.listeners.ScheduleResponseHandler;
import app.live.score.core.databinding.GameListBinding;
import app.remote.api.client.ApiClient;

import androidx.databinding.DataBindingUtil;

import com.jalnovik.livethoptv.starsport.Model.SecheduleIpl;
import com.jalnovik.livethoptv.starsport.R;

import java.util.ArrayList;
import java.util.List;

public class ActivityLiveIPLScheduleActivityLiveIPLList extends BaseAdActivity {

    public GameListBinding binding;
    public GameApi apiService;
    /**
     * Starts empty, and nothing in this class adds to it.
     */
    public ArrayList<SecheduleIpl> matches = new ArrayList<>();

    static {
        // Loads the library behind MatchList() once, when the class is loaded.
        System.loadLibrary("native-lib");
    }

    public native String MatchList();

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (GameListBinding) DataBindingUtil.setContentView(this, R.layout.activity_game_list);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        apiService = ApiClient.getRetrofit().create(GameApi.class);
        if (!VpnChecker.getInstance().checkVpn(this)) {
            AdsHelper.getInstance().showLoadingDialog(this, "Getting Data...");
            com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();
            // 100000 ms, that is 100 seconds, before the request gives up.
            client.setTimeout(100000);
            // When a VPN is detected this post is skipped and the schedule stays empty.
            client.post(MatchList(), new ScheduleResponseHandler(this));
        }
        binding.titleText.setText("Schedule");
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ActivityLiveIPLScheduleActivityLiveIPLList.this.onBackPressed();
            }
        });
        loadBannerAd(this, (LinearLayout) findViewById(R.id.rl_adview));
    }

    /**
     * Each check is a case-insensitive substring test, tried in the listed order, and the first
     * hit wins. Mumbai and Delhi match on the city alone, while the others need the full team
     * name. Example: "Delhi Capitals" contains "delhi" and gets ipl_dcicon, while "Punjab Kings"
     * contains none of the keys and falls through to ipl_question. team must be non-null, since
     * toLowerCase() is called on it.
     */
    public Drawable getTeamLogo(String team) {
        int resourceId;
        if (team.toLowerCase().contains("Mumbai".toLowerCase())) {
            resourceId = R.mipmap.ipl_micon;
        } else if (team.toLowerCase().contains("Chennai Super Kings".toLowerCase())) {
            resourceId = R.mipmap.ipl_cskicon;
        } else if (team.toLowerCase().contains("Rajasthan Royals".toLowerCase())) {
            resourceId = R.mipmap.ipl_rricon;
        } else if (team.toLowerCase().contains("Kolkata Knight Riders".toLowerCase())) {
            resourceId = R.mipmap.ipl_kkricon;
        } else if (team.toLowerCase().contains("Sunrisers Hyderabad".toLowerCase())) {
            resourceId = R.mipmap.ipl_srhicon;
        } else if (team.toLowerCase().contains("Royal Challengers Bangalore".toLowerCase())) {
            resourceId = R.mipmap.ipl_rcbion;
        } else if (team.toLowerCase().contains("Kings XI Punjab".toLowerCase())) {
            resourceId = R.mipmap.ipl_kxiiicon;
        } else if (team.toLowerCase().contains("Delhi".toLowerCase())) {
            resourceId = R.mipmap.ipl_dcicon;
        } else {
            resourceId = R.drawable.ipl_question;
        }
        return getResources().getDrawable(resourceId);
    }


    /**
     * Inner, non-static class: it has to be created through an activity instance, because
     * onBindViewHolder calls that activity's getTeamLogo().
     */
    public class ScheduleAdapter extends RecyclerView.Adapter {
        public List<SecheduleIpl> matches;

        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ScheduleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sechedule, parent, false));
        }

        public int getItemViewType(int i) {
            // Every row has the same type, so all rows inflate row_sechedule.
            return 2;
        }

        public int getItemCount() {
            // Uses the list it was given, not a copy, so later changes to that list appear once
            // the adapter is notified.
            return this.matches.size();
        }

        public ScheduleAdapter(Context context, List<SecheduleIpl> matches) {
            this.matches = matches;
            Log.e("ser = ", "create Adapter");
        }

        public void onBindViewHolder(RecyclerView.ViewHolder scheduleViewHolder, int i) {
            ScheduleViewHolder holder = (ScheduleViewHolder) scheduleViewHolder;
            SecheduleIpl match = this.matches.get(i);
            // The word "vs" splits in any case, and a string with no second team gets
            // ipl_question for it. "Mumbai Indians Vs Delhi Capitals"
            // gives "Mumbai Indians " and " Delhi Capitals". The surrounding spaces do no harm
            // because getTeamLogo uses contains.
            String[] teams = match.getMatchesTeam().split("(?i)\\bvs\\b");
            // With no "vs" in the text, split returns the whole string as the only element, so the
            // full fixture goes to getTeamLogo for the first side.
            holder.team1Flag.setImageDrawable(getTeamLogo(teams[0]));
            holder.team2Flag.setImageDrawable(getTeamLogo(teams.length > 1 ? teams[1] : ""));
            // The winner field is shown as returned by the model.
            holder.liveResultText.setText(match.getMatchwinner());
            holder.matchTime.setText(match.getMatchTime());
            holder.matchDate.setText(match.getMatchdate());
            // The view held in matchNo shows the venue from getMatchvenue().
            holder.matchNo.setText(match.getMatchvenue());
            // Shows the whole unsplit fixture, read again from the list at position i.
            holder.teamName.setText(this.matches.get(i).getMatchesTeam());
        }


        /**
         * Holds the row's views, looked up once when the row is inflated, so binding does no
         * lookups.
         */
        public class ScheduleViewHolder extends RecyclerView.ViewHolder {
            public TextView liveResultText;
            public ImageView team1Flag;
            public ImageView team2Flag;
            public TextView teamName;
            public TextView matchTime;
            public TextView matchDate;
            public TextView matchNo;

            public ScheduleViewHolder(View itemView) {
                super(itemView);
                this.liveResultText = (TextView) itemView.findViewById(R.id.live_result_text);
                this.team1Flag = (ImageView) itemView.findViewById(R.id.team1_flag);
                this.team2Flag = (ImageView) itemView.findViewById(R.id.team2_flag);
                this.teamName = (TextView) itemView.findViewById(R.id.teamname);
                this.matchTime = (TextView) itemView.findViewById(R.id.tvMatchTime);
                this.matchDate = (TextView) itemView.findViewById(R.id.tvMatchDate);
                this.matchNo = (TextView) itemView.findViewById(R.id.live_match_no);
            }
        }

    }
}
