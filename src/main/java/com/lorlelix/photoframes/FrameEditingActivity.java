/*
 * Runs the photo-frame editing screen. A picked or captured photo is shown in imgMovable behind a
 * frame image, and stickers are stacked on mainFrame as EditableFrameView children, with at most
 * one of them in edit at a time. Button taps arrive in onViewClicked, which either acts at once or
 * opens a sticker-style dialog whose choice comes back through onStyleSelected. Saving, sharing
 * and setting the wallpaper each render mainFrame to a bitmap with captureView first. Camera and
 * gallery results return through onActivityResult under request codes 34 and 12, and imagePath is
 * the state they share with loadMovableImage.
 */
package com.lorlelix.photoframes;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.dialog.ColorDialog;
import app.dialog.OnDialogResultListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import com.mountain.wilde.scenary.naturephotoframes.R;

import com.lorlelix.photoframes.adapter.GalleryAdapter;
import com.lorlelix.photoframes.adapter.GridSpacingDecoration;
import com.lorlelix.photoframes.adapter.ImageGridAdapter;
import com.lorlelix.photoframes.callback.ItemClickCallback;
import com.lorlelix.photoframes.callback.StyleSelectCallback;
import com.lorlelix.photoframes.listener.FrameTouchListener;
import com.lorlelix.photoframes.util.AppConfig;
import com.lorlelix.photoframes.util.ImagePicker;
import com.lorlelix.photoframes.util.PreferenceHelper;
import com.lorlelix.photoframes.view.EditableFrameView;
import com.lorlelix.photoframes.view.TextInputDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Serves as its own callback target in three roles: StyleSelectCallback delivers onStyleSelected
 * from the sticker grid, ItemClickCallback delivers onItemClick from the frame list, and
 * OnDialogResultListener delivers onResult for ColorDialog results.
 */
public class FrameEditingActivity extends AdActivity implements StyleSelectCallback, ItemClickCallback, OnDialogResultListener {

