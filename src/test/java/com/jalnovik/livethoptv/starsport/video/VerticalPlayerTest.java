/*
 * Opens the vertical player from the hot-shot grid as a user would, then drives it through its
 * fields videoView, playIcon, pageContainer, videoItems and videoName. Setup clicks the card at
 * position 2, lets the interstitial gate answer by idling the main looper, and builds the player
 * from the intent that was started. swipeTo pages until the single attached page has the wanted
 * adapter position, and page() returns that page, so per-page buttons are always looked up on the
 * page in view. Downloads, WhatsApp and share wait on TestServer for their answer.
 */
package com.jalnovik.livethoptv.starsport.video;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialManager;

import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLHotShotVideo;
import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLVerticalPlayer;
import com.jalnovik.livethoptv.starsport.GETSET.Videoitem;
import com.jalnovik.livethoptv.starsport.R;
import com.jalnovik.livethoptv.starsport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A feed card opens the vertical player; its favourite toggle, save, WhatsApp and share. */
@RunWith(RobolectricTestRunner.class)
public class VerticalPlayerTest {

    private ActivityLiveIPLVerticalPlayer player;
    /**
     * The same list object as player.videoItems, so changing an item here, as setVideo does below,
     * changes what the player uses.
     */
    private List<Videoitem> items;

    @Before
    public void openThirdCard() throws Exception {
        TestServer.start();
        InterstitialManager.instance = null; // a fresh start, out of the gate's 30 s cooldown
        ActivityLiveIPLHotShotVideo hot = Robolectric.setupActivity(ActivityLiveIPLHotShotVideo.class);
        RecyclerView grid = hot.findViewById(R.id.rvVideo);
        // More than two cards must be laid out before child 2 can be clicked; the position extra
        // checked below confirms it was adapter position 2.
        TestServer.waitFor("feed", () -> grid.getChildCount() > 2);
        grid.getChildAt(2).findViewById(R.id.cvMain).performClick();
        // the interstitial gate shows first and lets the player open once the ad has no fill
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(hot).peekNextStartedActivity());
        // Idling runs the tasks posted to the main looper, among them the ad's no-fill error,
        // after which the gate starts the player.
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(hot).getNextStartedActivity();
        assertEquals(2, open.getIntExtra("position", -1));
        player = Robolectric.buildActivity(ActivityLiveIPLVerticalPlayer.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        items = player.videoItems;
    }

    @Test
    public void opensAtTheCardSwipesAndPauses() {
        // The view used at position 2 is kept, so that after a swipe the test can see it stopped
        // while the new page's view plays.
        VideoView first = player.videoView;
        assertEquals(items.get(2).getVideo(), shadowOf(first).getVideoURIString());
        assertTrue(first.isPlaying());
        player.playIcon.performClick();
        assertFalse(first.isPlaying());
        player.playIcon.performClick();
        assertTrue(first.isPlaying());

        swipeTo(3);
        assertFalse(first.isPlaying());
        VideoView third = player.videoView;
        assertTrue(third.isPlaying());
        swipeTo(2);
        assertFalse(third.isPlaying());
        // player.videoView is read again after each swipe because it then refers to the view of
        // the page in view.
        assertTrue(player.videoView.isPlaying());
    }

    @Test
    public void heartAddsThenRemovesTheFavourite() {
        ImageView heart = page().findViewById(R.id.ivLike);
        heart.performClick();
        assertEquals(R.drawable.ic_fill_like, shadowOf(heart.getDrawable()).getCreatedFromResId());
        // Favourites are kept in the "Like" preferences under "MyFave" as text that must begin
        // with "[{" and contain the clip address.
        String saved = player.getSharedPreferences("Like", 0).getString("MyFave", "");
        assertTrue(saved, saved.contains(items.get(2).getVideo()) && saved.startsWith("[{"));
        // favourites match by clip, so the second item plays another clip
        int other = 3;
        while (items.get(other).getVideo().equals(items.get(2).getVideo())) {
            other++;
        }
        swipeTo(other);
        heart = page().findViewById(R.id.ivLike);
        heart.performClick();
        assertTrue(items.get(other).isLike());
        heart.performClick();
        assertEquals(R.drawable.ic_tc_fav, shadowOf(heart.getDrawable()).getCreatedFromResId());
        assertFalse(items.get(other).isLike());
        // Adding and then removing the other clip must leave the text exactly as it was after the
        // first favourite, so item 2's entry stays.
        assertEquals(saved, player.getSharedPreferences("Like", 0).getString("MyFave", ""));
    }

