/*
 * Plays a feed as full-screen vertical pages, one clip per page, starting at the position it is
 * opened with. ViewPagerLayoutManager snaps each swipe to a single page and reports page events to
 * PlayerPageListener. VideoListAdapter binds each page's clip, thumbnail and buttons, and the
 * settled page is handed to setupPlayer, which points videoView and playIcon at it. The save,
 * WhatsApp and share buttons set videoUrl, videoName and videoType and then call downloadVideo.
 * That method writes the clip to external storage and acts on the file when the download ends.
 */
package com.jalnovik.livethoptv.starsport.Activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdsHelper;
import app.ads.UnityAdsHelper;
import app.player.listeners.CloseAdClickListener;
import app.player.listeners.DefaultVideoClickListener;
import app.player.listeners.FavoriteClickListener;
import app.player.listeners.ItemClickListener;
import app.player.listeners.ItemShareListener;
import app.player.listeners.OpenAdClickListener;
import app.player.listeners.PlayPauseClickListener;
import app.player.listeners.PlaybackInfoListener;
import app.player.listeners.PlayerPageListener;
import app.player.listeners.PlayerPreparedListener;
import app.player.listeners.PlayerStartListener;
import app.player.listeners.SpVideoClickListener;
import app.player.listeners.WpVideoClickListener;

import com.bumptech.glide.Glide;
import com.jalnovik.livethoptv.starsport.GETSET.Videoitem;
import com.jalnovik.livethoptv.starsport.GETSET.ViewPagerLayoutManager;
import com.jalnovik.livethoptv.starsport.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.FileAsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.util.ArrayList;

/**
 * Full-screen vertical pager over the feed list it is opened with ("itemsList", starting at
 * "position"). Each page plays its clip and offers favourite, save, WhatsApp and share.
 */
public class ActivityLiveIPLVerticalPlayer extends AppCompatActivity {
    /**
     * The pager itself; after a page settles, its only child is the page being played.
     */
    public RecyclerView pageContainer;
    public ViewPagerLayoutManager layoutManager;
    public VideoListAdapter adapter;
    public VideoView videoView;
    public ImageView playIcon;
    public View loadingView;
    /**
     * Must be passed as the "itemsList" extra, since the adapter reads its size and items
     * directly.
     */
    public ArrayList<Videoitem> videoItems;
    /**
     * True once the pager has set up its first page, so videoView is assigned.
     */
    public boolean initialized = false;
    /**
     * Tracks whether the current clip is meant to play, so onResume knows whether to start it
     * again.
     */
    public boolean playing = false;
    /**
     * Set by the save and share clicks just before downloadVideo: the clip's address, the file name
     * it is saved under, and what to do with the file ("Wp", "Sp" or "" to only keep it).
     */
    public String videoUrl = "";
    public String videoName = "";
    public String videoType = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen hides the status bar, and keep-screen-on stops the display from dimming
        // during a clip.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_vertical_player);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        AdsHelper.getInstance().showRowAd(this, adContainer);
        loadingView = findViewById(R.id.aviLoadMOre);
        pageContainer = findViewById(R.id.recycler);

