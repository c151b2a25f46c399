package app.studio.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.VpnChecker;

import com.jalnovik.livethoptv.starsport.Frgment.SportCricket.LiveIPLCricketFragment;

/**
 * Pull-to-refresh restarts paging from offset 0 and reloads. It does nothing while the VPN check
 * reports true, apart from stopping the refresh indicator.
 */
public class CricketRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final LiveIPLCricketFragment fragment;

    public CricketRefreshListener(LiveIPLCricketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (!VpnChecker.getInstance().checkVpn(fragment.getActivity())) {
            fragment.offset = 0;
            fragment.canLoadMore = true;
            fragment.loadMatches(true);
        } else {
            fragment.swipeRefresh.setRefreshing(false);
        }
    }
}
