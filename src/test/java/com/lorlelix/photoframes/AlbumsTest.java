/*
 * Robolectric tests that walk the albums flow end to end. Three coloured JPEGs are written to the
 * app folder before each test. The test then follows the flow from the main screen to
 * CollectionActivity to FullScreenViewActivity, building each next activity from the intent its
 * shadow recorded. The viewer is checked for paging, wallpaper, share and close, and for
 * pinch-zoom and drag on its TouchImageView pages. Gestures are synthesised as MotionEvents sent
 * to the pager, so its interception rules apply. All gesture helpers advance one static clock, and
 * Glide's singleton is torn down after each test so the next test starts with a fresh one.
 */
package com.lorlelix.photoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mountain.wilde.scenary.naturephotoframes.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.time.Duration;

/**
 * The albums from the main screen: the list of saved frames and the full-screen viewer with its
 * arrows, wallpaper, share, close, and pinch-zoom/drag of the image.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumsTest {

    /**
     * One solid colour per saved file, paired by index; assertColor compares a bitmap's centre
     * pixel against these, so file i must always show COLORS[i].
     */
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE};
    /**
     * files[i] is named (i + 1) * 1000 + ".jpg", so index 0 is 1000.jpg, index 1 is 2000.jpg and
     * index 2 is 3000.jpg, and sorting by name gives index order.
     */
    private final File[] files = new File[3];

    @Before
    public void saveImages() throws Exception {
        // Must run before any FileProvider lookup in this test, since the cached root would
        // otherwise point at the previous test's external storage.
        AppTestSupport.forgetFileProviderRoots();
        // Written newest first: the album must still list them by name. The camera's temp file
        // lives in the same folder and is not a saved frame.
        for (int i = 2; i >= 0; i--) {
            // The loop runs i = 2, 1, 0, so 3000.jpg is created first and 1000.jpg last.
            files[i] = AppTestSupport.writeJpeg(
                    new File(AppTestSupport.appFolder(), (i + 1) * 1000 + ".jpg"), COLORS[i]);
        }
        // The expected item count of 3 below depends on this .tmp file being left out of the list.
        AppTestSupport.writeJpeg(new File(AppTestSupport.appFolder(), "IMG_hello.tmp"), Color.BLACK);
    }

    @After
    public void resetGlide() {
        // Without this, Glide's static instance would outlive the test and be reused with an
        // earlier application.
        Glide.tearDown();
    }

    @Test
    public void albumsButtonListsSavedImagesAndTapOpensThatOneFullScreen() throws Exception {
        // Without permissions the button asks for them; granting opens the albums.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Permissions are not granted yet, so this click only requests them.
        AppTestSupport.click(main.findViewById(R.id.btnAlbums));
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // The request code is pinned here and must be handed back unchanged to
        // onRequestPermissionsResult below.
        assertEquals(789, request.requestCode);
        // Robolectric records the permission request as a started activity; taking it off the
        // queue here lets the later started() call find the CollectionActivity intent.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(main).getNextStartedActivity().getAction());
        AppTestSupport.grantPermissions();
        // new int[3] gives three results, each 0, which is PackageManager.PERMISSION_GRANTED.
        main.onRequestPermissionsResult(789, request.requestedPermissions, new int[3]);
        CollectionActivity albums = Robolectric.buildActivity(CollectionActivity.class,
                started(main, CollectionActivity.class)).setup().get();
        // Three rows for the three .jpg files; the .tmp file is not counted.
        assertEquals(3, albums.recyclerView.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            // Row i must show files[i]'s name, which proves name order rather than write order.
            TextView name = item(albums, i).findViewById(R.id.tv_file_name);
            assertEquals(files[i].getName(), name.getText().toString());
        }
        ImageView thumbnail = item(albums, 1).findViewById(R.id.iv_file_img);
        // Glide decodes off the main thread, so the thumbnail is only clickable once its drawable
        // has arrived.
        AppTestSupport.waitFor(() -> thumbnail.getDrawable() != null);
        AppTestSupport.click(thumbnail);
        Intent full = started(albums, FullScreenViewActivity.class);
        // The viewer receives the tapped row's index as the "position" extra.
        assertEquals(1, full.getIntExtra("position", -1));

        FullScreenViewActivity viewer =
                Robolectric.buildActivity(FullScreenViewActivity.class, full).setup().get();
        assertEquals(1, viewer.pager.getCurrentItem());
        // Page 1 must show the green image, i.e. the file at the tapped index.
        assertColor(COLORS[1], shownBitmap(viewer));
    }

    @Test
    public void arrowsStepAndWrapAroundAtBothEnds() throws Exception {
        // Starts on the last of three pages, so the first right click tests the wrap to 0.
        FullScreenViewActivity viewer = openViewer(2);
        // From 2, right wraps to 0; left then wraps from 0 to 2, then steps down to 1 and back up
        // to 2.
        AppTestSupport.click(viewer.btnRight);
        assertPage(viewer, 0);
        AppTestSupport.click(viewer.btnLeft);
        assertPage(viewer, 2);
        AppTestSupport.click(viewer.btnLeft);
        assertPage(viewer, 1);
        AppTestSupport.click(viewer.btnRight);
        assertPage(viewer, 2);
    }

    @Test
    @Config(shadows = WallpaperShadow.class)
    public void wallpaperShareAndCloseUseTheSwipedToImage() throws Exception {
        FullScreenViewActivity viewer = openViewer(0);
        // A 200 px leftward swipe from (250, 150) turns the unzoomed page 0 to page 1.
        drag(viewer.pager, 250, 150, -200, 0);
        assertPage(viewer, 1);
        // The shadow's field is static, so it is cleared to make the null checks reflect only this
        // test.
        WallpaperShadow.wallpaper = null;

        // Cancelling the dialog must close it and leave the wallpaper unset.
        answerWallpaperDialog(viewer, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(WallpaperShadow.wallpaper);

        answerWallpaperDialog(viewer, DialogInterface.BUTTON_POSITIVE);
        assertEquals("WallPaper Applied Successfully", ShadowToast.getTextOfLatestToast());
        View screen = viewer.getWindow().getDecorView();
        // The wallpaper is sized to the activity's decor view, not to the 120x90 source image.
        assertEquals(screen.getWidth(), WallpaperShadow.wallpaper.getWidth());
        assertEquals(screen.getHeight(), WallpaperShadow.wallpaper.getHeight());
        // The wallpaper comes from page 1, the swiped-to image, not page 0 where the viewer
        // opened.
        assertColor(COLORS[1], WallpaperShadow.wallpaper);

        AppTestSupport.click(viewer.btnShare);
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // getUriForFile resolves files[1] through the provider with this authority; equality shows
        // the shared stream is the current page's file.
        assertEquals(FileProvider.getUriForFile(viewer,
                "com.mountain.wilde.scenary.naturephotoframes.provider", files[1]), stream);
        // Without the read grant, the receiving app could not open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading back through the content resolver proves the provider actually serves the file's
        // bytes.
        try (InputStream in = viewer.getContentResolver().openInputStream(stream)) {
            assertColor(COLORS[1], BitmapFactory.decodeStream(in));
        }

        // A file gone since the list was read: the failure toast, the wallpaper left alone.
        WallpaperShadow.wallpaper = null;
        // delete() returns true only if the file existed, so this also checks the file was still
        // there.
        assertTrue(files[1].delete());
        answerWallpaperDialog(viewer, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Unable to Change Wallpaper", ShadowToast.getTextOfLatestToast());
        assertNull(WallpaperShadow.wallpaper);

        // The close button lives on each page, so it is looked up on the page currently shown.
        AppTestSupport.click(currentPage(viewer).findViewById(R.id.btnClose));
        assertTrue(viewer.isFinishing());
    }

    /** Touches go to the pager, which passes them to the page's image as on a device. */
    @Test
    public void pinchZoomsUpToMaxAndDragPansWithinTheImageEdges() throws Exception {
        // Opens on page 0 and waits for its image, since the matrix is only fitted once a drawable
        // is set.
        FullScreenViewActivity viewer = openViewer(0);
        ImageView image = loadedImage(viewer);
        float cx = image.getWidth() / 2f;
        float cy = image.getHeight() / 2f;
        // This is the same fit rule TouchImageView.onMeasure uses, the smaller of the two ratios;
        // a 480x800 view with a 120x90 drawable gives min(4, 8.89) = 4.
        float fit = Math.min(image.getWidth() / (float) image.getDrawable().getIntrinsicWidth(),
                image.getHeight() / (float) image.getDrawable().getIntrinsicHeight());
        assertEquals(fit, values(image)[Matrix.MSCALE_X], 0.01f);
        assertInside(image);

        // A vertical spread from 100 px to 300 px; the assertion below bounds the resulting zoom
        // rather than fixing its exact value.
        pinch(viewer.pager, cx, cy, true, 100, 300);
        float zoom = values(image)[Matrix.MSCALE_X] / fit;
        assertTrue(zoom > 1.2f && zoom < 3);
        assertInside(image);

        // values() returns a fresh copy, so before keeps the matrix as it was.
        float[] before = values(image);
        // Both axes move by the full delta only where the zoomed content is larger than the view,
        // because fixDragTranslation zeroes the drag on an axis where the content fits.
        drag(viewer.pager, cx, cy, 30, 20);
        assertEquals(before[Matrix.MTRANS_X] + 30, values(image)[Matrix.MTRANS_X], 0.5f);
        assertEquals(before[Matrix.MTRANS_Y] + 20, values(image)[Matrix.MTRANS_Y], 0.5f);
        // A 1000 px drag overshoots the edge, and edgeFix clamps the translation to at most 0, so
        // the top-left of the content ends at the view's origin.
        drag(viewer.pager, cx, cy, 1000, 1000);
        assertEquals(0, values(image)[Matrix.MTRANS_X], 0.5f);
        assertEquals(0, values(image)[Matrix.MTRANS_Y], 0.5f);

        // A spread to 800 px asks for more than the MAX_SCALE of 3, so the scale must stop at
        // exactly 3 times the fit.
        pinch(viewer.pager, cx, cy, true, 100, 800);
        assertEquals(3 * fit, values(image)[Matrix.MSCALE_X], 0.01f);
        assertInside(image);

        // Sideways: a spread on the next (unzoomed) image zooms it, and a drag then pans it
        // rather than turning the page.
        AppTestSupport.click(viewer.btnRight);
        // The next page holds its own, unzoomed image; cx and cy are reused, which assumes both
        // pages have the same size.
        image = loadedImage(viewer);
        // A horizontal spread: TouchImageView asks its parent not to intercept on
        // ACTION_POINTER_DOWN, so the pager must not turn the page.
        pinch(viewer.pager, cx, cy, false, 100, 300);
        assertPage(viewer, 1);
        assertTrue(values(image)[Matrix.MSCALE_X] > 1.2f * fit);
        before = values(image);
        // canScrollHorizontally reports that the zoomed content can still move left, so the pager
        // leaves this drag to the image.
        drag(viewer.pager, cx, cy, -60, 0);
        assertPage(viewer, 1);
        assertEquals(before[Matrix.MTRANS_X] - 60, values(image)[Matrix.MTRANS_X], 0.5f);
    }

    /**
     * Opens the wallpaper dialog and presses the given button; each click idles the main looper.
     */
    private static void answerWallpaperDialog(FullScreenViewActivity viewer, int button) {
        AppTestSupport.click(viewer.btnWall);
        AppTestSupport.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button));
    }

    /**
     * One clock shared by every gesture helper; each gesture starts 1000 ms after the last event,
     * so event times keep increasing across all tests in the class.
     */
    private static long time = 1000;

    /** Two fingers on a line through (cx, cy), moved apart from one distance to the other. */
    private static void pinch(View view, float cx, float cy, boolean vertical, float from,
            float to) {
        time += 1000;
        long down = time;
        // Each pointer sits half the span from the centre, so the two are span apart; for from =
        // 100 and vertical, they start at cy - 50 and cy + 50.
        float dx = vertical ? 0 : 0.5f;
        float dy = vertical ? 0.5f : 0;
        // Pointer index 1 in the action bits marks the second finger for POINTER_DOWN and
        // POINTER_UP.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        // The first finger goes down alone, at pointer 0's position.
        view.dispatchTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_DOWN,
                cx - dx * from, cy - dy * from, 0));
        view.dispatchTouchEvent(two(down, MotionEvent.ACTION_POINTER_DOWN | second, cx, cy,
                dx * from, dy * from));
        // Ten moves interpolate the span linearly; with 100 to 300, step 5 gives 100 + 200 * 5 /
        // 10 = 200.
        for (int step = 1; step <= 10; step++) {
            float span = from + (to - from) * step / 10;
            view.dispatchTouchEvent(two(down, MotionEvent.ACTION_MOVE, cx, cy, dx * span,
                    dy * span));
        }
        // The second finger lifts before the first, mirroring the order in which they went down.
        view.dispatchTouchEvent(two(down, MotionEvent.ACTION_POINTER_UP | second, cx, cy,
                dx * to, dy * to));
        time += 10;
        view.dispatchTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_UP,
                cx - dx * to, cy - dy * to, 0));
    }

    /**
     * Builds one two-finger event with pointer 0 at (cx - dx, cy - dy) and pointer 1 at (cx + dx,
     * cy + dy), 10 ms after the previous event.
     */
    private static MotionEvent two(long down, int action, float cx, float cy, float dx, float dy) {
        time += 10;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = i == 0 ? cx - dx : cx + dx;
            coords[i].y = i == 0 ? cy - dy : cy + dy;
            coords[i].pressure = 1;
        }
        // The trailing arguments are metaState 0, buttonState 0, x and y precision 1, deviceId 0,
        // edgeFlags 0, source 0 and flags 0.
        return MotionEvent.obtain(down, time, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Moves in five equal steps; for dx = 30, the x offsets are 6, 12, 18, 24 and 30.
     */
    private static void drag(View view, float x, float y, float dx, float dy) {
        time += 1000;
        long down = time;
        view.dispatchTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 5; step++) {
            time += 10;
            view.dispatchTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_MOVE,
                    x + dx * step / 5, y + dy * step / 5, 0));
        }
        time += 10;
        view.dispatchTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_UP,
                x + dx, y + dy, 0));
        // Runs the pager's posted work, such as the settling scroll, so the page and matrix checks
        // that follow see the end state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Along each axis the content covers the view where it is larger, else stays inside it. */
    private static void assertInside(ImageView image) {
        // The drawable's bounds mapped through the image matrix give where the content lies in
        // view coordinates.
        RectF c = new RectF(image.getDrawable().getBounds());
        image.getImageMatrix().mapRect(c);
        assertTrue(c.toShortString(), inside(c.left, c.right, image.getWidth())
                && inside(c.top, c.bottom, image.getHeight()));
    }

    /**
     * Content larger than the view must cover it; smaller content must lie within it, with 0.5 px
     * slack; for size 480, a span from -240 to 480 passes the first rule.
     */
    private static boolean inside(float start, float end, int size) {
        return end - start > size ? start <= 0.5f && end >= size - 0.5f
                : start >= -0.5f && end <= size + 0.5f;
    }

    /**
     * Returns a copy of the 3x3 matrix, indexed by Matrix constants such as MSCALE_X and MTRANS_X.
     */
    private static float[] values(ImageView image) {
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        return values;
    }

    /**
     * Permissions are granted first, so the albums button opens CollectionActivity directly and no
     * request intent sits in the queue.
     */
    private static CollectionActivity openAlbums() {
        AppTestSupport.grantPermissions();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.click(main.findViewById(R.id.btnAlbums));
        return Robolectric.buildActivity(CollectionActivity.class,
                started(main, CollectionActivity.class)).setup().get();
    }

    /**
     * Unlike the first test, this clicks without waiting for the thumbnail, since only the click's
     * intent is needed.
     */
    private static FullScreenViewActivity openViewer(int position) {
        CollectionActivity albums = openAlbums();
        AppTestSupport.click(item(albums, position).findViewById(R.id.iv_file_img));
        return Robolectric.buildActivity(FullScreenViewActivity.class,
                started(albums, FullScreenViewActivity.class)).setup().get();
    }

    private static View item(CollectionActivity albums, int position) {
        // Returns null for a position the layout manager has not laid out.
        return albums.recyclerView.getLayoutManager().findViewByPosition(position);
    }

    private static Intent started(Activity from, Class<? extends Activity> type) {
        // Takes the next queued intent, so calls must follow the order in which activities were
        // started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void assertPage(FullScreenViewActivity viewer, int position) {
        assertEquals(position, viewer.pager.getCurrentItem());
        // The pager and the activity's own currentPosition must agree, since wallpaper and share
        // read the latter.
        assertEquals(position, viewer.currentPosition);
    }

    /** The page the pager has scrolled to, once its scroll has settled. */
    private static View currentPage(FullScreenViewActivity viewer) {
        // Lets the pager's scroll animation run out, and computeScroll then applies its final
        // offset to scrollX.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        viewer.pager.computeScroll();
        View page = null;
        for (int i = 0; i < viewer.pager.getChildCount(); i++) {
            // Only the page whose left edge equals the pager's scrollX is on screen; the method
            // returns null if none matches.
            if (viewer.pager.getChildAt(i).getLeft() == viewer.pager.getScrollX()) {
                page = viewer.pager.getChildAt(i);
            }
        }
        return page;
    }

    private static ImageView loadedImage(FullScreenViewActivity viewer) throws Exception {
        ImageView image = currentPage(viewer).findViewById(R.id.imgDisplay);
        // Glide sets the drawable asynchronously, so the main looper is run until it has arrived.
        AppTestSupport.waitFor(() -> image.getDrawable() != null);
        return image;
    }

    private static Bitmap shownBitmap(FullScreenViewActivity viewer) throws Exception {
        Drawable drawable = loadedImage(viewer).getDrawable();
        // Glide may wrap the image in a cross-fade; its last layer is the loaded image.
        if (drawable instanceof TransitionDrawable) {
            TransitionDrawable fade = (TransitionDrawable) drawable;
            drawable = fade.getDrawable(fade.getNumberOfLayers() - 1);
        }
        return ((BitmapDrawable) drawable).getBitmap();
    }

    private static void assertColor(int expected, Bitmap bitmap) {
        // The centre pixel is compared per channel within 16 to absorb JPEG loss.
        int actual = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 16
                && Math.abs(Color.green(expected) - Color.green(actual)) < 16
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 16);
    }
}
