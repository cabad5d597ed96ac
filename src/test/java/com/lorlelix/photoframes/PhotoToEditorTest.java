/*
 * Drives a photo from the main screen to the frame editor in Robolectric. A gallery result is fed
 * back to MainActivity, and the frame list is built from the intent it records. A tap on a frame
 * records an intent for the editor, and the editor is built from that intent, so each step
 * consumes what the step before recorded. A second test opens the editor's frame chooser. A third
 * feeds gallery results with no image and with a content Uri.
 */
package com.lorlelix.photoframes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.lorlelix.photoframes.util.AppConfig;
import com.mountain.wilde.scenary.naturephotoframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoToEditorTest {

    /**
     * Drawables inflated from the same resource share one ConstantState, so equal states mean the
     * background came from frameResources at that index.
     */
    private static boolean showsFrame(ImageView view, int frameIndex) {
        Drawable frame = view.getResources().getDrawable(AppConfig.frameResources[frameIndex], null);
        return view.getBackground().getConstantState() == frame.getConstantState();
    }

    /**
     * Measures and lays out the list at a fixed 1000 by 2000 size so that it binds view holders;
     * without a layout, findViewHolderForAdapterPosition has no holder to return.
     */
    private static void clickItem(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void galleryPhotoGoesThroughFrameListToEditor() throws Exception {
        AppTestSupport.grantPermissions();
        File photo = AppTestSupport.writeJpeg(
                new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg"), Color.GREEN);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.click(main.findViewById(R.id.btnGallery));
        Intent gallery = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, gallery.getAction());

        // A file Uri carries the photo's own path, which the next assertion expects unchanged in
        // the extra.
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent frameList = shadowOf(main).getNextStartedActivity();
        assertEquals(photo.getAbsolutePath(), frameList.getStringExtra("selectedImagePath"));

        ImagesActivity images = Robolectric.buildActivity(ImagesActivity.class, frameList).setup().get();
        assertEquals(AppConfig.frames.length, images.recyclerView.getAdapter().getItemCount());
        // Choosing a frame both starts the editor and finishes the list.
        clickItem(images.recyclerView, 2);
        Intent editing = shadowOf(images).getNextStartedActivity();
        assertEquals(FrameEditingActivity.class.getName(), editing.getComponent().getClassName());
        assertTrue(images.isFinishing());

        FrameEditingActivity editor = Robolectric.buildActivity(FrameEditingActivity.class, editing).setup().get();
        // The photo reaches imgMovable after setup returns, so the test waits on the drawable
        // before reading the editor's state.
        AppTestSupport.waitFor(() -> editor.imgMovable.getDrawable() != null);
        assertEquals(photo.getAbsolutePath(), editor.imagePath);
        assertTrue(showsFrame(editor.imageFrame, 2));
    }

    @Test
    public void frameChooserChangesTheFrame() throws Exception {
        Intent editing = new Intent(RuntimeEnvironment.getApplication(), FrameEditingActivity.class)
                .putExtra("imgframe", 1);
        FrameEditingActivity editor = Robolectric.buildActivity(FrameEditingActivity.class, editing).setup().get();

        AppTestSupport.click(editor.findViewById(R.id.layoutFrames));
        assertTrue(editor.frameDialog.isShowing());
        clickItem((RecyclerView) editor.frameDialog.findViewById(R.id.recyclerView), 4);

        assertFalse(editor.frameDialog.isShowing());
        assertTrue(showsFrame(editor.imageFrame, 4));
    }

    @Test
    public void galleryResultWithoutImageChangesNothingAndContentImageIsCopied() throws Exception {
        AppTestSupport.grantPermissions();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(main);
        AppTestSupport.click(main.findViewById(R.id.btnGallery));
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        // startActivityForResult is also recorded in the plain started-activity queue; draining it
        // here lets the assertNull below see only starts caused by the results.
        shadow.getNextStartedActivity();

        // Neither a cancelled result without data nor an OK result with an empty intent may start
        // the frame list or set a path.
        shadow.receiveResult(gallery, Activity.RESULT_CANCELED, null);
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent());
        assertNull(shadow.getNextStartedActivity());
        assertNull(main.imagePicker.imagePath);

        // A provider's image need not be a file: it is copied and that copy goes on.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        byte[] bytes = {4, 5, 6};
        shadowOf(main.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(bytes));
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        String path = shadow.getNextStartedActivity().getStringExtra("selectedImagePath");
        assertArrayEquals(bytes, Files.readAllBytes(new File(path).toPath()));
    }
}
