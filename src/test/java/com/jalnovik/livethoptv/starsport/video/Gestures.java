/*
 * Builds a touch swipe out of raw MotionEvents and advances the main looper between them. The
 * pager sees a timed drag, then the time its snap animation needs to finish.
 */
package com.jalnovik.livethoptv.starsport.video;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** A finger swipe on a pager, then time for its snap to settle. */
final class Gestures {

    private Gestures() {
    }

    /** direction 1 swipes up to the next page, -1 down to the previous one. */
    static void swipe(View pager, int direction) {
        long start = SystemClock.uptimeMillis();
        float x = pager.getWidth() / 2f;
        float y = pager.getHeight() / 2f;
        pager.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        // Eight moves of 12 px, 10 ms apart, drag the finger 96 px. Each event time matches the
        // looper clock advanced just before it.
        for (int step = 1; step <= 8; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            y -= direction * 12;
            pager.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(start, start + 90, MotionEvent.ACTION_UP, x, y, 0));
        // Sixty frames of 16 ms, about a second in all, let the pager settle on its page.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }
}
