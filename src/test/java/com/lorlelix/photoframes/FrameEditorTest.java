/*
 * Robolectric tests of FrameEditingActivity. start() grants permissions, writes a red photo
 * outside the app folder and builds the editor with that photo and frame 1. Helpers synthesise
 * one-shot touches, press dialog buttons and add Love sticker layers, and stickerBox computes
 * where a new layer's picture sits. The tests check how photo gestures, layer ordering and the
 * timed release of layers work; how camera and gallery results are handled; the output of share,
 * save and wallpaper; and the back dialog. They also check the interstitial timing kept under the
 * "ad_sync_time" preference. The main looper is idled by hand throughout, and after each test so
 * that posted work never leaks into the next.
 */
package com.lorlelix.photoframes;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

import com.google.android.gms.ads.InterstitialAd;
import com.lorlelix.photoframes.listener.FrameTouchListener;
import com.lorlelix.photoframes.util.AppConfig;
import com.lorlelix.photoframes.util.PreferenceHelper;
import com.lorlelix.photoframes.view.EditableFrameView;
import com.mountain.wilde.scenary.naturephotoframes.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;

/** The frame editor (issue 6): photo and frame, stickers, camera/gallery, save, share, wallpaper, back, ads. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = WallpaperShadow.class)
public class FrameEditorTest {

    /**
     * Expected share and camera URIs are built with this authority, so it must match the one the
     * app's FileProvider is declared with.
     */
    private static final String AUTHORITY = "com.mountain.wilde.scenary.naturephotoframes.provider";

    @Before
    public void freshFileProviderRoots() throws Exception {
        // Each test has its own external storage, so the provider's cached roots are cleared
        // before any URI is resolved.
        AppTestSupport.forgetFileProviderRoots();
        // The shadow keeps the wallpaper in a static field, so null checks here would otherwise
        // see an earlier test's bitmap.
        WallpaperShadow.wallpaper = null;
    }

    @After
    public void runPostedWork() {
        idle(); // re-enables ButterKnife's static click debounce even after a failed test
    }

    private static FrameEditingActivity start() throws Exception {
        AppTestSupport.grantPermissions();
        // The photo sits at the storage root, not in the app folder, so it never counts among the
        // saved .jpg files.
        File photo = new File(Environment.getExternalStorageDirectory(), "photo.jpg");
        AppTestSupport.writeJpeg(photo, Color.RED);
        // "imgframe" 1 selects AppConfig.frameResources[1], which the first test compares with the
        // frame's background.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FrameEditingActivity.class)
                .putExtra("selectedImagePath", photo.getPath()).putExtra("imgframe", 1);
        // setup() drives the activity through create, start and resume before the test touches it.
        FrameEditingActivity activity = Robolectric.buildActivity(FrameEditingActivity.class, intent).setup().get();
        idle(); // the interstitial's load report
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Presses a button of the latest support AlertDialog (its listener runs from a posted message). */
    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    /** Whether the photo view shows a picture of this colour (JPEG: near enough). */
    private static boolean shows(FrameEditingActivity a, int color) {
        Drawable d = a.imgMovable.getDrawable();
        // In a cross-fade the second layer is the newly loaded picture.
        d = d instanceof TransitionDrawable ? ((TransitionDrawable) d).getDrawable(1) : d;
        if (!(d instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        int p = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        // The summed channel difference must be under 30; a wrong colour such as pure blue against
        // red differs by far more.
        return Math.abs(Color.red(p) - Color.red(color)) + Math.abs(Color.green(p) - Color.green(color))
                + Math.abs(Color.blue(p) - Color.blue(color)) < 30;
    }

    /** One touch event, a pointer per (x, y) pair; returns whether it was taken. */
    private static boolean touch(View v, int action, float... xy) {
        // The varargs hold (x, y) pairs, so the pointer count is half their length, with pointer
        // ids 0, 1, and so on.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down time and event time are both 0, since the touch handlers tested here use positions,
        // not times.
        MotionEvent e = MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        boolean taken = v.dispatchTouchEvent(e);
        // The event is recycled once dispatched, which is safe because the view has finished with
        // it.
        e.recycle();
        return taken;
    }

    /** Down at (x, y), move by (dx, dy), up; returns whether the down was taken. */
    private static boolean drag(View v, float x, float y, float dx, float dy) {
        // Only the down's result is returned, since that is what shows whether a layer or the
        // frame took the touch.
        boolean taken = touch(v, ACTION_DOWN, x, y);
        // A single move covers the whole offset, so the views see one jump of (dx, dy).
        touch(v, ACTION_MOVE, x + dx, y + dy);
        touch(v, ACTION_UP, x + dx, y + dy);
        return taken;
    }

    /** Picks the first Love sticker in the style grid; returns the new layer. */
    private static EditableFrameView addLoveSticker(FrameEditingActivity a) throws Exception {
        AppTestSupport.click(a.btnLove);
        // The style dialog is read from the activity's field to check that it opens and, after the
        // pick, closes.
        Dialog dialog = a.styleDialog;
        assertTrue(dialog.isShowing());
        RecyclerView grid = dialog.findViewById(R.id.dialog_recyclerView);
        // The grid's items appear only after its adapter has loaded them, so the looper is run
        // until a child exists.
        AppTestSupport.waitFor(() -> grid.getChildCount() > 0);
        AppTestSupport.click(grid.getChildAt(0).findViewById(R.id.iv_like_image));
        assertFalse(dialog.isShowing());
        // A newly added layer is the last entry of views.
        return a.views.get(a.views.size() - 1);
    }

    /** A new layer centres its picture, longer side half the view's smaller side: {cx, cy, half w, half h}. */
    private static float[] stickerBox(View layer) {
        Bitmap b = BitmapFactory.decodeResource(layer.getResources(), R.drawable.love_1);
        int w = layer.getWidth();
        int h = layer.getHeight();
        // The scale fits the longer side to a quarter of the smaller view side, and half sizes are
        // returned; a 480x800 layer with a 200x100 picture gives s = 0.6, half sizes 120 and 60.
        float s = Math.min(w, h) / 4f / Math.max(b.getWidth(), b.getHeight());
        return new float[] {w / 2f, h / 2f, b.getWidth() * s, b.getHeight() * s};
    }

    @Test
    public void photoLoadsUnderFrameAndMovesScalesTurns() throws Exception {
        FrameEditingActivity a = start();
        AppTestSupport.waitFor(() -> shows(a, Color.RED));
        // Equal constant states show that the background was inflated from the same resource.
        assertEquals(ContextCompat.getDrawable(a, AppConfig.frameResources[1]).getConstantState(),
                a.imageFrame.getBackground().getConstantState());
        View decor = a.getWindow().getDecorView(); // drawn once to start the cross-fade
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        // One second lets the cross-fade finish before the screen is written out.
        idleFor(1000);
        AppTestSupport.writeScreen(decor, "editor-screen.png");

        View photo = a.imgMovable;
        // A one-finger drag moves the photo by exactly its offset, seen through its translation.
        drag(photo, 100, 100, 30, 50);
        assertEquals(30f, photo.getTranslationX(), 0.01f);
        assertEquals(50f, photo.getTranslationY(), 0.01f);
        // Two fingers 100 px apart, side by side, move to 200 px apart, one above the other.
        touch(photo, ACTION_DOWN, 100, 100);
        // The second finger goes down 100 px to the right of the first.
        touch(photo, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                100, 100, 200, 100);
        // The finger distance goes from 100 to 200, hence scale 2, and the line between the
        // fingers turns from horizontal to vertical, hence 90 degrees.
        touch(photo, ACTION_MOVE, 100, 100, 100, 300);
        assertEquals(2f, photo.getScaleX(), 0.01f);
        assertEquals(90f, photo.getRotation(), 0.01f);
    }

    @Test
    public void stickerPanelAddsLayerInEdit() throws Exception {
        FrameEditingActivity a = start();
        // The sticker panel starts hidden and the left button shows it.
        assertEquals(View.GONE, a.layoutScroll.getVisibility());
        AppTestSupport.click(a.findViewById(R.id.layoutLeft));
        assertEquals(View.VISIBLE, a.layoutScroll.getVisibility());

        EditableFrameView layer = addLoveSticker(a);
        assertEquals(1, a.views.size());
        // The layer is added as the top child of mainFrame, so it draws above the photo and frame.
        assertSame(layer, a.mainFrame.getChildAt(a.mainFrame.getChildCount() - 1));
        assertSame(layer, a.currentView); // in edit: the layer rules test deletes such a layer

        // The panel is still shown half-way through its 300 ms slide out, and hidden at the end.
        assertTrue(a.btnClose.performClick());
        Animation out = a.layoutScroll.getAnimation();
        // Runs one task at a time until the slide-out animation has started and 150 ms of its 300
        // ms have passed, capped at 100 tasks.
        for (int i = 0; i < 100 && (!out.hasStarted() || SystemClock.uptimeMillis() < out.getStartTime() + 150); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(View.VISIBLE, a.layoutScroll.getVisibility());
        // Running the rest of the queue lets the animation end and hide the panel.
        idle();
        assertEquals(View.GONE, a.layoutScroll.getVisibility());
    }

    @Test
    public void layerRulesMoveToTopReleaseAndDelete() throws Exception {
        FrameEditingActivity a = start();
        View frame = a.mainFrame;
        EditableFrameView first = addLoveSticker(a);
        EditableFrameView second = addLoveSticker(a);
        // Both layers hold the same picture in same-sized views, so one box describes both.
        float[] box = stickerBox(first);
        float cx = box[0];
        float cy = box[1];

        // With the top layer dragged off the centre (the first release), a touch there reaches
        // the lower layer, which comes to the top and is selected.
        drag(frame, cx, cy, 0, 3 * box[3]);
        // The down at the centre is taken, this time by the first layer.
        assertTrue(drag(frame, cx, cy, 0, 0));
        // The touched layer moves to the end of views, reordering both the list and mainFrame's
        // children.
        assertSame(second, a.views.get(0));
        assertSame(first, a.views.get(1));
        assertSame(first, a.mainFrame.getChildAt(a.mainFrame.getChildCount() - 1));
        assertSame(first, a.currentView);
        // While a layer is in edit, the photo has no touch listener, so it cannot move.
        assertNull(shadowOf(a.imgMovable).getOnTouchListener());

        // 2 s after the release, the photo takes touches again and no layer is in edit: a touch
        // just outside the delete control of the layer last in edit is left to the photo.
        idleFor(1500);
        assertNull(shadowOf(a.imgMovable).getOnTouchListener());
        idleFor(500);
        assertTrue(shadowOf(a.imgMovable).getOnTouchListener() instanceof FrameTouchListener);
        // 4 px beyond the top-left corner of the box lies outside the layer, so the 10 px drag
        // moves the photo and removes nothing.
        assertTrue(drag(frame, cx - box[2] - 4, cy - box[3] - 4, 10, 0));
        assertEquals(2, a.views.size());
        assertEquals(10f, a.imgMovable.getTranslationX(), 0.01f);

        // The delete control of a layer in edit removes it from both views and mainFrame.
        EditableFrameView third = addLoveSticker(a);
        // A tap on the exact top-left corner of the box hits the delete control of the layer in
        // edit.
        drag(frame, cx - box[2], cy - box[3], 0, 0);
        assertFalse(a.views.contains(third));
        assertEquals(-1, a.mainFrame.indexOfChild(third));
        assertEquals(2, a.views.size());
    }

    @Test
    public void cameraAndGalleryReplacePhoto() throws Exception {
        FrameEditingActivity a = start();
        AppTestSupport.waitFor(() -> shows(a, Color.RED));
        ShadowActivity shadow = shadowOf(a);

        AppTestSupport.click(a.findViewById(R.id.layoutCamera));
        // The camera is started for a result, so its intent is in the for-result queue.
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The capture file lies in the app folder under this name, and imagePath points at it
        // before the camera returns.
        File capture = new File(AppTestSupport.appFolder(), "IMG_hello.tmp");
        assertEquals(capture.getPath(), a.imagePath);
        assertEquals(FileProvider.getUriForFile(a, AUTHORITY, capture),
                camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        AppTestSupport.writeJpeg(capture, Color.BLUE);
        // The rotation is set first, so the reset to 0 on a new photo can be seen.
        a.imgMovable.setRotation(90);
        // The result is delivered to onActivityResult under the request code the camera intent was
        // started with.
        shadow.receiveResult(camera, Activity.RESULT_OK, null);
        AppTestSupport.waitFor(() -> shows(a, Color.BLUE));
        assertEquals(0f, a.imgMovable.getRotation(), 0f);

        AppTestSupport.click(a.findViewById(R.id.layoutGallery));
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, gallery.intent.getAction());
        // The gallery request code is pinned here and must match what onActivityResult expects.
        assertEquals(12, gallery.requestCode);
        File other = AppTestSupport.writeJpeg(new File(a.getCacheDir(), "other.jpg"), Color.GREEN);
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(other)));
        assertEquals(other.getPath(), a.imagePath);
        AppTestSupport.waitFor(() -> shows(a, Color.GREEN));
    }

    /** The system may recreate the editor while the camera app is in front. */
    @Test
    public void cameraPhotoLoadsInRecreatedEditor() throws Exception {
        // start() is used only for its side effects (permissions and the photo) and for the intent
        // it built.
        Intent intent = start().getIntent();
        ActivityController<FrameEditingActivity> before =
                Robolectric.buildActivity(FrameEditingActivity.class, intent).setup();
        // The camera click sets the first instance's imagePath, which must survive through the
        // saved state.
        AppTestSupport.click(before.get().findViewById(R.id.layoutCamera));
        AppTestSupport.writeJpeg(new File(AppTestSupport.appFolder(), "IMG_hello.tmp"), Color.BLUE);
        Bundle state = new Bundle();
        // The saved bundle is the only path by which the capture path reaches the recreated
        // editor.
        before.saveInstanceState(state);

        FrameEditingActivity a = Robolectric.buildActivity(FrameEditingActivity.class, intent).setup(state).get();
        // The result carries no data, so the photo can only come from the path restored from the
        // bundle.
        a.onActivityResult(34, Activity.RESULT_OK, null);
        AppTestSupport.waitFor(() -> shows(a, Color.BLUE));
    }

    @Test
    public void shareHandsPictureToChooser() throws Exception {
        FrameEditingActivity a = start();
        AppTestSupport.click(a.findViewById(R.id.layoutShare));
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        // The share picture is written as temp.jpg at the storage root.
        File temp = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        assertEquals(FileProvider.getUriForFile(a, AUTHORITY, temp), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Its width equals mainFrame's width, so the shared picture is a render of the frame area.
        assertEquals(a.mainFrame.getWidth(), BitmapFactory.decodeStream(new FileInputStream(temp)).getWidth());
    }

    @Test
    public void wallpaperAsksThenSets() throws Exception {
        FrameEditingActivity a = start();
        AppTestSupport.click(a.findViewById(R.id.layoutWall));
        // Cancelling leaves the wallpaper unset.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertNull(WallpaperShadow.wallpaper);

        AppTestSupport.click(a.findViewById(R.id.layoutWall));
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("WallPaper Applied Successfully...", ShadowToast.getTextOfLatestToast());
        // The wallpaper is sized to the activity's screenWidth and screenHeight fields.
        assertEquals(a.screenWidth, WallpaperShadow.wallpaper.getWidth());
        assertEquals(a.screenHeight, WallpaperShadow.wallpaper.getHeight());
    }

    // App code is not instrumented: its System.currentTimeMillis() is the real clock, as here.
    @Test
    public void saveWritesJpegAfterWaitAndShowsInterstitialOncePerMinute() throws Exception {
        FrameEditingActivity a = start();
        InterstitialAd ad = a.interstitialAd;
        // 55 s ago, inside the one-minute gap, so this save must not show an ad.
        long tooSoon = System.currentTimeMillis() - 55_000;
        PreferenceHelper.putLong(a, "ad_sync_time", tooSoon);
        AppTestSupport.click(a.findViewById(R.id.layoutSave));
        // The wait dialog shows first and the file is written after it.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        // Four seconds of looper time cover the wait before the save finishes.
        idleFor(4000);
        assertFalse(wait.isShowing());
        // Only .jpg files are counted, so the camera's .tmp name would not match, and the photo
        // lives elsewhere.
        File[] saved = AppTestSupport.appFolder().listFiles((dir, name) -> name.endsWith(".jpg"));
        assertEquals(1, saved.length);
        assertEquals(a.mainFrame.getWidth(), BitmapFactory.decodeStream(new FileInputStream(saved[0])).getWidth());
        assertEquals("Image Saved Successfully in Gallery", ShadowToast.getTextOfLatestToast());
        // The same ad object, still loaded, means no ad was shown and none reloaded.
        assertSame(ad, a.interstitialAd); // 55 s: no ad, time kept
        assertTrue(ad.isLoaded());
        assertEquals(tooSoon, PreferenceHelper.getLong(a, "ad_sync_time", 0));

        // Exactly 60 s ago, which is already due.
        PreferenceHelper.putLong(a, "ad_sync_time", System.currentTimeMillis() - 60_000);
        long before = System.currentTimeMillis();
        AppTestSupport.click(a.findViewById(R.id.layoutSave));
        idleFor(4000);
        // A shown interstitial is no longer loaded.
        assertFalse(ad.isLoaded()); // 60 s: shown, and the time recorded
        long recorded = PreferenceHelper.getLong(a, "ad_sync_time", 0);
        // The new time was written during this save, between before and now.
        assertTrue(recorded >= before && recorded <= System.currentTimeMillis());
    }

    @Test
    public void saveThatCannotWriteSaysSo() throws Exception {
        FrameEditingActivity a = start();
        // With a plain file where the folder belongs, writing into the folder fails.
        assertTrue(AppTestSupport.appFolder().createNewFile()); // a file stands where the folder goes
        AppTestSupport.click(a.findViewById(R.id.layoutSave));
        idleFor(4000);
        assertEquals("Unable to save Image,Try Again...", ShadowToast.getTextOfLatestToast());
        // Only the failure toast is shown, with no success toast after it.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void backAsksBeforeClosingAndShowsInterstitialAfterThirtySeconds() throws Exception {
        FrameEditingActivity a = start();
        InterstitialAd kept = a.interstitialAd;
        // 25 s ago, under the 30-second gap on the back path.
        PreferenceHelper.putLong(a, "ad_sync_time", System.currentTimeMillis() - 25_000);
        a.onBackPressed();
        // Declining keeps the editor open.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(a.isFinishing());
        a.onBackPressed();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
        // The ad is still loaded, so it was not shown.
        assertTrue(kept.isLoaded()); // 25 s: no ad

        FrameEditingActivity b = start();
        InterstitialAd shown = b.interstitialAd;
        // Exactly 30 s ago, which is due on the back path.
        long due = System.currentTimeMillis() - 30_000;
        PreferenceHelper.putLong(b, "ad_sync_time", due);
        b.onBackPressed();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(shown.isLoaded()); // 30 s: shown, and the time is not recorded on this path
        // The stored time is unchanged although the ad was shown.
        assertEquals(due, PreferenceHelper.getLong(b, "ad_sync_time", 0));
    }
}
