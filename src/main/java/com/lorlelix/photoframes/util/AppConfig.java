package com.lorlelix.photoframes.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Environment;

import com.mountain.wilde.scenary.naturephotoframes.R;
import com.lorlelix.photoframes.model.FileModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The app's settings and lists: ad switches, frames, fonts, text textures, and the saved images.
 */
public class AppConfig {
    /** Read by the screens that show a banner. */
    public static boolean showAds = true;
    /** Read by the editor for its interstitial. */
    public static boolean adsEnabled = true;

    /** The editor indexes this with the frame list's position, so order and length match frames. */
    public static final int[] frameResources = {
            R.drawable.frame_1, R.drawable.frame_2, R.drawable.frame_3,
            R.drawable.frame_4, R.drawable.frame_5, R.drawable.frame_6
    };
    /** The frame list shows the frames themselves. */
    public static final int[] frames = frameResources;

    /** File names under assets/font/. */
    public static final String[] fonts = {
            "DejaVuSans-ExtraLight.ttf", "DejaVuSansMono.ttf", "DejaVuSerif.ttf"
    };

    public static final int[] textures = {
            R.drawable.texture_1, R.drawable.texture_2, R.drawable.texture_3,
            R.drawable.texture_4, R.drawable.texture_5, R.drawable.texture_6
    };

    public static long countCharacters(CharSequence text) {
        return text.toString().codePointCount(0, text.length());
    }

    public static Point getScreenSize(Activity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }

    /**
     * The JPEGs that the editor saves into the app's folder on external storage, sorted by name,
     * which is their save time.
     */
    public static ArrayList<FileModel> getSavedImages(Context context) {
        ArrayList<FileModel> images = new ArrayList<>();
        File folder = new File(Environment.getExternalStorageDirectory(), context.getResources().getString(R.string.app_name));
        File[] files = folder.listFiles();
        if (files == null) {
            return images;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (file.getName().endsWith(".jpg")) {
                images.add(new FileModel(file.getName(), file.getAbsolutePath()));
            }
        }
        return images;
    }
}
