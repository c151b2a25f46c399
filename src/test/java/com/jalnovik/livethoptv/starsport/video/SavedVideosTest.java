/*
 * Covers the "my videos" screen in both modes set by the Fav extra, and the players it opens.
 * Favourites come from the "MyFave" JSON in the "Like" preferences and open the vertical player.
 * Saved files come from a folder named after the app in external storage, listed once the write
 * permission is granted, and open the short player over the same file list. The file test runs
 * from listing through playback, sharing, paging and navigation to delete, so each step relies on
 * the state the previous one left.
 */
package com.jalnovik.livethoptv.starsport.video;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialManager;
import app.studio.StudioFragment;

import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLHotShotVideo;
import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLMyVideo;
import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLShortPlayer;
import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLVerticalPlayer;
import com.jalnovik.livethoptv.starsport.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My videos (favourites or saved files), the saved-video player, and delete. */
@RunWith(RobolectricTestRunner.class)
public class SavedVideosTest {

    @Test
    public void favouritesGridOpensTheVerticalPlayerOrSaysThereAreNone() {
        // With no stored favourites the error text is shown.
        ActivityLiveIPLMyVideo none = Robolectric.buildActivity(ActivityLiveIPLMyVideo.class, new Intent().putExtra("Fav", true)).setup().get();
        assertEquals(View.VISIBLE, none.findViewById(R.id.tvError).getVisibility());

        RuntimeEnvironment.getApplication().getSharedPreferences("Like", 0).edit().putString("MyFave",
                "[{\"user\":\"Rain\",\"video\":\"http://h/a.mp4\",\"like\":true},{\"user\":\"Song\",\"video\":\"http://h/b.mp4\",\"like\":true}]").commit();
        // The interstitial singleton is cleared, so state left by an earlier test cannot carry
        // into the tap below.
        InterstitialManager.instance = null;
        ActivityController<ActivityLiveIPLMyVideo> screen = Robolectric.buildActivity(ActivityLiveIPLMyVideo.class, new Intent().putExtra("Fav", true)).setup();
        ActivityLiveIPLMyVideo favs = screen.get();
        assertEquals("My Favourites", ((TextView) favs.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.GONE, favs.findViewById(R.id.tvError).getVisibility());
        RecyclerView grid = favs.findViewById(R.id.rvVideo);
        assertEquals(2, grid.getChildCount());
        assertEquals("Song", ((TextView) grid.getChildAt(1).findViewById(R.id.tvName)).getText().toString());
        grid.getChildAt(1).findViewById(R.id.cvMain).performClick();
        // Idling runs any work queued by the tap before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(favs).getNextStartedActivity();
        assertEquals(ActivityLiveIPLVerticalPlayer.class.getName(), open.getComponent().getClassName());
        // The position extra is the index of the tapped tile.
        assertEquals(1, open.getIntExtra("position", -1));

        // a favourite dropped in the player is gone from the grid on return
        ActivityLiveIPLVerticalPlayer player = Robolectric.buildActivity(ActivityLiveIPLVerticalPlayer.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping like on the player's first laid-out page removes a favourite. On return only the
        // first favourite remains, so the second one's entry is the one that went.
        player.pageContainer.getChildAt(0).findViewById(R.id.ivLike).performClick();
        // Pausing and resuming makes the screen read the favourites again. The same grid object is
        // reused and now holds one tile.
        screen.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, grid.getChildCount());
        assertEquals("Rain", ((TextView) grid.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void savedFilesAskPermissionThenListPlayAndDelete() throws Exception {
        ActivityController<ActivityLiveIPLMyVideo> screen = Robolectric.buildActivity(ActivityLiveIPLMyVideo.class, new Intent().putExtra("Fav", false)).setup();
        ActivityLiveIPLMyVideo mine = screen.get();
        // With Fav false the screen asks for the write permission at start.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(mine).getLastRequestedPermission().requestedPermissions[0]);
        StudioFragment studio = mine.studioFragment;
        assertEquals("My Studio", ((TextView) studio.getView().findViewById(R.id.tvTitle)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Request code 1 with grant result 0, which is PackageManager.PERMISSION_GRANTED, is sent
        // after the shadow has actually granted the permission.
        mine.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        // The error text still shows because no files exist yet.
        assertEquals(View.VISIBLE, studio.errorText.getVisibility());

        File dir = new File(Environment.getExternalStorageDirectory(), mine.getString(R.string.app_name));
        dir.mkdirs();
        String[] names = {"old.mp4", "new.mp4", "mid.mp4"};
        for (int i = 0; i < names.length; i++) {
            File file = new File(dir, names[i]);
            Files.write(file.toPath(), new byte[]{(byte) i});
            // Times come from i % 2 * 2000 + i / 2 * 1000: old gets +0, new +2000 and mid +1000.
            // Newest first is therefore new, mid, old, regardless of write order.
            file.setLastModified(1_700_000_000_000L + i % 2 * 2000 + i / 2 * 1000);
        }
        // Pausing and resuming makes the fragment list the folder again.
        screen.pause().resume();
        RecyclerView grid = studio.videoList;
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, studio.errorText.getVisibility());
        assertEquals(3, grid.getChildCount());
        assertEquals(Arrays.asList(new File(dir, "new.mp4"), new File(dir, "mid.mp4"), new File(dir, "old.mp4")), studio.files);

        grid.getChildAt(1).findViewById(R.id.cvMain).performClick();
        // Tapping index 1, mid.mp4, opens the short player from the intent the screen started.
        ActivityLiveIPLShortPlayer player = Robolectric.buildActivity(ActivityLiveIPLShortPlayer.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The player gets the whole list in the same order, so paging moves through the files as
        // the grid shows them.
        assertEquals(studio.files, player.videoFiles);
        assertTrue(shadowOf(player.videoView).getVideoURIString().endsWith("TV/mid.mp4"));
        assertTrue(player.videoView.isPlaying());
        View page = player.recyclerView.getChildAt(0);
        // img_play toggles playback: one tap pauses and the next resumes.
        page.findViewById(R.id.img_play).performClick();
        assertFalse(player.videoView.isPlaying());
        page.findViewById(R.id.img_play).performClick();
        assertTrue(player.videoView.isPlaying());
        page.findViewById(R.id.tvWhatUp).performClick();
        Intent send = shadowOf(player).getNextStartedActivity();
        assertEquals("com.whatsapp", send.getPackage());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/mid.mp4"));
        page.findViewById(R.id.ivShare).performClick();
        // The share button starts a chooser; the actual send intent sits in its EXTRA_INTENT.
        Intent share = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/mid.mp4"));
        // With checkActivities on, the send to the messaging package finds no handler, and the tap
        // must answer with a toast instead of throwing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        page.findViewById(R.id.tvWhatUp).performClick();
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());

        // videoView is replaced by each page that plays, so the previous view is kept to check
        // that it stopped.
        VideoView mid = player.videoView;
        // A forward swipe moves to old.mp4, the next file in the list; the back swipe below
        // returns to mid.mp4.
        Gestures.swipe(player.recyclerView, 1);
        assertFalse(mid.isPlaying());
        assertTrue(shadowOf(player.videoView).getVideoURIString().endsWith("TV/old.mp4"));
        VideoView old = player.videoView;
        assertTrue(old.isPlaying());
        Gestures.swipe(player.recyclerView, -1);
        assertFalse(old.isPlaying());
        assertTrue(shadowOf(player.videoView).getVideoURIString().endsWith("TV/mid.mp4"));
        assertTrue(player.videoView.isPlaying());

        player.findViewById(R.id.llFav).performClick();
        // llFav and llDownload start intents with Fav true and Fav false; llHome leaves for the
        // hot-shot screen and finishes the player.
        assertTrue(shadowOf(player).getNextStartedActivity().getBooleanExtra("Fav", false));
        player.findViewById(R.id.llDownload).performClick();
        assertFalse(shadowOf(player).getNextStartedActivity().getBooleanExtra("Fav", true));
        player.findViewById(R.id.llHome).performClick();
        assertEquals(ActivityLiveIPLHotShotVideo.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        assertTrue(player.isFinishing());

        // delete: "No" keeps the file, "Yes" removes it from the folder and the grid
        grid.getChildAt(1).findViewById(R.id.ivDelete).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete Video", shadowOf(ask).getTitle().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        // The negative button leaves the file on disk.
        assertTrue(new File(dir, "mid.mp4").exists());
        grid.getChildAt(1).findViewById(R.id.ivDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(dir, "mid.mp4").exists());
        // Deleting removes the file, its tile and its list entry, and the later positions move up
        // by one.
        assertEquals(2, grid.getChildCount());
        assertEquals(Arrays.asList(new File(dir, "new.mp4"), new File(dir, "old.mp4")), studio.files);
        // Index 1 now holds old.mp4, so the player opened from it must play that file.
        grid.getChildAt(1).findViewById(R.id.cvMain).performClick();
        player = Robolectric.buildActivity(ActivityLiveIPLShortPlayer.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(player.videoView).getVideoURIString().endsWith("TV/old.mp4"));
    }
}
