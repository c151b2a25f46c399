/*
 * Detects an active VPN by looking for an up network interface named "tun0" and, if one is found,
 * opens the VPN warning activity and returns true.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLVpnNetwork;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VpnChecker {
    public static VpnChecker instance;

    public static VpnChecker getInstance() {
        if (instance == null) {
            instance = new VpnChecker();
        }
        return instance;
    }

    // Opens the VPN warning screen when a "tun0" interface is up
    public boolean checkVpn(Activity activity) {
        Log.e("CHeckVpn","Yes");
        try {
            List<String> networkList = new ArrayList<>();
            // Only interfaces that are currently up are collected, so a tun0 that exists but is
            // down does not count.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp())
                    networkList.add(networkInterface.getName());
            }
            if (networkList.contains("tun0")) {
                try {
                    activity.startActivity(new Intent(activity, ActivityLiveIPLVpnNetwork.class));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // Returns true even if starting the warning activity threw, since the VPN was
                // still detected.
                return true;
            }
            Log.e("CHeckVpn","flase");
            return false;
        } catch (Exception ex) {
            Log.d("isvpn1", ex.toString());
            return false;
        }
    }

}
