// Stand-in for the Appnext SDK's operations registry (com.appnext.base.operations.b_2, the SDK's own shortened name).
package com.appnext.base.operations;

import android.os.Bundle;

import com.appnext.base.a.b.c_2;

/**
 * Starts the operation an item names; the SDK's operations are not here, so there is none to start.
 */
public class b_2 {
    private static b_2 instance;

    public static b_2 aI() {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    public void b(String key, c_2 item, Bundle data, Object extra) {
    }
}
