/*
 * Shows a full-screen splash layout, logs the messaging token when one exists, sets a StrictMode
 * thread policy and initializes ads. After a 4000 ms delay it applies the settings loaded by
 * SettingsLoader, starts the main activity with any EXTRA_TITLE forwarded, and clears itself from
 * the task.
 */
package com.weldevex.nilesh.printfromanywhere.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.iid.FirebaseInstanceId;
import com.weldevex.nilesh.printfromanywhere.R;
import com.weldevex.nilesh.printfromanywhere.utility.AdManager;
import com.weldevex.nilesh.printfromanywhere.utility.AppUtils;
import com.weldevex.nilesh.printfromanywhere.utility.SettingsLoader;

public class SplashScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.applyTheme(this);
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        String token = FirebaseInstanceId.getInstance().getToken();
        // Skips logging when no token has been issued yet or it is empty.
        if (token != null && !token.equals(""))
            Log.d("PFAPROFCMTOKEN", token);

        // Replaces the thread policy with one whose only penalty is writing to the log.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().penaltyLog().build());

        AdManager adManager = new AdManager(this);
        adManager.initialize(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 4 seconds redirect to main activity
                AppUtils.applySettings(SplashScreen.this, new SettingsLoader(SplashScreen.this).load());
                Intent homeIntent = new Intent(SplashScreen.this, ActivityMain.class);
                // EXTRA_TITLE is copied only when the launching intent carries it, so a plain
                // launch opens the main screen without it.
                if (SplashScreen.this.getIntent() != null && SplashScreen.this.getIntent().hasExtra(Intent.EXTRA_TITLE)) {
                    homeIntent.putExtra(Intent.EXTRA_TITLE, SplashScreen.this.getIntent().getStringExtra(Intent.EXTRA_TITLE));
                }
                startActivity(homeIntent);
                // finishAffinity removes the splash from the task, so pressing back on the main
                // screen does not return to it.
                SplashScreen.this.finishAffinity();
            }
        }, 4000);
    }
}
