package app.studio.listeners;

import app.ads.VpnChecker;

import com.jalnovik.livethoptv.starsport.Frgment.SportCricket.LiveIPLLiveFragment;

/**
 * Reloads the live match once; a reload that brings commentary posts the next one 15 seconds
 * later.
 */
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
    }
}
