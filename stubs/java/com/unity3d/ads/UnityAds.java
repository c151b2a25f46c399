// Stand-in for com.unity3d.ads.UnityAds (Unity Ads 3.x): never ready, so nothing is ever shown or reported.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

public final class UnityAds {

    /**
     * Empty in this stub, unlike Unity Ads, which lists ERROR, SKIPPED and COMPLETED.
     */
    public enum FinishState {
    }

    public enum UnityAdsError {
    }

    private UnityAds() {
    }

    // No ad is ever ready, started or finished, so the listeners are not kept.
    public static void addListener(IUnityAdsListener listener) {
    }

    public static void initialize(Context context, String gameId, boolean testMode) {
    }

    public static boolean isReady() {
        return false;
    }

    public static void show(Activity activity) {
    }
}
