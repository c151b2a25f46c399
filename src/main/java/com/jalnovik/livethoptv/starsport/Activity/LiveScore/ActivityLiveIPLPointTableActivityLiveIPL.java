/*
 * Shows the points table, one row per team with name, matches, wins, losses, points and net run
 * rate. onCreate inflates the data-bound layout. Unless VpnChecker reports a VPN, it then shows a
 * loading dialog and posts to the address returned by the native Pointtable() method, with a
 * PointTableResponseHandler built from this activity. Rows are rendered by the inner
 * PointTableAdapter from a list of PointTable models. onCreate itself attaches no adapter to the
 * RecyclerView.
 */
package com.jalnovik.livethoptv.starsport.Activity.LiveScore;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdsHelper;
import app.ads.VpnChecker;
import app.player.listeners.BaseAdActivity;
import app.live.score.listeners.PointTableResponseHandler;
import app.live.score.core.databinding.PointTableBinding;

import androidx.databinding.DataBindingUtil;

import com.jalnovik.livethoptv.starsport.Model.PointTable;
import com.jalnovik.livethoptv.starsport.R;

import java.util.ArrayList;
import java.util.List;

public class ActivityLiveIPLPointTableActivityLiveIPL extends BaseAdActivity {
    public PointTableBinding binding;
    /**
     * Starts empty, and nothing in this class adds to it.
     */
    public ArrayList<PointTable> pointTables = new ArrayList<>();

    /**
     * Implemented in native-lib. The returned string is passed straight to the client's post()
     * together with the response handler.
     */
    public native String Pointtable();

    static {
        // Runs once when the class is loaded, before any instance exists, so Pointtable() can be
        // called from onCreate; if the library cannot be loaded, an UnsatisfiedLinkError is thrown
        // and the class cannot be used.
        System.loadLibrary("native-lib");
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (PointTableBinding) DataBindingUtil.setContentView(this, R.layout.activity_point_table);
        // A one-column grid lays the rows out like a vertical list.
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // When a VPN is detected, neither the dialog nor the request happens, so the list stays
        // empty while the rest of the screen is still set up.
        if (!VpnChecker.getInstance().checkVpn(this)) {
            AdsHelper.getInstance().showLoadingDialog(this, "Getting Data...");
            com.loopj.android.http.AsyncHttpClient asyncHttpClient = new com.loopj.android.http.AsyncHttpClient();
            // loopj timeouts are in milliseconds: 100000 is 100 seconds.
            asyncHttpClient.setTimeout(100000);
            // The post is asynchronous and onCreate returns without waiting; the handler gets this
            // activity so it can update the screen when the response arrives.
            asyncHttpClient.post(Pointtable(), new PointTableResponseHandler(this));
        }
        this.binding.titleText.setText("Point Table");
        this.binding.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Delegates to onBackPressed(), so this button behaves like the system back key.
                ActivityLiveIPLPointTableActivityLiveIPL.this.onBackPressed();
            }
        });
        // The banner loads whatever the VPN check decided.
        loadBannerAd(this, (LinearLayout) findViewById(R.id.rl_adview));
    }

    /**
     * Keeps the list it is given rather than a copy, so getItemCount() and onBindViewHolder() read its current contents.
     */
    public class PointTableAdapter extends RecyclerView.Adapter {
        public List<PointTable> tables;

        public class PointTableViewHolder extends RecyclerView.ViewHolder {
            public TextView teamName;
            public TextView matchCount;
            public TextView wins;
            public TextView losses;
            public TextView points;
            public TextView netRunRate;

            public PointTableViewHolder(View itemView) {
                super(itemView);
                this.teamName = (TextView) itemView.findViewById(R.id.tvName);
                this.matchCount = (TextView) itemView.findViewById(R.id.tvMatch);
                this.wins = (TextView) itemView.findViewById(R.id.tvWin);
                this.losses = (TextView) itemView.findViewById(R.id.tvLoss);
                this.points = (TextView) itemView.findViewById(R.id.tvPoint);
                this.netRunRate = (TextView) itemView.findViewById(R.id.tvNrr);
            }
        }

        public PointTableAdapter(Context context, List<PointTable> tables) {
            this.tables = tables;
            Log.e("ser = ", "create Adapter");
        }

        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row itself; the parent is still
            // passed so the row's layout params are resolved against it.
            return new PointTableViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_point, parent, false));
        }

        /**
         * Every position returns the same type, so all rows share one layout and onCreateViewHolder() ignores
         * viewType.
         */
        public int getItemViewType(int position) {
            return 2;
        }

        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            PointTableViewHolder holder = (PointTableViewHolder) viewHolder;
            // position must be below tables.size(), which getItemCount() reports.
            PointTable table = this.tables.get(position);
            holder.teamName.setText(table.getTeamName());
            holder.matchCount.setText(table.getTotal_match());
            holder.wins.setText(table.getWon());
            holder.losses.setText(table.getLoss());
            holder.points.setText(table.getPoints());
            holder.netRunRate.setText(table.getNt_rate());
        }

        public int getItemCount() {
            // Reads the list's current size, so after the list changes the adapter must be
            // notified before the RecyclerView shows the new rows.
            return this.tables.size();
        }
    }
}