    @Test
    public void saveDownloadsTheClipThenWhatsAppAndShareSendIt() throws Exception {
        String url = items.get(2).getVideo();
        // The app name is the folder under external storage and the file is the part of the
        // address after the last slash: for example, .../media/clip.mp4 gives <app name>/clip.mp4.
        File saved = new File(Environment.getExternalStorageDirectory(), player.getString(R.string.app_name)
                + "/" + url.substring(url.lastIndexOf('/') + 1));
        page().findViewById(R.id.ivDownload).performClick();
        TestServer.waitFor("download", () -> ShadowToast.getLatestToast() != null);
        assertEquals("Video saved", ShadowToast.getTextOfLatestToast());
        // The saved bytes must equal those of the same-named file under stubs/server/data/media, a
        // path resolved from the working directory.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/media", saved.getName())), Files.readAllBytes(saved.toPath()));

        swipeTo(3);
        page().findViewById(R.id.tvWhatUp).performClick();
        TestServer.waitFor("whatsapp", () -> shadowOf(player).peekNextStartedActivity() != null);
        Intent send = shadowOf(player).getNextStartedActivity();
        assertEquals("com.whatsapp", send.getPackage());
        url = items.get(3).getVideo();
        // The shared stream must end with the file name of item 3's clip, the page now in view.
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/" + url.substring(url.lastIndexOf('/') + 1)));
        page().findViewById(R.id.ivShare).performClick();
        TestServer.waitFor("share", () -> shadowOf(player).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // with the server gone the half-written file is dropped and the user told
        saved.delete();
        // Cleared so that the wait below ends on a new toast and not on the earlier "Video saved".
        ShadowToast.reset();
        TestServer.stop();
        try {
            page().findViewById(R.id.ivDownload).performClick();
            TestServer.waitFor("failure", () -> ShadowToast.getLatestToast() != null);
        } finally {
            // Restarted in finally, so the server is back up for later tests even when the wait
            // fails.
            TestServer.start();
        }
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        assertFalse(saved.exists());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aClipAddressWithoutAnExtensionIsSavedUnderItsLastSegment() throws Exception {
        // Changes the shared item in place, for example .../clip.mp4 becomes .../clip; each button
        // must then set videoName to "clip".
        items.get(2).setVideo(items.get(2).getVideo().replace(".mp4", ""));
        for (int button : new int[]{R.id.ivDownload, R.id.tvWhatUp, R.id.ivShare}) {
            page().findViewById(button).performClick();
            assertTrue(player.videoName, items.get(2).getVideo().endsWith("/" + player.videoName));
            // Waits for that button's dialog to close so that its answer does not overlap the next
            // button's.
            TestServer.waitFor("answer", () -> !ShadowDialog.getLatestDialog().isShowing());
        }
    }

    private void swipeTo(int position) {
        // Swipes toward the target, +1 when it lies at a higher adapter position and -1 when
        // lower, and fails once 10 swipes have not reached it.
        for (int swipes = 0; player.pageContainer.getChildAdapterPosition(page()) != position; swipes++) {
            assertTrue("no page " + position + " after " + swipes + " swipes", swipes < 10);
            Gestures.swipe(player.pageContainer, position > player.pageContainer.getChildAdapterPosition(page()) ? 1 : -1);
        }
        // Exactly one attached page means page() cannot return a neighbour, and the player's video
        // must then be that position's clip.
        assertEquals(1, player.pageContainer.getChildCount());
        assertEquals(player.videoItems.get(position).getVideo(), shadowOf(player.videoView).getVideoURIString());
    }

    private View page() {
        return player.pageContainer.getChildAt(0);
    }
}
