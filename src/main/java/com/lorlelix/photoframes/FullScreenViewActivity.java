/*
 * Shows saved images full screen in a ViewPager and lets the user step through them, share the
 * current one, or set it as wallpaper. onCreate loads the list from AppConfig.getSavedImages,
 * opens the pager at the intent's "position" extra and registers FullScreenPageListener.
 * currentPosition is the shared index that swipes, arrow buttons and both actions read, so it has
 * to be a valid index into fileModels. Clicks arrive from the view binding through onViewClicked.
 * Wallpaper goes through a confirmation dialog whose Yes listener calls applyWallpaper.
 */
package com.lorlelix.photoframes;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.mountain.wilde.scenary.naturephotoframes.R;
import com.lorlelix.photoframes.adapter.FullscreenPagerAdapter;
import com.lorlelix.photoframes.model.FileModel;
import com.lorlelix.photoframes.util.AppConfig;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class FullScreenViewActivity extends AdActivity {
    ViewPager pager;
    ImageView btnLeft;
    ImageView btnRight;

    Button btnShare;
    Button btnWall;

    private FullscreenPagerAdapter pagerAdapter;
    /**
     * Replaced in onCreate by the saved-image list. Both the pager adapter and currentPosition
     * index into it.
     */
    private ArrayList<FileModel> fileModels = new ArrayList<>();

    /**
     * initialPosition comes from the launching intent. currentPosition starts there and is then
     * updated by page swipes and arrow clicks.
     */
    int initialPosition, currentPosition;

    /**
     * Decodes the current file and stretches it to exactly the screen size, without keeping the
     * aspect ratio: a 1000x1000 image on a 1080x1920 screen becomes 1080x1920. The result is then
     * set as the system wallpaper.
     */
    final void applyWallpaper(){
        try {
            Bitmap selectedImageBitmap = BitmapFactory.decodeFile(fileModels.get(currentPosition).getFilePath());
            Point screenSize = AppConfig.getScreenSize(FullScreenViewActivity.this);

            int screenWidth = screenSize.x;
            int screenHeight = screenSize.y;

            Bitmap scaled=Bitmap.createScaledBitmap(selectedImageBitmap, screenWidth, screenHeight, true);

            WallpaperManager myWallpaperManager = WallpaperManager.getInstance(FullScreenViewActivity.this);

            // These calls hint to the system that the wallpaper should match the screen size
            // rather than be wider.
            myWallpaperManager.setWallpaperOffsetSteps(1, 1);
            myWallpaperManager.suggestDesiredDimensions(screenWidth, screenHeight);
            try {
                myWallpaperManager.setBitmap(scaled);
                showToast("WallPaper Applied Successfully");

            } catch (IOException e) {
                e.printStackTrace();
                showToast("Unable to Change Wallpaper");
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            showToast("Unable to Change Wallpaper");
        }
    }

    private void showWallpaperDialog () {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setCancelable(true);
        alert.setMessage("Do you want to apply this image as Wallpaper?");
        alert.setTitle("Choose an operation");
        // Yes applies the wallpaper for whichever page is current when it is tapped. No only
        // dismisses the dialog.
        alert.setPositiveButton("Yes", new WallpaperConfirmListener(this));
        alert.setNegativeButton("NO", new WallpaperCancelListener(this));
        alert.create().show();
    }

    /**
     * Wraps the current file in a FileProvider content URI and offers it through the system
     * chooser with a read grant, so the receiving app can open the image without direct file
     * access.
     */
    public void shareImage() {
        try {
            // getting image file
            Uri imageUri = FileProvider.getUriForFile(this, "com.mountain.wilde.scenary.naturephotoframes.provider", new File(fileModels.get(currentPosition).getFilePath()));

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TITLE, getResources().getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, getShareMessage());
            intent.setType("image/jpeg");
            // Required because the URI points into this app's provider. Without the grant the
            // receiving app cannot read the stream.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, imageUri);

            startActivity(Intent.createChooser(intent, "Share Image"));
        } catch (Exception ex) {
            ex.printStackTrace();
            showToast("Unable to Share Image");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_view);
        ButterKnife.bind(this);

        if(AppConfig.showAds) {
            if(isNetworkAvailable(FullScreenViewActivity.this)) {
                setBannerContainer(R.id.rootViewGroup);
            }
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Defaults to 0 when the launching intent has no position.
        initialPosition = getIntent().getIntExtra("position", 0);
        currentPosition = initialPosition;
        fileModels = AppConfig.getSavedImages(this);
        pagerAdapter = new FullscreenPagerAdapter(this, fileModels);
        pager.setAdapter(pagerAdapter);
        // The pager is moved before the page listener is added, so this first position never
        // passes through onPageSelected. That is why currentPosition is set directly above.
        pager.setCurrentItem(initialPosition);

        pager.addOnPageChangeListener(new FullScreenPageListener(this));
    }

    /**
     * The arrow buttons move one page with wrap-around: with 5 images, left from 0 goes to 4 and
     * right from 4 goes to 0. The action buttons and unknown ids return early, so the pager does
     * not move for them.
     */
    public void onViewClicked(View view) {
        int pos = currentPosition;
        switch (view.getId()) {
            case R.id.btn_swipe_left:
                if (pos > 0) {
                    pos--;
                } else if (pos == 0) {
                    pos = fileModels.size() - 1;
                } else {
                    return;
                }
                break;
            case R.id.btn_swipe_right:
                if (currentPosition < (fileModels.size() - 1)) {
                    pos++;
                } else if (currentPosition == (fileModels.size() - 1)) {
                    pos = 0;
                } else {
                    return;
                }
                break;
            case R.id.setWallBtn:
                showWallpaperDialog();
                return;
            case R.id.sharesaveimg:
                shareImage();
                return;
            default:
                return;
        }
        // currentPosition is set before setCurrentItem. The page listener may then report the same
        // value again.
        currentPosition = pos;
        pager.setCurrentItem(pos);
    }

}
