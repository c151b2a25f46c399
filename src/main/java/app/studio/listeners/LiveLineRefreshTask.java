/*
 * Polls the live-line fragment. Each run reloads the data unless the VPN check returns true, then
 * reposts the fragment's refreshTask on its handler after 10 seconds. Polling therefore continues
 * until that callback is removed from the handler.
 */
package app.studio.listeners;

import app.ads.VpnChecker;

import com.jalnovik.livethoptv.starsport.Frgment.SportCricket.LiveIPLLiveLineFragment;

public class LiveLineRefreshTask implements Runnable {
    public final LiveIPLLiveLineFragment fragment;

    public LiveLineRefreshTask(LiveIPLLiveLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!VpnChecker.getInstance().checkVpn(fragment.getActivity())) {
            fragment.loadLiveData(false);
        }
        // Reposting happens whatever the VPN check returned, so a skipped run retries 10 seconds
        // later.
        fragment.handler.postDelayed(fragment.refreshTask, 10 * 1000);
    }
}
