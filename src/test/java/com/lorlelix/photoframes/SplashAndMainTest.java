/*
 * Exercises the splash and main screens in Robolectric by clicking views, feeding permission and
 * activity results by hand, and reading the intents each screen records. The splash tests turn on
 * the privacycheck flag, kept in the preferences named after the package. The main-screen tests
 * cover the camera and gallery permission requests, codes 123 and 456. They also cover the camera
 * photo path across recreation, the rate button and the back dialog.
 */
package com.lorlelix.photoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import com.mountain.wilde.scenary.naturephotoframes.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class SplashAndMainTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshFileProviderRoots() throws Exception {
        AppTestSupport.forgetFileProviderRoots();
    }

    @Test
    public void startButtonRecordsConsentAndOpensMainScreen() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        splash.findViewById(R.id.getstart).performClick();

        // Consent is stored as true under privacycheck, the same key the next test sets beforehand
        // to skip the notice.
        assertTrue(context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getBoolean("privacycheck", false));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterLaunchGoesOnToMainScreenAfterThePause() throws Exception {
        // commit writes synchronously, so the flag is in place before the splash screen reads it
        // during setup.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putBoolean("privacycheck", true).commit();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals(View.GONE, splash.findViewById(R.id.privacyLayout).getVisibility());

        ShadowActivity shadow = shadowOf(splash);
        // Nothing starts right away: the move on to the main screen comes after a pause, so the
        // test waits for a started activity to appear.
        assertEquals(null, shadow.peekNextStartedActivity());
        AppTestSupport.waitFor(() -> shadow.peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cameraPhotoOpensFrameListAfterPermissionsAreGranted() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(main);

        AppTestSupport.click(main.findViewById(R.id.btnCamera));
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(123, request.requestCode);
        // Clears whatever the click queued as a started activity so the next reads see only what
        // the permission result starts.
        shadow.getNextStartedActivity();

        AppTestSupport.grantPermissions();
        // Zero is PERMISSION_GRANTED, so new int[3] reports three grants and the handler goes on
        // to start the camera.
        main.onRequestPermissionsResult(123, request.requestedPermissions, new int[3]);
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());

        // The camera writes its photo where the intent says.
        Uri output = camera.getParcelableExtra("output");
        try (OutputStream out = main.getContentResolver().openOutputStream(output)) {
            out.write(new byte[]{1, 2, 3});
        }
        shadow.receiveResult(camera, MainActivity.RESULT_OK, null);

        Intent frames = shadow.getNextStartedActivity();
        assertEquals(ImagesActivity.class.getName(), frames.getComponent().getClassName());
        String path = frames.getStringExtra("selectedImagePath");
        assertEquals(3, new java.io.File(path).length());
    }

    /** The system may recreate the main screen while the camera app is in front. */
    @Test
    public void cameraPhotoPathOutlivesRecreation() {
        AppTestSupport.grantPermissions();
        ActivityController<MainActivity> before = Robolectric.buildActivity(MainActivity.class).setup();
        AppTestSupport.click(before.get().findViewById(R.id.btnCamera));
        Bundle state = new Bundle();
        // The bundle is taken after the camera button has prepared its photo path, and the second
        // activity is set up from it.
        before.saveInstanceState(state);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup(state).get();
        // The result is delivered by a direct call with no data intent, so the path passed on has
        // to come from the restored state.
        main.onActivityResult(34, MainActivity.RESULT_OK, null);
        assertEquals(new File(AppTestSupport.appFolder(), "IMG_hello.tmp").getAbsolutePath(),
                shadowOf(main).getNextStartedActivity().getStringExtra("selectedImagePath"));
    }

    @Test
    public void rateButtonOpensStoreListing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        AppTestSupport.click(main.findViewById(R.id.btnRateUs));

        // The store link uses the market scheme with this package as its id.
        assertEquals(Uri.parse("market://details?id=" + context.getPackageName()),
                shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void backAsksToRateExitOrStay() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Each press shows a fresh dialog. Neutral dismisses it and stays, positive opens a view
        // intent and stays, and negative finishes the activity.
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        AppTestSupport.click(dialog.getButton(DialogInterface.BUTTON_NEUTRAL));
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        AppTestSupport.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        AppTestSupport.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(main.isFinishing());
    }

    @Test
    public void refusedPermissionOffersThisAppsSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.click(main.findViewById(R.id.btnGallery));
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(456, request.requestCode);
        shadowOf(main).getNextStartedActivity();

        // -1 is PERMISSION_DENIED for all three, so the screen shows a dialog and starts nothing
        // until its negative button is pressed.
        main.onRequestPermissionsResult(456, request.requestedPermissions, new int[]{-1, -1, -1});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(null, shadowOf(main).peekNextStartedActivity());
        AppTestSupport.click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));

        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent targets this app's details page through a package: Uri.
        assertEquals("package:" + context.getPackageName(), settings.getData().toString());
    }
}
