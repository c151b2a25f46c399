/*
 * A screen that does nothing but show the VPN warning layout.
 */
package com.jalnovik.livethoptv.starsport.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalnovik.livethoptv.starsport.R;

/**
 * Warning screen that VpnChecker opens while a VPN is up.
 */
public class ActivityLiveIPLVpnNetwork extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen offers no action of its own; it only shows the layout.
        setContentView(R.layout.activity_vpn_network);
    }
}
