/*
 * Pins how the scheduling base class turns an item's settings into one of three schedule calls:
 * daily at a clock time, repeating at an interval, or once. A small subclass overrides those calls
 * and records the kind, start, interval and bundle of the last one. Each test builds a fresh
 * recorder, hands it an item through the three-argument a, and reads what was recorded. Starts are
 * compared with a tolerance because they are taken from the current time during the call.
 */
package com.jalnovik.livethoptv.starsport.shell;

import android.os.Bundle;

import com.appnext.base.a.b.c_2;
import com.appnext.base.b.i;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SchedulerTest {

    /** Records the last schedule the base class asks for. */
    static class Scheduler extends com.appnext.base.services.a.c_2 {
        /**
         * Stays null when no schedule call arrives; the tests read that as nothing scheduled.
         */
        String how;
        long start;
        long interval;
        Bundle data;

        /**
         * The list and single-item overrides record nothing; only the three schedule calls matter
         * here.
         */
        public void g(List<c_2> items) {
        }

        public void b(c_2 item) {
        }

        public void a(c_2 item, long start, long interval) {
            set("repeat", start, interval);
        }

        public void a(c_2 item, long start, Bundle data) {
            set("once", start, 0);
            this.data = data;
        }

        public void b(c_2 item, long start, long interval) {
            set("daily", start, interval);
        }

        void set(String how, long start, long interval) {
            this.how = how;
            this.start = start;
            this.interval = interval;
        }
    }

    private static final long HOUR = 3600000L, DAY = 24 * HOUR;

    private static void assertNear(long expected, long actual, long slack) {
        assertTrue(actual + " not within " + slack + " of " + expected, Math.abs(expected - actual) <= slack);
    }

    private static Scheduler schedule(c_2 item, boolean runNow) {
        Scheduler scheduler = new Scheduler();
        // runNow is passed straight through, and the bundle is null unless a test supplies its
        // own.
        scheduler.a(item, runNow, null);
        return scheduler;
    }

    @Test
    public void dailyTimeRunsAtItsHourOrTomorrow() {
        long now = System.currentTimeMillis();
        SimpleDateFormat hhmm = new SimpleDateFormat("HHmm");
        for (long at : new long[]{now + HOUR, now - HOUR}) {
            Scheduler daily = schedule(new c_2("daily", "on", hhmm.format(new Date(at)), "time", "time"), false);
            assertEquals("daily", daily.how);
            assertEquals(DAY, daily.interval);
            // The expected start is the target time floored to a whole minute, plus a day when
            // that time has passed. So now + 1 h runs today, and now - 1 h runs tomorrow at the
            // same minute.
            long target = at / 60000 * 60000 + (at < now ? DAY : 0);
            // half an hour of jitter either way, and the seconds the calendar keeps
            assertNear(target, daily.start, HOUR / 2 + 1000);
        }
        // A three-digit time such as "930" gets no schedule at all.
        assertNull(schedule(new c_2("daily", "on", "930", "time", "time"), false).how);
    }

    @Test
    public void intervalStartsNowOrOneIntervalAfterTheLastRun() {
        c_2 item = new c_2("every30", "on", "30", "minute", "interval");
        Scheduler first = schedule(item, false);
        assertEquals("repeat", first.how);
        // 30 minutes is 30 × 60000 = 1,800,000 ms.
        assertEquals(30 * 60000L, first.interval);
        assertNear(System.currentTimeMillis(), first.start, 1000);

        i.aQ().putLong("every30_lastupdate", 1000000L);
        // With a last run stored under the item's name plus "_lastupdate", the next start is that
        // time plus one interval: 1,000,000 + 1,800,000 = 2,800,000.
        assertEquals(1000000L + 30 * 60000L, schedule(item, false).start);
        // runNow true ignores the stored last run and starts at the current time.
        assertNear(System.currentTimeMillis(), schedule(item, true).start, 1000);
    }

    @Test
    public void onceRunsNowAndOffSchedulesNothing() {
        Scheduler once = schedule(new c_2("once", "on", null, null, "once"), false);
        assertEquals("once", once.how);
        assertNear(System.currentTimeMillis(), once.start, 1000);
        Bundle data = new Bundle();
        once.a(new c_2("once", "on", null, null, "once"), false, data);
        // assertSame shows the bundle reaches the once override as the very object passed in.
        assertSame(data, once.data);
        // Both "off" and an empty status schedule nothing.
        assertNull(schedule(new c_2("once", "off", null, null, "once"), false).how);
        assertNull(schedule(new c_2("once", "", null, null, "once"), false).how);
    }
}
