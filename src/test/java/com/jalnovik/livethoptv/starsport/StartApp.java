/*
 * Runs as a JUnit test, so the start command goes through the Robolectric runner, and native
 * graphics mode makes draw() produce real pixels. The flow: start the server, set up the splash
 * and capture it, advance the main looper three seconds so its delayed start fires, then build
 * whichever activity the splash's Intent names, using that same Intent, and capture it once its
 * posted work has run.
 */
package com.jalnovik.livethoptv.starsport;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLSplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's host part (README): starts the content server, then runs the app from its
 * launcher to the screen it opens, writing each screen as a PNG under target/screens and printing
 * its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException, ClassNotFoundException {
        TestServer.start();
        Activity splash = Robolectric.buildActivity(ActivityLiveIPLSplashScreen.class).setup().get();
        show(splash, "1-splash");
        // If the splash has started nothing after these three seconds, next is null and the next
        // line throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Building from the Intent's class name keeps this run following the splash if its target
        // screen changes.
        Activity launch = Robolectric.buildActivity(screen(next), next).setup().get();
        // Runs the work the launch screen posted during setup, so the capture shows its state
        // after that work.
        shadowOf(Looper.getMainLooper()).idle();
        show(launch, "2-launch");
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> screen(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void show(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Width and height are kept at least 1 because createBitmap rejects zero, which a view
        // that has not been laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens, relative to the working directory, on first use.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " -> " + file);
        printTexts(root);
    }

    /**
     * A depth-first walk that skips a hidden view together with its whole subtree. It prints only
     * non-empty texts, including those of buttons and edit fields, since both extend TextView.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