    /**
     * Path that loadMovableImage hands to Glide for imgMovable. It starts as the
     * "selectedImagePath" intent extra, getCameraImageUri replaces it with the capture file before
     * the camera opens, and it is kept across recreation through the saved state.
     */
    String imagePath;
    /**
     * The frame is set as this view's background resource, not its image, so onCreate and
     * onItemClick change the frame with setBackgroundResource.
     */
    @BindView(R.id.imgFrame)
    ImageView imageFrame;
    /**
     * Holds the user's photo under the frame. It takes touch input from a FrameTouchListener built
     * with this activity.
     */
    @BindView(R.id.imgMovable)
    ImageView imgMovable;
    @BindView(R.id.layoutCamera)
    ImageView btnCamera;
    @BindView(R.id.layoutGallery)
    ImageView btnGallery;
    @BindView(R.id.layoutLeft)
    ImageView btnLeft;
    @BindView(R.id.layoutRight)
    ImageView btnRight;
    @BindView(R.id.layoutFrames)
    ImageView btnFrames;
    @BindView(R.id.layoutSave)
    ImageView btnSave;
    @BindView(R.id.layoutWall)
    ImageView btnSetWall;
    @BindView(R.id.layoutShare)
    ImageView btnShare;
    @BindView(R.id.btn_emoji)
    ImageView btnEmoji;
    @BindView(R.id.btn_flower)
    ImageView btnFlower;
    @BindView(R.id.btn_face)
    ImageView btnFace;
    @BindView(R.id.btn_love)
    ImageView btnLove;
    @BindView(R.id.btn_cartoon)
    ImageView btnCartoon;
    @BindView(R.id.btn_goggles)
    ImageView btnGoggles;
    @BindView(R.id.btn_comic)
    ImageView btnComic;
    @BindView(R.id.btn_cake)
    ImageView btnCake;
    /**
     * Sticker-button panel. onCreate hides it, the layoutLeft button slides it in with bottom_in,
     * and btn_close plays bottom_out on it.
     */
    @BindView(R.id.layout_scroll)
    RelativeLayout layoutScroll;
    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.stickers_layout)
    ScrollView layoutStickers;
    @BindView(R.id.controls_layout)
    LinearLayout controlLayout;
    /**
     * The exported area. Each sticker view is added here and captureView renders this layout, so
     * whatever it draws is what gets saved, shared or set as the wallpaper.
     */
    @BindView(R.id.mainFrame)
    FrameLayout mainFrame;
    @BindView(R.id.mainScreen)
    FrameLayout mainScreen;

    /**
     * Passed to each TextInputDialog that the layoutRight button creates.
     */
    private FragmentManager fragmentManager;
    private Animation inAnimation;
    private Animation outAnimation;
    /**
     * Holds the same values in the same order as AppConfig.frameResources, so a position in the
     * frame list is also a valid index into that array, which onItemClick relies on.
     */
    ArrayList<Integer> frameIds;
    /**
     * Stays null until showFrameChooser first runs. It is kept so onItemClick can dismiss the list
     * after a frame is picked.
     */
    AlertDialog frameDialog;
    AlertDialog.Builder frameDialogBuilder;

    /**
     * The latest TextInputDialog opened from layoutRight. onResult writes a chosen ColorDialog
     * color into it, so it has to exist before such a result arrives.
     */
    TextInputDialog colorPicker;
    int screenWidth;
    int screenHeight;
    /**
     * The sticker that is in edit. It is null until the first sticker is added.
     */
    EditableFrameView currentView;
    /**
     * Every sticker view added, in add order. That is also their child order in mainFrame, so
     * later stickers draw over earlier ones.
     */
    ArrayList<EditableFrameView> views;
    /**
     * Each sticker list stays null until its getter first builds it.
     */
    private ArrayList<Integer> flowerIds;
    private ArrayList<Integer> emojiIds;
    private ArrayList<Integer> loveIds;
    private ArrayList<Integer> faceIds;
    private ArrayList<Integer> cartoonIds;
    private ArrayList<Integer> glassIds;
    private ArrayList<Integer> comicIds;
    private ArrayList<Integer> cakeIds;

    ImagePicker imagePicker;
    /**
     * Replaced on each saveImage with a time-based name.
     */
    String fileName = "myImage";

    private GalleryAdapter styleAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * The most recent sticker-style dialog. onStyleSelected dismisses it once a style is chosen.
     */
    Dialog styleDialog;

    /**
     * Created on the first scheduleDelayedWork call. A non-null value is what stops a second post.
     */
    Handler handler=null;

    /**
     * Posts a FrameEditingInitTask built with this activity to run 2000 ms later. new Handler()
     * binds to the calling thread's looper, so the task runs on the thread that made the first
     * call. While handler stays non-null, later calls only log.
     */
    final void scheduleDelayedWork() {
        Log.e("FrameEditingActivity", "workAfterSomeTime Called");
        if (handler == null) {
            handler = new Handler();
            handler.postDelayed(new FrameEditingInitTask(this), 2000);
        } else
            Log.e("FrameEditingActivity", "Handler is Running");

    }

    /**
     * Wraps the bitmap in a new EditableFrameView that fills mainFrame and gives it a
     * FrameSelectionCallback tied to that view. It then appends the view to views and makes it
     * current, which takes the edit state away from the previous sticker.
     */
    void addImageView(Bitmap bitmap) {

        EditableFrameView layout = new EditableFrameView(this);
        layout.setImageBitmap(bitmap);
        layout.setOperationListener(new FrameSelectionCallback(this,layout));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mainFrame.addView(layout, layoutParams);
        views.add(layout);
        setCurrentView(layout);
    }

    /**
     * Keeps at most one sticker in edit by clearing the old one before marking the new one. On the
     * first sticker, currentView is null and only the new view is set.
     */
    private void setCurrentView(EditableFrameView view) {
        if (currentView != null) {
            currentView.setInEdit(false);
        }

        currentView = view;
        view.setInEdit(true);
    }


    /**
     * Builds a new full-screen Dialog and GalleryAdapter on each call, laid out as a two-column
     * grid spaced by 10. For example, the 20 cake ids fill 10 rows under the title "Choose Cake
     * Style". A tapped style comes back through onStyleSelected, and the fab gets a
     * FrameEditingDismissClickListener.
     */
    private void showStyleDialog(ArrayList<Integer> styleIds, String stickerName) {
        styleDialog = new Dialog(this, R.style.AppTheme_NoActionBar);
        styleDialog.setContentView(R.layout.custom_frag_dialog);
        FloatingActionButton fabButton = styleDialog.findViewById(R.id.fab);
        RecyclerView styleRecyclerView = styleDialog.findViewById(R.id.dialog_recyclerView);
        TextView title = styleDialog.findViewById(R.id.title_text);

        styleRecyclerView.setHasFixedSize(false);
        title.setText("Choose " + stickerName + " Style");
        styleAdapter = new GalleryAdapter(this, styleIds, stickerName);
        gridLayoutManager = new GridLayoutManager(this, 2);
        styleRecyclerView.setLayoutManager(gridLayoutManager);
        styleRecyclerView.setAdapter(styleAdapter);
        fabButton.setOnClickListener(new FrameEditingDismissClickListener(this));
        styleRecyclerView.addItemDecoration(new GridSpacingDecoration(10));
        styleDialog.show();
    }


    /**
     * Same steps as addImageView, but the image is a drawable id and the listener is a
     * FrameEditCallback. onStyleSelected reaches this with the chosen sticker.
     */
    private void addImageResource(int drawableId) {
        EditableFrameView layout = new EditableFrameView(this);
        layout.setImageResource(drawableId);
        layout.setOperationListener(new FrameEditCallback(this,layout));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mainFrame.addView(layout, layoutParams);
       views.add(layout);
        setCurrentView(layout);
    }


    /**
     * Reached from the back button. Yes goes to a FrameEditingExitListener and No to a
     * NoOpDialogListener. Because the dialog is cancelable, it can also be dismissed with neither.
     */
    private void confirmClose() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Would you like to Close this Screen ?")
                .setCancelable(true)
                .setPositiveButton("Yes", new FrameEditingExitListener(this))
                .setNegativeButton("No", new NoOpDialogListener(this));
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Inflates a sideways list of frameIds with its cancel button made visible, then wires the
     * cancel button to a FrameEditingCloseClickListener. Each call builds a new dialog and
     * replaces frameDialog, so onItemClick dismisses the latest one.
     */
    private void showFrameChooser() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.activity_images, null);
        this.frameDialogBuilder = new AlertDialog.Builder(this).setView(dialogView).setTitle("Choose Frame here...");
        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);
        Button button = dialogView.findViewById(R.id.btn_cancel);
        button.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        // Frames scroll sideways.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new ImageGridAdapter(this, this.frameIds, R.layout.item_image_gallery));
        button.setOnClickListener(new FrameEditingCloseClickListener(this));
        this.frameDialog = this.frameDialogBuilder.create();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Starting from a copy of the dialog's current window attributes means only the width and
        // height differ: the width wraps its content and the height fills the screen.
        layoutParams.copyFrom(this.frameDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        this.frameDialog.show();
        // The size is applied to the window after show() has run.
        this.frameDialog.getWindow().setAttributes(layoutParams);
    }



    /**
     * Asks before changing the wallpaper. Yes goes to a FrameEditingConfirmListener and No to a
     * FrameEditingCancelListener.
     */
    private void confirmWallpaper() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setMessage("Do you want to Set this photo frame as Wallpaper?");
        builder.setTitle("Choose an operation");
        builder.setPositiveButton("Yes", new FrameEditingConfirmListener(this));
        builder.setNegativeButton("No", new FrameEditingCancelListener(this));
        builder.create();
        builder.show();
    }


    /**
     * Builds the cake list on the first call and returns that same list on later calls. It holds
     * 20 ids, and list order is the order the style grid shows them.
     */
    private ArrayList<Integer> getCakeIds() {
        if (cakeIds == null) {
            cakeIds = new ArrayList<>();
            cakeIds.add(R.drawable.cake_1);
            cakeIds.add(R.drawable.cake_2);
            cakeIds.add(R.drawable.cake_3);
            cakeIds.add(R.drawable.cake_4);
            cakeIds.add(R.drawable.cake_5);
            cakeIds.add(R.drawable.cake_6);
            cakeIds.add(R.drawable.cake_7);
            cakeIds.add(R.drawable.cake_8);
            cakeIds.add(R.drawable.cake_9);
            cakeIds.add(R.drawable.cake_10);
            cakeIds.add(R.drawable.cake_11);
            cakeIds.add(R.drawable.cake_12);
            cakeIds.add(R.drawable.cake_13);
            cakeIds.add(R.drawable.cake_14);
            cakeIds.add(R.drawable.cake_15);
            cakeIds.add(R.drawable.cake_16);
            cakeIds.add(R.drawable.cake_17);
            cakeIds.add(R.drawable.cake_18);
            cakeIds.add(R.drawable.cake_19);
            cakeIds.add(R.drawable.cake_20);
        }
        return cakeIds;
    }

    /**
     * Builds 38 ids on the first call. Numbers 21 and 22 are absent, so from the 21st entry onward
     * the position no longer matches the number in the name: the 21st entry is cartoon_23.
     */
    private ArrayList<Integer> getCartoonIds() {
        if (cartoonIds == null) {
            cartoonIds = new ArrayList<>();
            cartoonIds.add(R.drawable.cartoon_1);
            cartoonIds.add(R.drawable.cartoon_2);
            cartoonIds.add(R.drawable.cartoon_3);
            cartoonIds.add(R.drawable.cartoon_4);
            cartoonIds.add(R.drawable.cartoon_5);
            cartoonIds.add(R.drawable.cartoon_6);
            cartoonIds.add(R.drawable.cartoon_7);
            cartoonIds.add(R.drawable.cartoon_8);
            cartoonIds.add(R.drawable.cartoon_9);
            cartoonIds.add(R.drawable.cartoon_10);
            cartoonIds.add(R.drawable.cartoon_11);
            cartoonIds.add(R.drawable.cartoon_12);
            cartoonIds.add(R.drawable.cartoon_13);
            cartoonIds.add(R.drawable.cartoon_14);
            cartoonIds.add(R.drawable.cartoon_15);
            cartoonIds.add(R.drawable.cartoon_16);
            cartoonIds.add(R.drawable.cartoon_17);
            cartoonIds.add(R.drawable.cartoon_18);
            cartoonIds.add(R.drawable.cartoon_19);
            cartoonIds.add(R.drawable.cartoon_20);
            cartoonIds.add(R.drawable.cartoon_23);
            cartoonIds.add(R.drawable.cartoon_24);
            cartoonIds.add(R.drawable.cartoon_25);
            cartoonIds.add(R.drawable.cartoon_26);
            cartoonIds.add(R.drawable.cartoon_27);
            cartoonIds.add(R.drawable.cartoon_28);
            cartoonIds.add(R.drawable.cartoon_29);
            cartoonIds.add(R.drawable.cartoon_30);
            cartoonIds.add(R.drawable.cartoon_31);
            cartoonIds.add(R.drawable.cartoon_32);
            cartoonIds.add(R.drawable.cartoon_33);
            cartoonIds.add(R.drawable.cartoon_34);
            cartoonIds.add(R.drawable.cartoon_35);
            cartoonIds.add(R.drawable.cartoon_36);
            cartoonIds.add(R.drawable.cartoon_37);
            cartoonIds.add(R.drawable.cartoon_38);
            cartoonIds.add(R.drawable.cartoon_39);
            cartoonIds.add(R.drawable.cartoon_40);
        }

        return cartoonIds;
    }

    /**
     * Builds 29 ids on the first call. comic_23 is absent, so the 23rd entry is comic_24.
     */
    private ArrayList<Integer> getComicIds() {
        if (comicIds == null) {
            comicIds = new ArrayList<>();
            comicIds.add(R.drawable.comic_1);
            comicIds.add(R.drawable.comic_2);
            comicIds.add(R.drawable.comic_3);
            comicIds.add(R.drawable.comic_4);
            comicIds.add(R.drawable.comic_5);
            comicIds.add(R.drawable.comic_6);
            comicIds.add(R.drawable.comic_7);
            comicIds.add(R.drawable.comic_8);
            comicIds.add(R.drawable.comic_9);
            comicIds.add(R.drawable.comic_10);
            comicIds.add(R.drawable.comic_11);
            comicIds.add(R.drawable.comic_12);
            comicIds.add(R.drawable.comic_13);
            comicIds.add(R.drawable.comic_14);
            comicIds.add(R.drawable.comic_15);
            comicIds.add(R.drawable.comic_16);
            comicIds.add(R.drawable.comic_17);
            comicIds.add(R.drawable.comic_18);
            comicIds.add(R.drawable.comic_19);
            comicIds.add(R.drawable.comic_20);
            comicIds.add(R.drawable.comic_21);
            comicIds.add(R.drawable.comic_22);
            comicIds.add(R.drawable.comic_24);
            comicIds.add(R.drawable.comic_25);
            comicIds.add(R.drawable.comic_26);
            comicIds.add(R.drawable.comic_27);
            comicIds.add(R.drawable.comic_28);
            comicIds.add(R.drawable.comic_29);
            comicIds.add(R.drawable.comic_30);
        }
        return comicIds;
    }

    /**
     * Builds 90 ids on the first call, numbered 1 to 90 with no gaps, so each entry's 1-based
     * position equals its number.
     */
    private ArrayList<Integer> getEmojiIds() {
        if (emojiIds == null) {
            emojiIds = new ArrayList<>();
            emojiIds.add(R.drawable.emoji_1);
            emojiIds.add(R.drawable.emoji_2);
            emojiIds.add(R.drawable.emoji_3);
            emojiIds.add(R.drawable.emoji_4);
            emojiIds.add(R.drawable.emoji_5);
            emojiIds.add(R.drawable.emoji_6);
            emojiIds.add(R.drawable.emoji_7);
            emojiIds.add(R.drawable.emoji_8);
            emojiIds.add(R.drawable.emoji_9);
            emojiIds.add(R.drawable.emoji_10);
            emojiIds.add(R.drawable.emoji_11);
            emojiIds.add(R.drawable.emoji_12);
            emojiIds.add(R.drawable.emoji_13);
            emojiIds.add(R.drawable.emoji_14);
            emojiIds.add(R.drawable.emoji_15);
            emojiIds.add(R.drawable.emoji_16);
            emojiIds.add(R.drawable.emoji_17);
            emojiIds.add(R.drawable.emoji_18);
            emojiIds.add(R.drawable.emoji_19);
            emojiIds.add(R.drawable.emoji_20);
            emojiIds.add(R.drawable.emoji_21);
            emojiIds.add(R.drawable.emoji_22);
            emojiIds.add(R.drawable.emoji_23);
            emojiIds.add(R.drawable.emoji_24);
            emojiIds.add(R.drawable.emoji_25);
            emojiIds.add(R.drawable.emoji_26);
            emojiIds.add(R.drawable.emoji_27);
            emojiIds.add(R.drawable.emoji_28);
            emojiIds.add(R.drawable.emoji_29);
            emojiIds.add(R.drawable.emoji_30);
            emojiIds.add(R.drawable.emoji_31);
            emojiIds.add(R.drawable.emoji_32);
            emojiIds.add(R.drawable.emoji_33);
            emojiIds.add(R.drawable.emoji_34);
            emojiIds.add(R.drawable.emoji_35);
            emojiIds.add(R.drawable.emoji_36);
            emojiIds.add(R.drawable.emoji_37);
            emojiIds.add(R.drawable.emoji_38);
            emojiIds.add(R.drawable.emoji_39);
            emojiIds.add(R.drawable.emoji_40);
            emojiIds.add(R.drawable.emoji_41);
            emojiIds.add(R.drawable.emoji_42);
            emojiIds.add(R.drawable.emoji_43);
            emojiIds.add(R.drawable.emoji_44);
            emojiIds.add(R.drawable.emoji_45);
            emojiIds.add(R.drawable.emoji_46);
            emojiIds.add(R.drawable.emoji_47);
            emojiIds.add(R.drawable.emoji_48);
            emojiIds.add(R.drawable.emoji_49);
            emojiIds.add(R.drawable.emoji_50);
            emojiIds.add(R.drawable.emoji_51);
            emojiIds.add(R.drawable.emoji_52);
            emojiIds.add(R.drawable.emoji_53);
            emojiIds.add(R.drawable.emoji_54);
            emojiIds.add(R.drawable.emoji_55);
            emojiIds.add(R.drawable.emoji_56);
            emojiIds.add(R.drawable.emoji_57);
            emojiIds.add(R.drawable.emoji_58);
            emojiIds.add(R.drawable.emoji_59);
            emojiIds.add(R.drawable.emoji_60);
            emojiIds.add(R.drawable.emoji_61);
            emojiIds.add(R.drawable.emoji_62);
            emojiIds.add(R.drawable.emoji_63);
            emojiIds.add(R.drawable.emoji_64);
            emojiIds.add(R.drawable.emoji_65);
            emojiIds.add(R.drawable.emoji_66);
            emojiIds.add(R.drawable.emoji_67);
            emojiIds.add(R.drawable.emoji_68);
            emojiIds.add(R.drawable.emoji_69);
            emojiIds.add(R.drawable.emoji_70);
            emojiIds.add(R.drawable.emoji_71);
            emojiIds.add(R.drawable.emoji_72);
            emojiIds.add(R.drawable.emoji_73);
            emojiIds.add(R.drawable.emoji_74);
            emojiIds.add(R.drawable.emoji_75);
            emojiIds.add(R.drawable.emoji_76);
            emojiIds.add(R.drawable.emoji_77);
            emojiIds.add(R.drawable.emoji_78);
            emojiIds.add(R.drawable.emoji_79);
            emojiIds.add(R.drawable.emoji_80);
            emojiIds.add(R.drawable.emoji_81);
            emojiIds.add(R.drawable.emoji_82);
            emojiIds.add(R.drawable.emoji_83);
            emojiIds.add(R.drawable.emoji_84);
            emojiIds.add(R.drawable.emoji_85);
            emojiIds.add(R.drawable.emoji_86);
            emojiIds.add(R.drawable.emoji_87);
            emojiIds.add(R.drawable.emoji_88);
            emojiIds.add(R.drawable.emoji_89);
            emojiIds.add(R.drawable.emoji_90);
        }
        return emojiIds;
    }

    /**
     * Builds 60 ids on the first call. face_23 and face_27 are absent.
     */
    private ArrayList<Integer> getFaceIds() {
        if (faceIds == null) {
            faceIds = new ArrayList<>();
            faceIds.add(R.drawable.face_1);
            faceIds.add(R.drawable.face_2);
            faceIds.add(R.drawable.face_3);
            faceIds.add(R.drawable.face_4);
            faceIds.add(R.drawable.face_5);
            faceIds.add(R.drawable.face_6);
            faceIds.add(R.drawable.face_7);
            faceIds.add(R.drawable.face_8);
            faceIds.add(R.drawable.face_9);
            faceIds.add(R.drawable.face_10);
            faceIds.add(R.drawable.face_11);
            faceIds.add(R.drawable.face_12);
            faceIds.add(R.drawable.face_13);
            faceIds.add(R.drawable.face_14);
            faceIds.add(R.drawable.face_15);
            faceIds.add(R.drawable.face_16);
            faceIds.add(R.drawable.face_17);
            faceIds.add(R.drawable.face_18);
            faceIds.add(R.drawable.face_19);
            faceIds.add(R.drawable.face_20);
            faceIds.add(R.drawable.face_21);
            faceIds.add(R.drawable.face_22);
            faceIds.add(R.drawable.face_24);
            faceIds.add(R.drawable.face_25);
            faceIds.add(R.drawable.face_26);
            faceIds.add(R.drawable.face_28);
            faceIds.add(R.drawable.face_29);
            faceIds.add(R.drawable.face_30);
            faceIds.add(R.drawable.face_31);
            faceIds.add(R.drawable.face_32);
            faceIds.add(R.drawable.face_33);
            faceIds.add(R.drawable.face_34);
            faceIds.add(R.drawable.face_35);
            faceIds.add(R.drawable.face_36);
            faceIds.add(R.drawable.face_37);
            faceIds.add(R.drawable.face_38);
            faceIds.add(R.drawable.face_39);
            faceIds.add(R.drawable.face_40);
            faceIds.add(R.drawable.face_41);
            faceIds.add(R.drawable.face_42);
            faceIds.add(R.drawable.face_43);
            faceIds.add(R.drawable.face_44);
            faceIds.add(R.drawable.face_45);
            faceIds.add(R.drawable.face_46);
            faceIds.add(R.drawable.face_47);
            faceIds.add(R.drawable.face_48);
            faceIds.add(R.drawable.face_49);
            faceIds.add(R.drawable.face_50);
            faceIds.add(R.drawable.face_51);
            faceIds.add(R.drawable.face_52);
            faceIds.add(R.drawable.face_53);
            faceIds.add(R.drawable.face_54);
            faceIds.add(R.drawable.face_55);
            faceIds.add(R.drawable.face_56);
            faceIds.add(R.drawable.face_57);
            faceIds.add(R.drawable.face_58);
            faceIds.add(R.drawable.face_59);
            faceIds.add(R.drawable.face_60);
            faceIds.add(R.drawable.face_61);
            faceIds.add(R.drawable.face_62);
        }
        return faceIds;
    }

    /**
     * Builds 34 ids on the first call. flower_14 is absent, so the 14th entry is flower_15.
     */
    private ArrayList<Integer> getFlowerIds() {
        if (flowerIds == null) {
            flowerIds = new ArrayList<>();
            flowerIds.add(R.drawable.flower_1);
            flowerIds.add(R.drawable.flower_2);
            flowerIds.add(R.drawable.flower_3);
            flowerIds.add(R.drawable.flower_4);
            flowerIds.add(R.drawable.flower_5);
            flowerIds.add(R.drawable.flower_6);
            flowerIds.add(R.drawable.flower_7);
            flowerIds.add(R.drawable.flower_8);
            flowerIds.add(R.drawable.flower_9);
            flowerIds.add(R.drawable.flower_10);
            flowerIds.add(R.drawable.flower_11);
            flowerIds.add(R.drawable.flower_12);
            flowerIds.add(R.drawable.flower_13);
            flowerIds.add(R.drawable.flower_15);
            flowerIds.add(R.drawable.flower_16);
            flowerIds.add(R.drawable.flower_17);
            flowerIds.add(R.drawable.flower_18);
            flowerIds.add(R.drawable.flower_19);
            flowerIds.add(R.drawable.flower_20);
            flowerIds.add(R.drawable.flower_21);
            flowerIds.add(R.drawable.flower_22);
            flowerIds.add(R.drawable.flower_23);
            flowerIds.add(R.drawable.flower_24);
            flowerIds.add(R.drawable.flower_25);
            flowerIds.add(R.drawable.flower_26);
            flowerIds.add(R.drawable.flower_27);
            flowerIds.add(R.drawable.flower_28);
            flowerIds.add(R.drawable.flower_29);
            flowerIds.add(R.drawable.flower_30);
            flowerIds.add(R.drawable.flower_31);
            flowerIds.add(R.drawable.flower_32);
            flowerIds.add(R.drawable.flower_33);
            flowerIds.add(R.drawable.flower_34);
            flowerIds.add(R.drawable.flower_35);
        }
        return flowerIds;
    }

    /**
     * Builds 38 ids on the first call. glass_25 is absent.
     */
    private ArrayList<Integer> getGlassIds() {
        if (glassIds == null) {
            glassIds = new ArrayList<>();
            glassIds.add(R.drawable.glass_1);
            glassIds.add(R.drawable.glass_2);
            glassIds.add(R.drawable.glass_3);
            glassIds.add(R.drawable.glass_4);
            glassIds.add(R.drawable.glass_5);
            glassIds.add(R.drawable.glass_6);
            glassIds.add(R.drawable.glass_7);
            glassIds.add(R.drawable.glass_8);
            glassIds.add(R.drawable.glass_9);
            glassIds.add(R.drawable.glass_10);
            glassIds.add(R.drawable.glass_11);
            glassIds.add(R.drawable.glass_12);
            glassIds.add(R.drawable.glass_13);
            glassIds.add(R.drawable.glass_14);
            glassIds.add(R.drawable.glass_15);
            glassIds.add(R.drawable.glass_16);
            glassIds.add(R.drawable.glass_17);
            glassIds.add(R.drawable.glass_18);
            glassIds.add(R.drawable.glass_19);
            glassIds.add(R.drawable.glass_20);
            glassIds.add(R.drawable.glass_21);
            glassIds.add(R.drawable.glass_22);
            glassIds.add(R.drawable.glass_23);
            glassIds.add(R.drawable.glass_24);
            glassIds.add(R.drawable.glass_26);
            glassIds.add(R.drawable.glass_27);
            glassIds.add(R.drawable.glass_28);
            glassIds.add(R.drawable.glass_29);
            glassIds.add(R.drawable.glass_30);
            glassIds.add(R.drawable.glass_31);
            glassIds.add(R.drawable.glass_32);
            glassIds.add(R.drawable.glass_33);
            glassIds.add(R.drawable.glass_34);
            glassIds.add(R.drawable.glass_35);
            glassIds.add(R.drawable.glass_36);
            glassIds.add(R.drawable.glass_37);
            glassIds.add(R.drawable.glass_38);
            glassIds.add(R.drawable.glass_39);
        }
        return glassIds;
    }


    /**
     * Starts from a new list on each call and copies AppConfig.frameResources in index order, so
     * frameIds.get(i) equals frameResources[i].
     */
    private void loadFrameIds(){
        frameIds = new ArrayList<>();
        int i=0;
        while(i<AppConfig.frameResources.length){
            frameIds.add(AppConfig.frameResources[i]);
            i++;
        }
    }

    /**
     * Builds 70 ids on the first call, numbered 1 to 70 with no gaps.
     */
    private ArrayList<Integer> getLoveIds() {
        if (loveIds == null) {
            loveIds = new ArrayList<>();
            loveIds.add(R.drawable.love_1);
            loveIds.add(R.drawable.love_2);
            loveIds.add(R.drawable.love_3);
            loveIds.add(R.drawable.love_4);
            loveIds.add(R.drawable.love_5);
            loveIds.add(R.drawable.love_6);
            loveIds.add(R.drawable.love_7);
            loveIds.add(R.drawable.love_8);
            loveIds.add(R.drawable.love_9);
            loveIds.add(R.drawable.love_10);
            loveIds.add(R.drawable.love_11);
            loveIds.add(R.drawable.love_12);
            loveIds.add(R.drawable.love_13);
            loveIds.add(R.drawable.love_14);
            loveIds.add(R.drawable.love_15);
            loveIds.add(R.drawable.love_16);
            loveIds.add(R.drawable.love_17);
            loveIds.add(R.drawable.love_18);
            loveIds.add(R.drawable.love_19);
            loveIds.add(R.drawable.love_20);
            loveIds.add(R.drawable.love_21);
            loveIds.add(R.drawable.love_22);
            loveIds.add(R.drawable.love_23);
            loveIds.add(R.drawable.love_24);
            loveIds.add(R.drawable.love_25);
            loveIds.add(R.drawable.love_26);
            loveIds.add(R.drawable.love_27);
            loveIds.add(R.drawable.love_28);
            loveIds.add(R.drawable.love_29);
            loveIds.add(R.drawable.love_30);
            loveIds.add(R.drawable.love_31);
            loveIds.add(R.drawable.love_32);
            loveIds.add(R.drawable.love_33);
            loveIds.add(R.drawable.love_34);
            loveIds.add(R.drawable.love_35);
            loveIds.add(R.drawable.love_36);
            loveIds.add(R.drawable.love_37);
            loveIds.add(R.drawable.love_38);
            loveIds.add(R.drawable.love_39);
            loveIds.add(R.drawable.love_40);
            loveIds.add(R.drawable.love_41);
            loveIds.add(R.drawable.love_42);
            loveIds.add(R.drawable.love_43);
            loveIds.add(R.drawable.love_44);
            loveIds.add(R.drawable.love_45);
            loveIds.add(R.drawable.love_46);
            loveIds.add(R.drawable.love_47);
            loveIds.add(R.drawable.love_48);
            loveIds.add(R.drawable.love_49);
            loveIds.add(R.drawable.love_50);
            loveIds.add(R.drawable.love_51);
            loveIds.add(R.drawable.love_52);
            loveIds.add(R.drawable.love_53);
            loveIds.add(R.drawable.love_54);
            loveIds.add(R.drawable.love_55);
            loveIds.add(R.drawable.love_56);
            loveIds.add(R.drawable.love_57);
            loveIds.add(R.drawable.love_58);
            loveIds.add(R.drawable.love_59);
            loveIds.add(R.drawable.love_60);
            loveIds.add(R.drawable.love_61);
            loveIds.add(R.drawable.love_62);
            loveIds.add(R.drawable.love_63);
            loveIds.add(R.drawable.love_64);
            loveIds.add(R.drawable.love_65);
            loveIds.add(R.drawable.love_66);
            loveIds.add(R.drawable.love_67);
            loveIds.add(R.drawable.love_68);
            loveIds.add(R.drawable.love_69);
            loveIds.add(R.drawable.love_70);
        }
        return loveIds;
    }


    /**
     * Loads imagePath into imgMovable with Glide's memory and disk caches both skipped. The camera
     * writes to the same file path each time, and skipping the caches means a new capture at that
     * path is read from the file, not served from an earlier load of the same path. Any exception
     * while building the request is printed and not rethrown.
     */
    final void loadMovableImage(){
        try {
            RequestBuilder<Drawable> imageLoader = Glide.with(this).load(imagePath);
            imageLoader.apply(RequestOptions.skipMemoryCacheOf(true));
            imageLoader.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE));
            imageLoader.transition(DrawableTransitionOptions.withCrossFade());
            imageLoader.into(imgMovable);
            // Clears any rotation left on imgMovable, so the new photo starts at 0 degrees.
            imgMovable.setRotation(0.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Takes the edit state off only the current sticker. By the setCurrentView rule, no other
     * sticker is in edit. With no sticker yet, it only logs.
     */
    final void deselectView(){
        Log.e("FrameEditingActivity", "removeControls() Called");
        if(currentView !=null)currentView.setInEdit(false);
        else
            Log.e("FrameEditingActivity", "removeControls() mCurrentView not null");
    }

    /**
     * Clears the edit state, captures mainFrame, then writes it as a JPEG into a folder named
     * after the app under external storage. A progress wait and a media scan follow the write. Any
     * failure in the write steps is printed and reported with a toast.
     */
    private void saveImage() {
        deselectView();
        mainFrame.setDrawingCacheEnabled(true);
        Bitmap finalBitmap = captureView(mainFrame);

        try {
            File file = new File(
                    Environment.getExternalStorageDirectory()
                            + "/"
                            + getResources().getString(R.string.app_name)
                            + "/");
            // The result of mkdirs is ignored. If the folder is missing, FileOutputStream throws,
            // and the catch below reports the failure.
            file.mkdirs();
            // The name is the current time in milliseconds plus ".jpg", so saves made in different
            // milliseconds land in different files.
            fileName = Long.toString(System.currentTimeMillis()) + ".jpg";
            File imageFile = new File(file, fileName);
            FileOutputStream out = new FileOutputStream(imageFile);
            // Quality 100 is the highest JPEG setting, so the file is as large as JPEG makes it.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            // The wait, and the success toast after it, follow only a written file.
            showDelayedProgress(4000,"Please Wait Processing Image...");
            // Scanning registers the new file with the media store so gallery apps can list it.
            // The scan's completion goes to a MediaScanListener built with this activity.
            MediaScannerConnection.scanFile(
                    this,
                    new String[]{imageFile.toString()},
                    null,
                    new MediaScanListener(this));
        } catch (Exception e) {
            e.printStackTrace();
            showToast("Unable to save Image,Try Again...");
        }
    }


    /**
     * Builds the view's drawing cache, creates a Bitmap from it, then disables the cache.
     * Disabling it drops the cache, so the next call draws the view again and picks up any changes
     * made since.
     */
    protected Bitmap captureView(View view) {
        view.buildDrawingCache();
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view
                .getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Back never finishes the activity directly. It asks first through confirmClose.
     */
    @Override
    public void onBackPressed() {
        confirmClose();
    }


    /**
     * ButterKnife.bind must run before any bound view is touched, and views must exist before any
     * sticker is added. The "imgframe" extra selects the starting frame and defaults to 0, the
     * first entry. A value at or past the array length throws ArrayIndexOutOfBoundsException.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_editing);
        ButterKnife.bind(this);
        views=new ArrayList<>();

        // An interstitial is preloaded only when ads are enabled and a network is available.
        if (AppConfig.adsEnabled && isNetworkAvailable(this))
            loadInterstitialAd(true);

        loadFrameIds();
        // Read once here. setAsWallpaper later scales its capture to exactly these dimensions.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight=getWindowManager().getDefaultDisplay().getHeight();
        fragmentManager=getSupportFragmentManager();
        layoutScroll.setVisibility(View.GONE);
        // This is the first value imagePath takes. The loadMovableImage call at the end of
        // onCreate displays it.
        imagePath=getIntent().getStringExtra("selectedImagePath");
        imageFrame.setBackgroundResource(AppConfig.frameResources[getIntent().getIntExtra("imgframe",0)]);
        imgMovable.setOnTouchListener(new FrameTouchListener(this));
        imagePicker=new ImagePicker(this);
        // Gallery picks that handleResult processes come back through a
        // FrameEditingImagePickedListener built with this activity.
        imagePicker.setListener(new FrameEditingImagePickedListener(this));
        loadMovableImage();

    }







    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app may be in front long enough for this activity to be recreated.
        outState.putString("imagePath", imagePath);
    }

    /**
     * Runs after onCreate, so the saved path replaces the one onCreate read from the intent. It
     * also runs before onActivityResult, so after a recreation during a capture, the camera branch
     * loads the capture file that getCameraImageUri stored.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        imagePath = savedInstanceState.getString("imagePath");
    }

    /**
     * The position comes from the frame list that showFrameChooser built from frameIds. Since that
     * list mirrors frameResources, the position indexes the array directly. This relies on
     * frameDialog having been set by that method.
     */
    @Override
    public void onItemClick(int position) {
        this.frameDialog.dismiss();
        this.imageFrame.setBackgroundResource(AppConfig.frameResources[position]);
    }

    /**
     * Only a ColorDialog result with RESULT_OK changes anything: its COLOR int goes to
     * colorPicker. Every tag and code returns true.
     */
    @Override
    public boolean onResult(String callBackTag, int resultCode, Bundle arguments) {
        if (ColorDialog.TAG.equals(callBackTag)) {
            // Any result other than RESULT_OK leaves the text color unchanged.
            if (resultCode == RESULT_OK) {
                int color = arguments.getInt(ColorDialog.COLOR);
                colorPicker.setTextColor(color);
            }
        }

        return true;
    }

    /**
     * Dismisses the style grid first, then adds the chosen drawable as a new sticker, which
     * becomes the current one.
     */
    @Override
    public void onStyleSelected(int drawableId) {
        styleDialog.dismiss();
        addImageResource(drawableId);
    }


    /**
     * Preloads the next interstitial after each dismissal, under the same conditions onCreate
     * uses.
     */
    @Override
    public void onInterstitialDismissed() {
        if (AppConfig.adsEnabled && isNetworkAvailable(this))
            loadInterstitialAd(true);
    }

    /**
     * Shows at most one interstitial per 60000 ms, measured from the "ad_sync_time" preference.
     * With no stored time, the default of 0 passes the check. The success toast is shown whether
     * or not ads are enabled or an ad appears.
     */
    @Override
    public void onDelayedActionDone() {
        if (AppConfig.adsEnabled && isNetworkAvailable(this)) {
            long lastSyncTime = PreferenceHelper.getLong(this, "ad_sync_time", 0);
            // For example, a stored time of 1,000,000 ms gives 1,060,000. At 1,050,000 ms the
            // check fails and no ad is shown, while at 1,060,000 ms or later it passes.
            boolean adSyncCheck = (lastSyncTime + 60000) <= System.currentTimeMillis();
            if (adSyncCheck) {
                Log.e("FrameEditingActivity", "onBackPressed: one minute  completed");
                showInterstitialAndRecordTime();
            } else Log.e("FrameEditingActivity", "onBackPressed: one minute not completed");
        }
        showCenteredToast("Image Saved Successfully in Gallery");
    }

    @OnClick({R.id.layoutCamera, R.id.layoutGallery, R.id.layoutLeft, R.id.layoutRight, R.id.layoutFrames,
            R.id.layoutSave, R.id.layoutWall, R.id.layoutShare, R.id.btn_emoji, R.id.btn_flower, R.id.btn_face, R.id.btn_love,
            R.id.btn_cartoon, R.id.btn_goggles, R.id.btn_comic, R.id.btn_cake, R.id.btn_close, R.id.layout_scroll, R.id.stickers_layout})
    public void onViewClicked(View view) {
        // Stays null for any id that matches none of the sticker cases, and then no dialog is
        // shown.
        ArrayList<Integer> stickerIds = null;
        String stickerName = "";
        switch (view.getId()) {
            case R.id.layoutCamera:
                openCamera();
                return;
            case R.id.layoutGallery:
                openGallery();
                return;
            case R.id.layoutLeft:
                layoutScroll.setVisibility(View.VISIBLE);
                this.inAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_in);
                layoutScroll.startAnimation(inAnimation);
                return;
            case R.id.layoutRight:
                // A new TextInputDialog is created on each tap and replaces colorPicker, so a
                // later ColorDialog result goes to this latest one. Its callback is a
                // TextViewSaveCallback built with this activity.
                this.colorPicker = new TextInputDialog(this, this.fragmentManager);
                this.colorPicker.setCallback(new TextViewSaveCallback(this));
                this.colorPicker.show();
                return;
            case R.id.layoutFrames:
                showFrameChooser(); //show frame view
                return;
            case R.id.layoutSave:
                saveImage();
                return;
            case R.id.layoutWall:
                confirmWallpaper();
                return;
            case R.id.layoutShare:
                shareImage();
                return;
            case R.id.btn_emoji:
                stickerIds = getEmojiIds();
                stickerName = "Emoji";
                break;
            case R.id.btn_flower:
                stickerIds = getFlowerIds();
                stickerName = "FLower";
                break;
            case R.id.btn_face:
                stickerIds = getFaceIds();
                stickerName = "Face";
                break;
            case R.id.btn_love:
                stickerIds = getLoveIds();
                stickerName = "Love";
                break;
            case R.id.btn_cartoon:
                stickerIds = getCartoonIds();
                stickerName = "Cartoon";
                break;
            case R.id.btn_goggles:
                stickerIds = getGlassIds();
                stickerName = "Goggle";
                break;
            case R.id.btn_comic:
                stickerIds = getComicIds();
                stickerName = "Comic";
                break;

            case R.id.btn_cake:
                stickerIds = getCakeIds();
                stickerName = "Cake";
                break;
            case R.id.btn_close:
                this.outAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_out);
                layoutScroll.startAnimation(outAnimation);
                // The listener, a ScrollHideAnimationListener built with this activity, receives
                // the events of the bottom_out animation just started on layoutScroll.
                this.outAnimation.setAnimationListener(new ScrollHideAnimationListener(this));
                return;
            case R.id.layout_scroll:
            case R.id.stickers_layout:
                return;

        }
        if (stickerIds != null)
            showStyleDialog(stickerIds, stickerName);
    }

    /**
     * Creates the app-named folder if needed (mkdir makes only that last level), then points at
     * the fixed file IMG_hello.tmp, so each capture replaces the last one. The file is wrapped in
     * a FileProvider content URI so the camera app can write to it. imagePath is set here, before
     * the camera runs.
     */
    public Uri getCameraImageUri() {
        File path = new File(Environment.getExternalStorageDirectory() + "/" + this.getResources().getString(R.string.app_name));
        if (!path.exists()) {
            path.mkdir();
        }
        File photo = new File(Environment.getExternalStorageDirectory() + "/" + this.getResources().getString(R.string.app_name),
                "IMG_hello.tmp");
        Uri imageCaptureUri = FileProvider.getUriForFile(
                this,
                "com.mountain.wilde.scenary.naturephotoframes.provider",
                photo);
        imagePath = photo.getAbsolutePath();
        return imageCaptureUri;
    }

    /**
     * Request code 34 is the value onActivityResult checks for camera results.
     */
    void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, getCameraImageUri());
        startActivityForResult(cameraIntent, 34);
    }

    void openGallery() {
        Intent galleryIntent = new Intent();
        galleryIntent.setType("image/*");
        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(galleryIntent, "Select Picture"), 12);
    }

    /**
     * Captures mainFrame and scales it to exactly screenWidth by screenHeight without keeping its
     * aspect ratio. For example, a 1080 by 1300 capture on a 1080 by 1920 screen is stretched
     * vertically. IOException from setBitmap is logged and reported. The outer catch reports any
     * other failure, such as one from the capture or scaling.
     */
    public void setAsWallpaper() {
        try {
            Bitmap wallScreen = captureView(mainFrame);
            Bitmap bitmap = Bitmap.createScaledBitmap(wallScreen, screenWidth, screenHeight, true);
            WallpaperManager myWallpaperManager = WallpaperManager.getInstance(this);
            myWallpaperManager.setWallpaperOffsetSteps(1, 1);
            myWallpaperManager.suggestDesiredDimensions(screenWidth, screenHeight);
            try {
                myWallpaperManager.setBitmap(bitmap);
                showToast("WallPaper Applied Successfully...");
            } catch (IOException e) {
                Log.e("FrameEditingActivity", "setwallpaper: " + e);
                e.printStackTrace();
                showToast("Unable to apply WallPaper,Try Again...");
            }
        } catch (Exception e) {
            showToast("Unable to apply WallPaper,Try Again...");
        }
    }

    /**
     * Clears the edit state, captures mainFrame, then compresses it to JPEG in memory before
     * writing it to temp.jpg at the root of external storage. Only after a successful write does
     * it attach a FileProvider URI for that file and open a share chooser.
     */
    public void shareImage() {
        deselectView();
        Bitmap bitmap = captureView(mainFrame);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        File f = new File(Environment.getExternalStorageDirectory() + File.separator + "temp.jpg");
        try {
            // createNewFile just returns false when temp.jpg already exists. FileOutputStream then
            // truncates it, so each share replaces the previous contents.
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (IOException e) {
            e.printStackTrace();
            showToast("Unable to share Image,Try Again...");
            return;
        }

        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.mountain.wilde.scenary.naturephotoframes.provider", f));
        startActivity(Intent.createChooser(shareIntent, "Share Image"));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera results carry no data here. The image is read back from imagePath, which
        // getCameraImageUri set before the capture.
        if (requestCode == 34) {
            if (resultCode != RESULT_OK) {
                return;
            }
            try {
                loadMovableImage();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } else { //gallery
            // Apart from camera results, only an OK result with request code 12 gets past these
            // two checks.
            if (resultCode != RESULT_OK) {
                return;
            }
            if (requestCode != 12) {
                return;
            }
            try {
                // The result Intent goes to ImagePicker. Any exception it throws is printed and
                // reported with a toast.
                imagePicker.handleResult(data);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    showToast("Unable to open this Image,Try Again...");
                } catch (NullPointerException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }


}
