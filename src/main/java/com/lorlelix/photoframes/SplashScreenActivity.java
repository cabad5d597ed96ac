/*
 * Entry screen that either asks the user to accept the privacy policy or, if it was accepted
 * before, waits three seconds and moves on. The acceptance flag is kept in a preferences file
 * named after the package, and SplashContinueClickListener sets it. SplashDelayTask sleeps in the
 * background and then calls openMainActivity on the UI thread, and destroying the screen cancels a
 * pending task.
 */
package com.lorlelix.photoframes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mountain.wilde.scenary.naturephotoframes.R;

public class SplashScreenActivity extends AppCompatActivity {
    TextView privacyText;
    RelativeLayout privacyLayout;
    Button startButton;
    AsyncTask timeTask;

    /**
     * Finishing first keeps back on the main screen from returning here; finish does not stop this
     * method, so the start call still runs.
     */
    final void openMainActivity() {
        SplashScreenActivity.this.finish();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        privacyText = findViewById(R.id.myprivacytext);
        SharedPreferences preferences = getSharedPreferences(getPackageName(),
                Context.MODE_PRIVATE);
        startButton = findViewById(R.id.getstart);
        privacyLayout = findViewById(R.id.privacyLayout);
        // Hidden by default and shown only when the flag is missing, so a user who has accepted
        // never sees the button.
        privacyLayout.setVisibility(View.GONE);
        privacyText.setClickable(true);
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        String htmlText = "By continuing I agree to the <a href='" + getResources().getString(R.string.privacy_url) + "'> Privacy Policy</a>";
        // The text is HTML, and the LinkMovementMethod set above makes the anchor open the privacy
        // URL when tapped.
        privacyText.setText(Html.fromHtml(htmlText));
        // Once the privacy policy was accepted, go on after a short delay
        if (preferences.getBoolean("privacycheck", false)) {
            timeTask = new SplashDelayTask();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                timeTask.execute(new Void[0]);
            } else {
                // From Honeycomb on, plain execute runs tasks one at a time, so the thread pool
                // executor starts the wait without queuing behind other tasks.
                timeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            }
        } else {
            privacyLayout.setVisibility(View.VISIBLE);
        }
        startButton.setOnClickListener(new SplashContinueClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // Leaving or recreating the screen during the pause must not open the main screen.
        if (timeTask != null) {
            timeTask.cancel(true);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    class SplashDelayTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {
            try {
                // Runs off the UI thread. An interruption, such as from cancel(true), ends the
                // sleep early and only prints the trace.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // onPostExecute runs on the UI thread and is skipped for a cancelled task, so the
            // cancel in onDestroy prevents this call.
            openMainActivity();
        }
    }
}
