package com.jalnovik.livethoptv.starsport.shell;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnovik.livethoptv.starsport.Activity.LiveScore.ActivityLiveIPLPointTableActivityLiveIPL;
import com.jalnovik.livethoptv.starsport.R;
import com.jalnovik.livethoptv.starsport.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;



import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VpnCheckerTest {

    /** Without a tun0 interface loading goes on; VpnUpTest runs the VPN case. */
    @Test
    public void pointTableLoadsWithoutTun0() throws Exception {
        TestServer.start();
        ActivityLiveIPLPointTableActivityLiveIPL table = Robolectric.setupActivity(ActivityLiveIPLPointTableActivityLiveIPL.class);
        RecyclerView rows = table.findViewById(R.id.recyclerView);
        assertNull(shadowOf(table).getNextStartedActivity());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals("Getting Data...", ((TextView) loading.findViewById(R.id.title)).getText().toString());
        TestServer.waitFor("point table", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 1);
    }
}
