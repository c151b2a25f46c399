/*
 * Shows the videos saved in the app-named folder on external storage as a vertically paged,
 * full-screen list that opens at the index passed in the "position" extra. onCreate asks for
 * storage write permission when it is missing, and otherwise loads the files right away.
 * loadVideos sorts the folder's files into videoFiles, which VideoAdapter reads for both its item
 * count and its binding. Page changes go to a PageChangeListener built with this activity.
 * setupVideoPlayer wires the first attached item's VideoView, thumbnail and play button to
 * listener objects, and stores that VideoView in the shared videoView field that onResume
 * restarts.
 */
package com.jalnovik.livethoptv.starsport.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdsHelper;

import app.studio.FileComparator;
import app.player.listeners.ItemClickListener;
import app.player.listeners.ItemShareListener;
import app.player.listeners.PageChangeListener;
import app.player.listeners.PlayClickListener;
import app.player.listeners.PlayerInfoListener;
import app.player.listeners.PlayerPreparedListener;

import androidx.appcompat.app.AppCompatActivity;

import com.jalnovik.livethoptv.starsport.GETSET.ViewPagerLayoutManager;
import com.jalnovik.livethoptv.starsport.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class ActivityLiveIPLShortPlayer extends AppCompatActivity  {
    public RecyclerView recyclerView;
    public ViewPagerLayoutManager layoutManager;
    public VideoAdapter adapter;
    public VideoView videoView;
    /**
     * Backing list for VideoAdapter. loadVideos replaces it with a new list rather than changing
     * it in place, and the adapter reads it through the outer field.
     */
    public ArrayList<File> videoFiles = new ArrayList<>();
    public String label = "";
    /**
     * onResume calls videoView.start() only while this is true, so videoView must already have
     * been assigned by setupVideoPlayer.
     */
    public boolean wasPlaying = false;
    /**
     * Page index from the "position" extra, default 0. It is applied by scrollToPosition only
     * after the adapter has been attached.
     */
    public int startPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen plus keep-screen-on, so the display does not time out while a video plays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_vertical_player);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        AdsHelper.getInstance().showRowAd(this,adContainer);
        recyclerView = findViewById(R.id.recycler);
        Intent intent = getIntent();
        startPosition = intent.getIntExtra("position", 0);
        // per is true only on API 23 and later when write permission is not yet granted. On older
        // versions the runtime check is skipped and the files load at once.
        boolean per = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
        if (per)
            ActivityCompat.requestPermissions(ActivityLiveIPLShortPlayer.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        // Exactly one path loads the files: here when nothing was requested, or later from the
        // permission callback.
        if (!per) loadVideos();
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.llHome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home opens the hot-shot list and finishes this screen. The two buttons below
                // keep this screen on the back stack instead.
                startActivity(new Intent(ActivityLiveIPLShortPlayer.this, ActivityLiveIPLHotShotVideo.class));
                finish();
            }
        });
        findViewById(R.id.llFav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same screen serves both buttons, told apart only by the boolean "Fav" extra:
                // true here, false for the download button.
                startActivity(new Intent(ActivityLiveIPLShortPlayer.this, ActivityLiveIPLMyVideo.class).putExtra("Fav", true));
            }
        });
        findViewById(R.id.llDownload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityLiveIPLShortPlayer.this, ActivityLiveIPLMyVideo.class).putExtra("Fav", false));
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Loads for request code 1 whatever grantResults contains.
        if (requestCode == 1) loadVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wasPlaying) videoView.start();
    }
    /**
     * Lists <external storage>/<app_name>/ into videoFiles. If the folder is absent or cannot be
     * listed, listFiles returns null, the list ends up empty, and no layout manager or adapter is
     * attached.
     */
    public void loadVideos() {
        File dir = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name) + "/");
        if (!dir.getParentFile().exists())
            dir.getParentFile().mkdirs();
        ArrayList<File> innerFiles = new ArrayList<File>();
        File files[] = dir.listFiles();
        // Sorting with FileComparator runs only for two or more entries, since order cannot change
        // for zero or one.
        if (files != null && files.length > 1)
            Arrays.sort(files, new FileComparator());
        if (files != null) {
            for (File file : files) {
                // Copies each file once; contains compares by File.equals, which compares paths.
                if (!innerFiles.contains(file))
                    innerFiles.add(file);
            }
        }
        videoFiles = innerFiles;
        // An empty folder leaves the RecyclerView with no adapter, so nothing is shown.
        if (videoFiles.size() > 0) {
            layoutManager = new ViewPagerLayoutManager(this, RecyclerView.VERTICAL);
            adapter = new VideoAdapter();
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            layoutManager.setOnViewPagerListener(new PageChangeListener(this));
            recyclerView.scrollToPosition(startPosition);
        }
    }

    /**
     * Takes the RecyclerView's first attached child as the current page, so it can run only after
     * items have been laid out.
     */
    public final void setupVideoPlayer() {
        View item = recyclerView.getChildAt(0);
        videoView = item.findViewById(R.id.video_view);
        ImageView imgPlay = item.findViewById(R.id.img_play);
        ImageView imgThumb = item.findViewById(R.id.img_thumb);
        // A one-element array acting as a mutable holder, shared with PlayerInfoListener and
        // starting as null.
        MediaPlayer[] mediaPlayer = {null};
        videoView.start();
        videoView.setOnInfoListener(new PlayerInfoListener(this, mediaPlayer, imgThumb));
        videoView.setOnPreparedListener(new PlayerPreparedListener(this));
        imgPlay.setOnClickListener(new PlayClickListener(this, imgPlay));
    }

    public class VideoAdapter extends RecyclerView.Adapter {
        /**
         * Direct reference to the enclosing activity.
         */
        public ActivityLiveIPLShortPlayer player = ActivityLiveIPLShortPlayer.this;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_pager_my, parent, false);
            return new VideoViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            // Binding only sets the video source. Playback starts in setupVideoPlayer, for the
            // visible page only.
            videoViewHolder.videoView.setVideoURI(Uri.fromFile(videoFiles.get(position)));
            // Both share listeners receive the adapter and the position captured at bind time.
            videoViewHolder.whatsAppButton.setOnClickListener(new ItemClickListener(this, position));
            videoViewHolder.shareButton.setOnClickListener(new ItemShareListener(this, position));
            // The download and like buttons are hidden on every page of this player.
            videoViewHolder.downloadButton.setVisibility(View.GONE);
            videoViewHolder.likeButton.setVisibility(View.GONE);
        }

        @Override
        public int getItemCount() {
            // The count follows videoFiles, so a new list needs the adapter recreated, as
            // loadVideos does.
            return videoFiles.size();
        }

        /**
         * Looks up the item's views once per inflated layout so that rebinding reuses them.
         */
        public class VideoViewHolder extends RecyclerView.ViewHolder {
            public ImageView whatsAppButton;
            public ImageView shareButton;
            public ImageView downloadButton;
            public ImageView likeButton;
            public VideoView videoView;

            public VideoViewHolder(View itemView) {
                super(itemView);
                videoView = itemView.findViewById(R.id.video_view);
                whatsAppButton = itemView.findViewById(R.id.tvWhatUp);
                shareButton = itemView.findViewById(R.id.ivShare);
                downloadButton = itemView.findViewById(R.id.ivDownload);
                likeButton = itemView.findViewById(R.id.ivLike);
            }
        }
    }
}
