// Stand-in for the Appnext SDK's time helper (com.appnext.base.b.j, the SDK's own shortened name).
package com.appnext.base.b;

public class j {

    /**
     * Turns a count and its unit ("second", "minute", "hour" or "day") into milliseconds, for
     * example "30" and "minute" into 1,800,000. Anything else gives -1.
     */
    public static long g(String count, String unit) {
        long unitMillis;
        if ("second".equals(unit)) {
            unitMillis = 1000L;
        } else if ("minute".equals(unit)) {
            unitMillis = 60000L;
        } else if ("hour".equals(unit)) {
            unitMillis = 3600000L;
        } else if ("day".equals(unit)) {
            unitMillis = 86400000L;
        } else {
            return -1;
        }
        try {
            return Long.parseLong(count) * unitMillis;
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
