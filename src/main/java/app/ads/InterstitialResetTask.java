/*
 * Ends the interstitial cooldown by setting the given manager's canShow back to true.
 */
package app.ads;

public class InterstitialResetTask implements Runnable {
    public final InterstitialManager manager;

    public InterstitialResetTask(final InterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        this.manager.canShow = true;
    }
}
