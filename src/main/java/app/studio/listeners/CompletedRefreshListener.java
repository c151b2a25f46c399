package app.studio.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.VpnChecker;

import com.jalnovik.livethoptv.starsport.Frgment.SportCricket.LiveIPLCompletedCricketFragment;

/**
 * Pull-to-refresh restarts paging from offset 0 and reloads. It does nothing while the VPN check
 * reports true, apart from stopping the refresh indicator.
 */
public class CompletedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final LiveIPLCompletedCricketFragment fragment;

    public CompletedRefreshListener(LiveIPLCompletedCricketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (!VpnChecker.getInstance().checkVpn(fragment.getActivity())) {
            fragment.offset = 0;
            fragment.firstPage = true;
            fragment.loadCompletedMatches(true);
        } else {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