        Intent intent = getIntent();
        videoItems = (ArrayList<Videoitem>) intent.getSerializableExtra("itemsList");
        layoutManager = new ViewPagerLayoutManager(this, RecyclerView.VERTICAL);
        adapter = new VideoListAdapter(this);
        pageContainer.setLayoutManager(layoutManager);
        pageContainer.setAdapter(adapter);
        // The listener is set before the pager's first layout, so the first page to attach already
        // reaches onInitComplete.
        layoutManager.setOnViewPagerListener(new PlayerPageListener(this));
        // Without a "position" extra the pager opens on the first item.
        pageContainer.scrollToPosition(intent.getIntExtra("position", 0));

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.llHome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityLiveIPLVerticalPlayer.this, ActivityLiveIPLHotShotVideo.class));
                // Finishing here means back from the hot-shot screen does not return to this
                // player. The two buttons below leave this screen open, and onResume restarts the
                // clip on return.
                finish();
            }
        });
        findViewById(R.id.llFav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityLiveIPLVerticalPlayer.this, ActivityLiveIPLMyVideo.class).putExtra("Fav", true));
            }
        });
        findViewById(R.id.llDownload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityLiveIPLVerticalPlayer.this, ActivityLiveIPLMyVideo.class).putExtra("Fav", false));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The surface is rebuilt after the screen comes back, so a playing clip is started again.
        if (initialized && playing) videoView.start();
    }

    /**
     * Takes over the page on screen: child 0 of the pager once a page has settled.
     */
    public void setupPlayer() {
        // Assumes a page has already settled, so the pager holds that page as its first child.
        // Calling this earlier would find no page.
        View item = pageContainer.getChildAt(0);
        videoView = item.findViewById(R.id.video_view);
        playIcon = item.findViewById(R.id.img_play);
        ImageView imgThumb = item.findViewById(R.id.img_thumb);
        // A one-element array hands PlaybackInfoListener a shared slot instead of a fixed player
        // reference.
        MediaPlayer[] mediaPlayer = {null};
        // The clip's address was set while binding; this starts playback on the page just settled
        // on.
        videoView.start();
        playing = true;
        videoView.setOnInfoListener(new PlaybackInfoListener(this, mediaPlayer, imgThumb));
        videoView.setOnPreparedListener(new PlayerPreparedListener(this));
        playIcon.setOnClickListener(new PlayPauseClickListener(this, playIcon));
    }

    /**
     * Saves videoUrl as <external storage>/<app name>/<videoName>.mp4, the folder the saved-video
     * screens list, behind the loading dialog, then acts on videoType: "Wp" sends the file to
     * WhatsApp, "Sp" offers it to any app, "" only keeps it.
     */
    public void downloadVideo() {
        // Copied now because the callbacks run later, and a second click could change videoType
        // before this download finishes.
        final String type = videoType;
        // For example, videoName "clip7" gives <external storage>/<app name>/clip7.mp4. A second
        // save under the same name writes to the same file.
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name) + "/" + videoName + ".mp4");
        // The dialog is shown before the request and dismissed in both success and failure, so it
        // never stays up once the download ends.
        AdsHelper.getInstance().showLoadingDialog(this, "Downloading...");
        // The file is written on the client's own thread; the callbacks come back on this one.
        new AsyncHttpClient().get(videoUrl, new FileAsyncHttpResponseHandler(file) {
            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                if (totalSize > 0 && AdsHelper.getInstance().timeText != null) {
                    // The longs are multiplied before dividing, so the percentage keeps its
                    // whole-number part. For example, 2,500,000 of 10,000,000 bytes gives
                    // 250,000,000 / 10,000,000 = 25, shown as "25%". The totalSize check skips an
                    // unknown or zero length instead of dividing by it.
                    AdsHelper.getInstance().timeText.setText((bytesWritten * 100 / totalSize) + "%");
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, File saved) {
                AdsHelper.getInstance().dismissDialog();
                if (type.equals("Wp")) {
                    ItemClickListener.shareToWhatsApp(ActivityLiveIPLVerticalPlayer.this, saved);
                } else if (type.equals("Sp")) {
                    ItemShareListener.shareVideo(ActivityLiveIPLVerticalPlayer.this, saved);
                } else {
                    Toast.makeText(ActivityLiveIPLVerticalPlayer.this, "Video saved", Toast.LENGTH_SHORT).show();
                    // An ad pauses the clip; it resumes once the ad is over.
                    UnityAdsHelper.getInstance().showInterstitial(ActivityLiveIPLVerticalPlayer.this,
                            new PlayerStartListener(ActivityLiveIPLVerticalPlayer.this));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, File saved) {
                AdsHelper.getInstance().dismissDialog();
                // Removes whatever part of the file was written, so a broken clip is not left
                // among the saved videos.
                deleteTargetFile();
                Toast.makeText(ActivityLiveIPLVerticalPlayer.this, "Download failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * One page per feed item.
     */
    public class VideoListAdapter extends RecyclerView.Adapter {
        /**
         * The listeners get this adapter; through this field they reach the activity's list and
         * download fields.
         */
        public ActivityLiveIPLVerticalPlayer player;

        public VideoListAdapter(ActivityLiveIPLVerticalPlayer player) {
            this.player = player;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing false lets RecyclerView attach the page itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_pager_my, parent, false);
            return new VideoViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            Videoitem item = player.videoItems.get(position);
            // Only sets the source; playback starts in setupPlayer once this page settles.
            videoViewHolder.videoView.setVideoURI(Uri.parse(item.getVideo()));
            Glide.with(player).load(item.getImage()).into(videoViewHolder.thumbView);
            // The filled heart shows when the item's like flag is true.
            videoViewHolder.favoriteIcon.setImageResource(item.isLike() ? R.drawable.ic_fill_like : R.drawable.ic_tc_fav);
            // Each listener keeps the position it was bound with, so a recycled page gets new
            // listeners on every bind.
            videoViewHolder.favoriteIcon.setOnClickListener(new FavoriteClickListener(this, position, videoViewHolder));
            videoViewHolder.whatsAppButton.setOnClickListener(new WpVideoClickListener(this, position));
            videoViewHolder.shareButton.setOnClickListener(new SpVideoClickListener(this, position));
            videoViewHolder.downloadButton.setOnClickListener(new DefaultVideoClickListener(this, position));
            // The layout keeps these two hidden for the saved-video player, which shares it.
            videoViewHolder.quizButton.setVisibility(View.VISIBLE);
            videoViewHolder.quizButton.setOnClickListener(new OpenAdClickListener(this));
            videoViewHolder.gameButton.setVisibility(View.VISIBLE);
            videoViewHolder.gameButton.setOnClickListener(new CloseAdClickListener(this));
        }

        @Override
        public int getItemCount() {
            // One page per item in videoItems.
            return player.videoItems.size();
        }

        /**
         * Holds the views of one page so each bind does not look them up again.
         */
        public class VideoViewHolder extends RecyclerView.ViewHolder {
            public VideoView videoView;
            public ImageView thumbView;
            public ImageView favoriteIcon;
            public ImageView whatsAppButton;
            public ImageView shareButton;
            public ImageView downloadButton;
            public View quizButton;
            public View gameButton;

            public VideoViewHolder(View itemView) {
                super(itemView);
                videoView = itemView.findViewById(R.id.video_view);
                thumbView = itemView.findViewById(R.id.img_thumb);
                favoriteIcon = itemView.findViewById(R.id.ivLike);
                whatsAppButton = itemView.findViewById(R.id.tvWhatUp);
                shareButton = itemView.findViewById(R.id.ivShare);
                downloadButton = itemView.findViewById(R.id.ivDownload);
                quizButton = itemView.findViewById(R.id.ivWin);
                gameButton = itemView.findViewById(R.id.ivPlay);
            }
        }
    }
}
