/*
 * Resolves the app's launcher entry through the package manager as a home screen would and checks
 * that it names the splash screen. It then starts that activity with the same intent, checks that
 * the privacy notice is visible, and saves a rendered image of its window.
 */
package com.lorlelix.photoframes;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.mountain.wilde.scenary.naturephotoframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Opens the app as its launcher does and writes a picture of the first screen under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherTest {

    @Test
    public void launcherIntentOpensSplashWithPrivacyNotice() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // The package filter limits the query to this app, so get(0) throws an index error if no
        // launcher activity is declared.
        ResolveInfo info = context.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Class<? extends Activity> type =
                Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        assertEquals(SplashScreenActivity.class, type);

        // setup runs the activity up to visible, so the view tree is laid out before it is drawn.
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.privacyLayout).getVisibility());
        AppTestSupport.writeScreen(activity.getWindow().getDecorView(), "launcher-screen.png");
    }
}
