/*
 * Shows a horizontal strip of category tabs above a two-column grid of the selected category's
 * items, with a search bar that filters the grid by title. The category list is static. It is
 * parsed from the bundled webseries.json asset only when it is empty and no VPN is detected;
 * otherwise it is reused and the first tab is selected again. Choosing a tab refills both
 * subCategories and the adapter's allItems from that category, and typing rebuilds the adapter's
 * filteredItems from allItems. The search bar opens and closes with a circular reveal animation.
 */
package com.jalnovik.livethoptv.starsport.Activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cricket.ui.CategoryAdapter;
import app.ads.AdsHelper;
import app.ads.VpnChecker;
import app.player.listeners.BaseAdActivity;
import app.live.stream.core.ui.CategoryClickListener;
import app.player.listeners.ImageLoadListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;

import com.jalnovik.livethoptv.starsport.Model.CategoryModel;
import com.jalnovik.livethoptv.starsport.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityLiveIPLWebSeriesCategory extends BaseAdActivity {
    /**
     * Static, so the parsed categories outlive this activity instance and later launches skip the
     * asset load; every instance of the screen shares this one list.
     */
    public static ArrayList<CategoryModel> categories = new ArrayList();
    public CategoryAdapter categoryAdapter;
    public RecyclerView categoryList;
    public EditText searchEdit;
    public ImageView searchButton;
    public ImageView backButton;
    public ImageView closeButton;
    public RelativeLayout searchLayout;
    /**
     * Stays null when no category was loaded, which is why the search watcher checks it before
     * filtering.
     */
    public SubCategoryAdapter subCategoryAdapter;
    @Override
    public void onBackPressed() {
        // Back first clears and closes an open search bar; only the next press leaves the
        // activity.
        if (searchLayout.getVisibility() == View.VISIBLE) {
            searchEdit.setText("");
            animateSearchBar(1,true,false);
        } else {
            super.onBackPressed();
        }
    }
    static {
        // Loads the native library once, when the class is first initialized; if the library
        // cannot be found, class initialization fails with an UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }



    public RecyclerView subCategoryList;
    /**
     * Id of the category whose items the grid shows; empty until a tab is selected.
     */
    public String selectedId = "";
    /**
     * Backing list of the grid: the adapter keeps this same object as its filteredItems, so both
     * tab changes and search filtering edit it in place.
     */
    public ArrayList<CategoryModel> subCategories = new ArrayList();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("DD", "Yes");
        setContentView(R.layout.activity_web_series_category);
        categoryList = (RecyclerView) findViewById(R.id.rl_list);
        subCategoryList = (RecyclerView) findViewById(R.id.rvSubCate);
        // showRowAd is inherited from BaseAdActivity and is given the container that holds the ad
        // row.
        showRowAd(this, (LinearLayout) findViewById(R.id.rl_adview));
        searchLayout = (RelativeLayout) findViewById(R.id.rlSearch);
        backButton = (ImageView) findViewById(R.id.ivBack);
        searchEdit = (EditText) findViewById(R.id.edtSearch);
        closeButton = (ImageView) findViewById(R.id.ivClose);
        searchButton = (ImageView) findViewById(R.id.ivSearch);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        subCategoryList.setLayoutManager(gridLayoutManager);
        // Categories scroll sideways as tabs above the two-column grid.
        categoryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        categoryAdapter = new CategoryAdapter(this, categories);
        categoryList.setAdapter(categoryAdapter);

        // Reuse path: categories survived an earlier launch, so every tab flag is cleared before
        // the first tab is marked, leaving exactly one highlighted.
        if (categories.size() > 0) {
            for (int k = 0; k < categories.size(); k++) {
                categories.get(k).setSelectTab(false);
            }
            categories.get(0).setSelectTab(true);
            selectedId = categories.get(0).getId();
            subCategories.addAll(categories.get(0).getArraySubCat());
            subCategoryAdapter = new SubCategoryAdapter(this, subCategories);
            subCategoryList.setAdapter(subCategoryAdapter);
            categoryAdapter.notifyDataSetChanged();
        } else if (!VpnChecker.getInstance().checkVpn(ActivityLiveIPLWebSeriesCategory.this)) {
            ProgressDialog progress = new ProgressDialog(this);
            progress.setMessage("Loading...");
            progress.setCancelable(false);
            progress.show();
            try {
                categories.clear();
                // categories are read from the bundled asset
                String json = null;
                try {
                    InputStream is = getAssets().open("webseries.json");
                    // The whole asset is read in a single call, using a buffer sized by
                    // available(); on IOException json stays null and the stack trace is printed.
                    int size = is.available();
                    byte[] buffer = new byte[size];
                    is.read(buffer);
                    is.close();
                    json = new String(buffer, "UTF-8");
                } catch (IOException ex) {
                    ex.printStackTrace();

                }
                // Each array element is turned back into a string and mapped by Gson onto
                // CategoryModel, in file order, so the first JSON entry becomes the default tab.
                JSONArray categoryArray = new JSONArray(json);
                JSONObject categoryJson = null;
                for (int i = 0; i < categoryArray.length(); i++) {
                    categoryJson = categoryArray.getJSONObject(i);
                    CategoryModel category = new Gson().fromJson(categoryJson.toString(), CategoryModel.class);
                    categories.add(category);
                }

                if (categories.size() > 0) {
                    categories.get(0).setSelectTab(true);
                    selectedId = categories.get(0).getId();
                    subCategories.addAll(categories.get(0).getArraySubCat());
                    subCategoryAdapter = new SubCategoryAdapter(ActivityLiveIPLWebSeriesCategory.this, subCategories);
                    subCategoryList.setAdapter(subCategoryAdapter);
                }
                // The tab strip is notified even when the file produced no categories.
                categoryAdapter.notifyDataSetChanged();
                Log.e("DataSet", "Yes");
                progress.dismiss();

            } catch (JSONException e) {
                e.printStackTrace();
                progress.dismiss();

            }
        }


        // Assigned after the initial load, replacing any listener already on the adapter; index is
        // a position in categories.
        categoryAdapter.listener = new CategoryAdapter.OnCategorySelectedListener() {
            @Override
            public void onCategorySelected(int index) {
                // Clearing subCategories also empties the adapter's filteredItems, since they are
                // the same list; both it and allItems are then refilled from the chosen category.
                subCategories.clear();
                selectedId = categories.get(index).getId();
                subCategories.addAll(categories.get(index).getArraySubCat());
                // the search filter works on the selected category's items
                subCategoryAdapter.allItems.clear();
                subCategoryAdapter.allItems.addAll(subCategories);
                subCategoryAdapter.notifyDataSetChanged();
                subCategoryList.setAdapter(subCategoryAdapter);
            }

        };

        ((TextView) findViewById(R.id.tvTitle)).setText("Web Series");
        findViewById(R.id.rlBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Arguments: one menu icon, an overflow button, and true to reveal the bar.
                animateSearchBar(1,true,true);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text first fires the watcher with empty input, which restores the
                // full item list before the bar hides.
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
                // Filtering reads allItems and writes filteredItems, so allItems keeps the
                // complete category while the grid shows only the matches.
                SubCategoryAdapter adapter = subCategoryAdapter;
                if (adapter != null) {
                    // Both sides are lowercased with the default locale, so matching ignores case:
                    // typing "SER" keeps an item titled "Web Series" because "web series" contains
                    // "ser". Empty text restores every item.
                    String searchText = searchEdit.getText().toString().toLowerCase(Locale.getDefault());
                    adapter.filteredItems.clear();
                    if (searchText.length() == 0) {
                        adapter.filteredItems.addAll(adapter.allItems);
                    } else {
                        for (CategoryModel wp : adapter.allItems) {
                            if (wp.getTitle().toLowerCase(Locale.getDefault()).contains(searchText)) {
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
                AdsHelper.getInstance().openGamezopGame(ActivityLiveIPLWebSeriesCategory.this);
            }
        });
        findViewById(R.id.ivWin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdsHelper.getInstance().openQurekaGame(ActivityLiveIPLWebSeriesCategory.this);
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The reveal centre x and the circle's full radius are the same value, derived from the bar's
     * width minus room for menu icons and an optional overflow button; with zero icons and no
     * overflow it is the full width.
     */
    public void animateSearchBar(final int numberOfMenuIcon, boolean containsOverflow,final boolean showOrHide) {


        int width = searchLayout.getWidth();
        if (numberOfMenuIcon > 0) {
            // Example: with a bar 1080 px wide, an action min width of 144 px, an overflow width
            // of 108 px, one icon and overflow, width = 1080 - (144 - 72) - 108 = 900.
            width -= (getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * numberOfMenuIcon)
                    - (getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) / 2);
        }

        if (containsOverflow) {
            width -= getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material);
        }

        final int cy = searchLayout.getHeight() / 2;
        Animator anim;
        // Showing grows the clip circle from radius 0 to width; hiding shrinks it from width to 0
        // around the same centre.
        if (showOrHide) {

            anim = ViewAnimationUtils.createCircularReveal(searchLayout, width, cy, 0, width);

        } else {

            anim = ViewAnimationUtils.createCircularReveal(searchLayout, width, cy, width, 0);
        }
        anim.setDuration((long)220);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The bar is set to GONE and the keyboard dismissed only after a hide finishes, so
                // the shrinking circle stays visible while it runs.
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
            // Focus moves to the search box and toggleSoftInput raises the keyboard, ready for
            // typing as the bar opens.
            searchLayout.setVisibility(View.VISIBLE);
            searchEdit.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }

        anim.start();
    }

    public class SubCategoryAdapter extends RecyclerView.Adapter {
        public Context context;
        public ArrayList<CategoryModel> filteredItems;

        public List<CategoryModel> allItems=new ArrayList<>();
        /**
         * filteredItems keeps the caller's list object rather than a copy, while allItems gets its
         * own copy of the current contents; the grid counts and binds from filteredItems.
         */
        public SubCategoryAdapter(Context context, ArrayList<CategoryModel> categories) {
            this.context = context;
            this.filteredItems = categories;
            allItems.addAll(categories);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SubCategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category, parent, false));
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            SubCategoryViewHolder subCategoryViewHolder = (SubCategoryViewHolder) holder;
            CategoryModel category = (CategoryModel) this.filteredItems.get(position);
            // The placeholder is shown again on every bind because holders are recycled; the load
            // listener receives this adapter and the holder.
            subCategoryViewHolder.placeholderView.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> request = Glide.with(this.context).load(category.getImage());
            request.listener(new ImageLoadListener(this, subCategoryViewHolder));
            request.into(subCategoryViewHolder.imageView);
            subCategoryViewHolder.titleView.setText(category.getTitle());
            // The click listener captures the position at bind time, which indexes filteredItems
            // as it was at that moment.
            subCategoryViewHolder.cardView.setOnClickListener(new CategoryClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return this.filteredItems.size();
        }

        /**
         * Holds the views of one row_category cell so each bind avoids repeated lookups.
         */
        public class SubCategoryViewHolder extends RecyclerView.ViewHolder {
            public CardView cardView;
            public ImageView imageView;
            public ImageView placeholderView;
            public TextView titleView;

            public SubCategoryViewHolder(View itemView) {
                super(itemView);
                this.titleView = (TextView) itemView.findViewById(R.id.txt_name);
                this.imageView = (ImageView) itemView.findViewById(R.id.img_list_image);
                this.placeholderView = (ImageView) itemView.findViewById(R.id.img_list_image_place);
                this.cardView = (CardView) itemView.findViewById(R.id.cartClick);
            }
        }
    }

}
