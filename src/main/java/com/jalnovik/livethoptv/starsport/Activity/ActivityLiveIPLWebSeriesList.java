/*
 * Shows the videos handed over by the launching screen in a single-column list titled with the
 * passed name, with a search bar that filters by video name. The list arrives through intent
 * extras. The adapter keeps a full copy in allItems and binds from filteredItems, which is the
 * same object as videos. Typing rebuilds filteredItems from allItems, and the search bar opens and
 * closes with a circular reveal, clearing its text when closed.
 */
package com.jalnovik.livethoptv.starsport.Activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdsHelper;
import app.player.listeners.BaseAdActivity;
import app.live.stream.core.ui.VideoClickListener;
import app.live.stream.core.ui.VideoImageLoadListener;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.jalnovik.livethoptv.starsport.Model.VideoModel;
import com.jalnovik.livethoptv.starsport.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ActivityLiveIPLWebSeriesList extends BaseAdActivity {
    public EditText searchEdit;
    public RelativeLayout searchLayout;
    public RecyclerView videoList;
    public VideoAdapter videoAdapter;
    /**
     * Replaced in onCreate by the list from the intent, which the adapter then edits in place
     * while filtering.
     */
    public ArrayList<VideoModel> videos = new ArrayList();
    public ImageView backButton;
    public ImageView closeButton;
    public ImageView searchButton;
    @Override
    public void onBackPressed() {
        // Back first clears and closes an open search bar; only the next press leaves the activity.
        if (searchLayout.getVisibility() == View.VISIBLE) {
            searchEdit.setText("");
            animateSearchBar(1,true,false);
        } else {
            super.onBackPressed();
        }
    }
    static {
        // Loads the native library once, at class initialization; a missing library makes
        // initialization fail with an UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_series_list);
        videoList = (RecyclerView) findViewById(R.id.rl_list);
        showRowAd(this, (LinearLayout) findViewById(R.id.rl_adview));
        searchLayout = (RelativeLayout) findViewById(R.id.rlSearch);
        backButton = (ImageView) findViewById(R.id.ivBack);
        searchEdit = (EditText) findViewById(R.id.edtSearch);
        closeButton = (ImageView) findViewById(R.id.ivClose);
        searchButton = (ImageView) findViewById(R.id.ivSearch);
        // Expects "Name" for the title and a Serializable ArrayList of VideoModel under "data";
        // the cast is unchecked, so wrong element types only fail when items are read.
        String Name = getIntent().getStringExtra("Name");
        videos = (ArrayList<VideoModel>) getIntent().getSerializableExtra("data");
        ((TextView) findViewById(R.id.tvTitle)).setText(Name);
        // With a span count of one, the grid lays items out as a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        videoList.setLayoutManager(gridLayoutManager);
        videoList.setItemAnimator(new DefaultItemAnimator());
        // The adapter shares videos as its filteredItems and copies its contents into allItems.
        videoAdapter = new VideoAdapter(this, videos);
        videoList.setAdapter(videoAdapter);
        findViewById(R.id.rlBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateSearchBar(1,true,true);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher with empty input, restoring every video
                // before the bar hides.
                searchEdit.setText("");
                animateSearchBar(1,true,false);
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEdit.setText("");
                animateSearchBar(1,true,false);

            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filtering reads allItems and writes filteredItems, so the complete list survives
                // any number of searches.
                VideoAdapter adapter = videoAdapter;
                if (adapter != null) {
                    // Both sides are lowercased with the default locale, so matching ignores case:
                    // typing "EP" keeps "Episode 1" because "episode 1" contains "ep". Empty text
                    // restores every video.
                    String searchText = searchEdit.getText().toString().toLowerCase(Locale.getDefault());
                    adapter.filteredItems.clear();
                    if (searchText.length() == 0) {
                        adapter.filteredItems.addAll(adapter.allItems);
                    } else {
                        for (VideoModel wp : adapter.allItems) {
                            if (wp.getName().toLowerCase(Locale.getDefault()).contains(searchText)) {
                                adapter.filteredItems.add(wp);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });

        findViewById(R.id.ivPlayGame).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both game buttons hand off to the AdsHelper singleton, passing this activity.
                AdsHelper.getInstance().openGamezopGame(ActivityLiveIPLWebSeriesList.this);
            }
        });
        findViewById(R.id.ivWin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdsHelper.getInstance().openQurekaGame(ActivityLiveIPLWebSeriesList.this);
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * The reveal centre x and the full radius are the same value: the bar width minus half an
     * action button when one icon is given, minus the overflow width when requested. Example: 1080
     * - (144 - 72) - 108 = 900 for a 1080 px bar with 144 px buttons and a 108 px overflow.
     */
    public void animateSearchBar(final int numberOfMenuIcon, boolean containsOverflow,final boolean showOrHide) {


        int width = searchLayout.getWidth();
        if (numberOfMenuIcon > 0) {
            width -= (getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * numberOfMenuIcon)
                    - (getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) / 2);
        }

        if (containsOverflow) {
            width -= getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material);
        }

        final int cy = searchLayout.getHeight() / 2;
        Animator anim;
        // Showing grows the clip circle from radius 0 to width; hiding shrinks it back to 0 around
        // the same centre.
        if (showOrHide) {

            anim = ViewAnimationUtils.createCircularReveal(searchLayout, width, cy, 0, width);

        } else {

            anim = ViewAnimationUtils.createCircularReveal(searchLayout, width, cy, width, 0);
        }
        anim.setDuration((long)220);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only a hide sets the bar to GONE and dismisses the keyboard, and only once the
                // shrinking animation has ended.
                if (!showOrHide) {
                    super.onAnimationEnd(animation);
                    searchLayout.setVisibility(View.GONE);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                }
            }
        });

        // make search view visible when animation starts
        if (showOrHide) {
            // Focus moves to the search box and the keyboard is raised so typing can start as the
            // bar opens.
            searchLayout.setVisibility(View.VISIBLE);
            searchEdit.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }

        anim.start();
    }

    public class VideoAdapter extends RecyclerView.Adapter {
        public Context context;
        public ArrayList<VideoModel> filteredItems;
        public List<VideoModel> allItems=new ArrayList<>();
        /**
         * filteredItems keeps the caller's list object, not a copy; allItems takes a separate copy
         * of its current contents.
         */
        public VideoAdapter(Context context, ArrayList<VideoModel> channels) {
            this.context = context;
            this.filteredItems = channels;
            allItems.addAll(channels);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category, parent, false));
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            VideoModel videoModel = (VideoModel) this.filteredItems.get(position);
            // The placeholder is shown again on every bind because holders are recycled; the load
            // listener receives this adapter and the holder.
            videoViewHolder.placeholderView.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> request = Glide.with(this.context).load(videoModel.getImage());
            request.listener(new VideoImageLoadListener(this, videoViewHolder));
            request.into(videoViewHolder.imageView);
            videoViewHolder.titleView.setText(videoModel.getName());
            // The click listener captures the bind-time position, an index into filteredItems as
            // it was at that moment.
            videoViewHolder.cardView.setOnClickListener(new VideoClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return this.filteredItems.size();
        }

        /**
         * Holds the views of one row_category cell so each bind avoids repeated lookups.
         */
        public class VideoViewHolder extends RecyclerView.ViewHolder {
            public CardView cardView;
            public ImageView imageView;
            public ImageView placeholderView;
            public TextView titleView;

            public VideoViewHolder(View itemView) {
                super(itemView);
                this.titleView = (TextView) itemView.findViewById(R.id.txt_name);
                this.imageView = (ImageView) itemView.findViewById(R.id.img_list_image);
                this.placeholderView = (ImageView) itemView.findViewById(R.id.img_list_image_place);
                this.cardView = (CardView) itemView.findViewById(R.id.cartClick);
            }
        }
    }
}
