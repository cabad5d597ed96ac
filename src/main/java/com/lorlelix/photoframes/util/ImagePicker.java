package com.lorlelix.photoframes.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes the image picked in the gallery, makes it a readable file in imagePath and tells the
 * listener.
 */
public class ImagePicker {

    public interface ImagePickedListener {
        void onImagePicked();
    }

    final Activity activity;
    private ImagePickedListener listener;
    public String imagePath;

    public ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public void setListener(ImagePickedListener listener) {
        this.listener = listener;
    }

    /**
     * A result that carries no image Uri changes nothing.
     */
    public void handleResult(Intent data) throws IOException {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return;
        }
        imagePath = toFilePath(uri);
        listener.onImagePicked();
    }

    /**
     * A content Uri need not name a file, so its image is copied into the app's cache.
     */
    private String toFilePath(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = new File(activity.getCacheDir(), "picked_image");
        InputStream in = activity.getContentResolver().openInputStream(uri);
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } finally {
            in.close();
            out.close();
        }
        return file.getAbsolutePath();
    }
}
