/*
 * Exit confirmation screen that shows the shared more-apps list in a three-column grid. It
 * finishes with RESULT_OK for Yes or RESULT_CANCELED for No, and the list comes from the static
 * ActivityLiveIPLLanuchActivity.moreAppList, so it must be filled before this screen opens.
 */
package com.jalnovik.livethoptv.starsport.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.cricket.ui.MoreAppAdapter;

import com.jalnovik.livethoptv.starsport.R;

public class ActivityLiveIPLExitApp extends AppCompatActivity {

    public RecyclerView recyclerView;
    public MoreAppAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);

        recyclerView = findViewById(R.id.rvMoreapp);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter gets the static list as it stands when this screen is created.
        adapter = new MoreAppAdapter(this, ActivityLiveIPLLanuchActivity.moreAppList);
        recyclerView.setAdapter(adapter);

        findViewById(R.id.tvYes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // RESULT_OK and RESULT_CANCELED let the caller tell Yes from No.
                setResult(RESULT_OK);
                finish();
            }
        });
        findViewById(R.id.tvNo).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

}
