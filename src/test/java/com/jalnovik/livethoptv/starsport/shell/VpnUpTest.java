/*
 * Checks that when a tun0 interface is up, the point table screen starts the VPN warning screen
 * instead of loading: no loading dialog opens and its list never gets an adapter. Building the
 * warning screen from that same intent then checks it sets up without throwing.
 */
package com.jalnovik.livethoptv.starsport.shell;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLVpnNetwork;
import com.jalnovik.livethoptv.starsport.Activity.LiveScore.ActivityLiveIPLPointTableActivityLiveIPL;
import com.jalnovik.livethoptv.starsport.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Runs in its own JVM that sees a tun0 interface up (pom.xml, scripts/with-tun0/bin/java). */
@RunWith(RobolectricTestRunner.class)
public class VpnUpTest {

    @Test
    public void aTun0InterfaceOpensTheVpnWarningAndSkipsLoading() {
        ActivityLiveIPLPointTableActivityLiveIPL table = Robolectric.setupActivity(ActivityLiveIPLPointTableActivityLiveIPL.class);
        Intent next = shadowOf(table).getNextStartedActivity();
        assertEquals(ActivityLiveIPLVpnNetwork.class.getName(), next.getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
        // A null adapter shows the list was never filled.
        assertNull(((RecyclerView) table.findViewById(R.id.recyclerView)).getAdapter());
        Robolectric.buildActivity(ActivityLiveIPLVpnNetwork.class, next).setup();
    }
}
