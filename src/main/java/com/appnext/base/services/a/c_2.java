/*
 * Schedules work items for a subclass to run, choosing the start time and repeat period from the
 * item's fields. The public final a(item, runNow, data) reads the item's mode and routes it. A
 * daily "time" item goes to b with a one-day period. An "interval" item goes to the three-argument
 * a, with a period from j.g and a start based on the stored last-update time, and a "once" item
 * goes to the Bundle variant to start now. c and h first pass each item to b_2.aI().b under its
 * key, then hand the item or the list to the abstract b or g hooks, and every public entry
 * swallows any Throwable.
 */
package com.appnext.base.services.a;

import android.os.Bundle;
import android.text.TextUtils;

import com.appnext.base.b.i;
import com.appnext.base.b.j;
import com.appnext.base.operations.b_2;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

public abstract class c_2 {
    /**
     * Millisecond units built from each other: one second, a minute of 60000, an hour of 3600000
     * and a day of 86400000.
     */
    private static final long eL = 1000L;
    private static final long eM = eL * 60L;
    private static final long eN = eM * 60L;
    private static final long eO = eN * 24L;
    public static final String eK = "more_data";

    // Random offset of up to half an hour either way.
    private static long a(long time, long range) {
        // If anything throws, the time argument comes back unchanged.
        long realTime = time;
        try {
            Random random = new Random();
            int randTime = 0;
            // nextInt(3600000) returns 0 to 3599999, so the result runs from 1800000 down to
            // -1799999 ms.
            randTime = random.nextInt((int) (1800000L + Math.abs(1800000L)));
            realTime = 1800000 - randTime;
        } catch (Throwable th) {
        }
        return realTime;
    }

    // Turns an "HHmm" time into the next matching timestamp, or -1.
    private static long D(String timeText) {
        long targetTime = -1;
        try {
            // Any length other than 4, or non-digit text that makes parseInt throw, leaves the
            // result at -1. For example, "0930" read at 10:00 is already past, so one day is added
            // and the result is tomorrow at 09:30.
            if (timeText.length() == 4) {
                int hour = Integer.parseInt(timeText.substring(0, 2));
                int min = Integer.parseInt(timeText.substring(2, 4));
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, min);
                calendar.set(Calendar.SECOND, 0);
                Date date = new Date();
                if (date.after(calendar.getTime())) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }
                targetTime = calendar.getTimeInMillis();
            }
        } catch (Throwable e) {
        }
        return targetTime;
    }

    public abstract void g(List<com.appnext.base.a.b.c_2> items);

    public abstract void b(com.appnext.base.a.b.c_2 scheduleItem);

    public abstract void a(com.appnext.base.a.b.c_2 scheduleItem, long start, long interval);

    public final void a(com.appnext.base.a.b.c_2 item, boolean runNow, Bundle data) {
        String prefName;
        long nextRepeat;
        long startFrom;
        // A null item, an empty or "off" ak() value, or an unknown mode schedules nothing.
        if (item != null) {
            try {
                if (!TextUtils.isEmpty(item.ak()) && !item.ak().equals("off")) {
                    // Daily mode is chosen from am() while the other modes are read from ao().
                    // runNow uses 0 as the target, so the start is the random offset alone;
                    // otherwise D gives the next HHmm occurrence of al(), and a D result of -1
                    // skips scheduling. The period passed to b is one day, 86400000 ms.
                    if (item.al() != null && item.am().equals("time")) {
                        long targetTime = runNow ? 0 : D(item.al());
                        if (targetTime != -1) {
                            b(item, targetTime + a(-1800000, 1800000), 86400000L);
                        }
                        return;
                    } else if (item.ao() == null || !item.ao().equals("interval")) {
                        if (item.ao() != null) {
                            // "once" starts now through the Bundle variant and passes data
                            // through, while any other mode simply returns.
                            if (item.ao().equals("once")) {
                                a(item, System.currentTimeMillis(), data);
                                return;
                            }
                            return;
                        }
                        return;
                    } else {
                        // j.g turns al() and am() into a repeat period, and -1 means nothing is
                        // scheduled. The start comes from the preference key plus "_lastupdate":
                        // with no stored value (0), or with runNow, the item starts now. Otherwise
                        // it starts one period after the last update; for example, a last update
                        // of 1000000 with a period of 3600000 gives 4600000.
                        nextRepeat = j.g(item.al(), item.am());
                        if (nextRepeat != -1) {
                            prefName = item.getKey() + "_lastupdate";
                            startFrom = i.aQ().getLong(prefName, 0);
                            if (startFrom == 0 || runNow) {
                                a(item, System.currentTimeMillis(), nextRepeat);
                                return;
                            } else {
                                a(item, startFrom + nextRepeat, nextRepeat);
                                return;
                            }
                        }
                        return;
                    }
                }
            } catch (Throwable th) {
                return;
            }
        }
    }

    /**
     * Registers the item with b_2 under its key before the subclass hook b sees it, so if that
     * call throws, b is skipped.
     */
    public final void c(com.appnext.base.a.b.c_2 item) {
        if (item != null) {
            try {
                b_2.aI().b(item.getKey(), item, null, null);
                b(item);
            } catch (Throwable th) {
            }
        }
    }

    public abstract void a(com.appnext.base.a.b.c_2 scheduleItem, long start, Bundle data);

    public abstract void b(com.appnext.base.a.b.c_2 scheduleItem, long start, long interval);

    /**
     * Each item goes to b_2 before g gets the whole list. A null element throws inside the loop
     * and the catch swallows it, so g is not called for that list.
     */
    public final void h(List<com.appnext.base.a.b.c_2> items) {
        if (items != null) {
            try {
                for (com.appnext.base.a.b.c_2 item : items) {
                    b_2.aI().b(item.getKey(), item, null, null);
                }
                g(items);
            } catch (Throwable th) {
            }
        }
    }
}
