/*
 * Shows the saved images in a two-column grid and opens the tapped one full screen. onCreate reads
 * the list once from AppConfig.getSavedImages and hands it, with this activity, to a
 * FileListAdapter. onItemClick passes the tapped position to FullScreenViewActivity in the Intent.
 */
package com.lorlelix.photoframes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mountain.wilde.scenary.naturephotoframes.R;
import com.lorlelix.photoframes.adapter.FileListAdapter;
import com.lorlelix.photoframes.callback.ItemClickCallback;
import com.lorlelix.photoframes.model.FileModel;
import com.lorlelix.photoframes.util.AppConfig;

import java.util.ArrayList;

/**
 * The albums: the saved photo frames. A tap opens that one full screen.
 */
public class CollectionActivity extends AdActivity implements ItemClickCallback {

    RecyclerView recyclerView;

    ArrayList<FileModel> savedImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images);

        // The banner container is set only when ads are switched on and a network is available at
        // creation time.
        if (AppConfig.showAds && isNetworkAvailable(this)) {
            setBannerContainer(R.id.rootViewGroup);
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The list is read only here, so images saved while this screen stays alive appear once
        // the activity is created again.
        savedImages = AppConfig.getSavedImages(this);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new FileListAdapter(this, savedImages));
    }

    @Override
    public void onItemClick(int position) {
        // FullScreenViewActivity lists the same saved images, so the position points at this one.
        startActivity(new Intent(this, FullScreenViewActivity.class).putExtra("position", position));
    }
}
