/*
 * Polls the live fragment. Each run reloads the match unless the VPN check returns true, then
 * reposts the fragment's refreshRunnable on its handler 15000 ms later. The loop only stops when
 * that callback is removed.
 */
package app.studio.listeners;

import app.ads.VpnChecker;

import com.jalnovik.livethoptv.starsport.Frgment.SportCricket.LiveIPLLiveFragment;

public class LiveRefreshTask implements Runnable {
    public final LiveIPLLiveFragment fragment;

    public LiveRefreshTask(LiveIPLLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!VpnChecker.getInstance().checkVpn(fragment.getActivity())) {
            fragment.loadMatch(false);
        }
        // Scheduled even when the load was skipped, so checks repeat every 15 seconds.
        fragment.handler.postDelayed(fragment.refreshRunnable, 15000L);
    }
}
