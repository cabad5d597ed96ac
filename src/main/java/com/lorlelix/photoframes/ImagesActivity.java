/*
 * Lists the frame images from AppConfig.frames in a one-column grid. When one is tapped, it opens
 * FrameEditingActivity with that frame's position and the photo path received from the previous
 * screen, then finishes. onCreate must set layoutManager and selectedImagePath before
 * populateImages runs, because populateImages installs the manager and the click handler passes
 * the path on.
 */
package com.lorlelix.photoframes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.mountain.wilde.scenary.naturephotoframes.R;
import com.lorlelix.photoframes.adapter.ImageGridAdapter;
import com.lorlelix.photoframes.callback.ItemClickCallback;
import com.lorlelix.photoframes.util.AppConfig;

import java.util.ArrayList;

public class ImagesActivity extends AdActivity implements ItemClickCallback {

    String selectedImagePath;

    ImageGridAdapter imageAdapter;

    RecyclerView recyclerView;

    private GridLayoutManager layoutManager;

    /**
     * Copied from AppConfig.frames in array order, so a clicked position is also an index into
     * that array.
     */
    ArrayList <Integer> imageIds;

    private void populateImages() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);

        imageIds = new ArrayList<>();
        for (int i=0;i< AppConfig.frames.length;i++){
            imageIds.add(AppConfig.frames[i]);
        }

        imageAdapter = new ImageGridAdapter(ImagesActivity.this, imageIds, R.layout.item_image);

        recyclerView.setAdapter(imageAdapter);
    }

    @Override
    public void onItemClick(int position) {
        // imgframe carries the adapter position, not the drawable id itself.
        startActivity(new Intent(ImagesActivity.this, FrameEditingActivity.class)
            .putExtra("selectedImagePath",selectedImagePath)
            .putExtra("imgframe",position));

        // Finishing takes this list off the back stack, so Back from the editor does not return
        // here.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images);
        ButterKnife.bind(this);

        if(AppConfig.showAds) {
            if (isNetworkAvailable(ImagesActivity.this)) {
                setBannerContainer(R.id.rootViewGroup);
            }
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A span count of 1 makes the grid a single column.
        layoutManager = new GridLayoutManager(ImagesActivity.this, 1);
        selectedImagePath = getIntent().getStringExtra("selectedImagePath");

        populateImages();
    }
}
