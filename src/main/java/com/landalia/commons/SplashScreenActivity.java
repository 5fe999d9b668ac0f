/*
 * Full-screen splash that opens MainActivity after one second and finishes itself after three.
 * Both steps are scheduled on one Handler, which onDestroy clears.
 */
package com.landalia.commons;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.landalia.colortools.MainActivity;
import com.landalia.colortools.R;

public final class SplashScreenActivity extends AppCompatActivity {
    private Handler handler;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestFeature must run before setContentView, or the platform throws.
        this.getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        this.setContentView(R.layout.activity_splash_screen);
        this.handler = new Handler();
        Handler currentHandler = this.handler;

        currentHandler.postDelayed(new Runnable() {
            public final void run() {
                MainActivity.Companion.startWithTransition(SplashScreenActivity.this);
            }
        }, 1000L);
        currentHandler = this.handler;

        // finish runs two seconds after MainActivity is started, so this activity stays in the
        // back stack during that window.
        currentHandler.postDelayed(new Runnable() {
            public final void run() {
                SplashScreenActivity.this.finish();
            }
        }, 3000L);
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        // Left with back before the second is up, the screen starts nothing.
        this.handler.removeCallbacksAndMessages(null);
    }
}
