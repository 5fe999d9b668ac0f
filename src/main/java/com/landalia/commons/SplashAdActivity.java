/*
 * Launch screen with two paths. Until AdHelper's launch counter allows ads, it waits a second and
 * opens MainActivity. After that, it loads a splash ad into splash_container once phone-state and
 * storage permissions are held. The ad drives the screen through the SplashADListener callbacks:
 * presenting hides the placeholder image, ticks update the skip label, and dismissal or no ad
 * leads on to MainActivity. The resumed flag, toggled by onPause, onResume and jumpToMain, holds
 * that move back while the activity is in the background.
 */
package com.landalia.commons;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.landalia.colortools.MainActivity;
import com.landalia.colortools.R;

import java.util.ArrayList;
import java.util.List;

public class SplashAdActivity extends Activity implements SplashADListener {

    private ViewGroup splashContainer;
    private TextView skipView;
    private ImageView splashHolder;
    private SplashAD splashAd;
    /**
     * True while the activity is in the foreground. jumpToMain also sets it when called in the
     * background, which marks a pending jump.
     */
    public boolean resumed = false;

    /**
     * Navigates only when resumed is true. If it is called while paused, for example after the
     * user followed the ad out of the app, it only sets resumed. The next onResume then sees true
     * and calls back in, and that call navigates.
     */
    private void jumpToMain() {
        if (this.resumed) {
            MainActivity.Companion.startWithTransition(this);
            finish();
        } else {
            this.resumed = true;
        }
    }



    private void fetchSplashAD(Activity activity, ViewGroup container, View skipContainer, String appId,
                               String posId, SplashADListener adListener) {
        // The outcome reaches this activity through the SplashADListener methods, since every call
        // site passes this as the listener.
        splashAd = new SplashAD(activity, container, skipContainer, appId, posId, adListener, 0);
    }

    @Override
    public void onADClicked() {
    }

    @Override
    public void onADDismissed() {
        this.jumpToMain();
    }

    @Override
    public void onADPresent() {
        splashHolder.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        // Rounds to whole seconds, so 2600 ms becomes 2.6 and shows as 3, and 400 ms shows as 0.
        skipView.setText(String.format("点击跳过 %d", Math.round(millisUntilFinished / 1000f)));
    }

    @Override
    public void onNoAD(AdError adError) {
        // Waits one second before opening MainActivity, the same delay as the no-ad path in
        // onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A tap on skip has already opened MainActivity and finished this screen.
                if (isFinishing()) return;
                MainActivity.Companion.startWithTransition(SplashAdActivity.this);
                SplashAdActivity.this.finish();
            }
        }, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_ad);
        splashContainer = (ViewGroup) this.findViewById(R.id.splash_container);
        skipView = (TextView) findViewById(R.id.skip_view);
        splashHolder = (ImageView) findViewById(R.id.splash_holder);
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.Companion.startWithTransition(SplashAdActivity.this);
                finish();
            }
        });
        // Passing true advances the launch counter, so the early launches take this one-second
        // path and later launches try for an ad.
        if (!AdHelper.shouldShowAd(this, true)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing()) return;
                    MainActivity.Companion.startWithTransition(SplashAdActivity.this);
                    finish();
                }
            }, 1000);
        } else {
            int targetSdkVersion = getApplicationContext().getApplicationInfo().targetSdkVersion;
            // Runtime permission checks apply only when both the device and the app's target SDK
            // are 23 or higher. Otherwise the ad is fetched directly.
            if (Build.VERSION.SDK_INT >= 23 && targetSdkVersion >= 23) { // android 6.0+ and 实际编译api >= 23
                List<String> lackPermissions = new ArrayList<String>(); // 缺少的权限
                if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) !=PackageManager.PERMISSION_GRANTED) {
                    lackPermissions.add(Manifest.permission.READ_PHONE_STATE);
                }
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    lackPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                if (lackPermissions.size() == 0) { // 权限都已经有了
                    fetchSplashAD(this, splashContainer, skipView, "YOUR_GDT_APP_ID", "YOUR_GDT_SPLASH_POS_ID", this);
                } else { // 请求所需权限
                    String[] permissions = new String[lackPermissions.size()];
                    lackPermissions.toArray(permissions);
                    // 1024 is the code that onRequestPermissionsResult matches before it fetches
                    // the ad.
                    requestPermissions(permissions, 1024);
                }
            } else {
                fetchSplashAD(this, splashContainer, skipView, "YOUR_GDT_APP_ID", "YOUR_GDT_SPLASH_POS_ID", this);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so Back cannot leave the splash while it is waiting or
        // showing an ad.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.resumed = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode==1024){
            // Every result must be something other than DENIED, and an empty array counts as
            // granted. Any denial, and any other request code, falls through to the toast and goes
            // straight to MainActivity without an ad.
            boolean allPermissionGranted = true;
            for(int grantResult:grantResults){
                if(grantResult==PackageManager.PERMISSION_DENIED){
                    allPermissionGranted = false;
                    break;
                }
            }
            if(allPermissionGranted){
                fetchSplashAD(this, splashContainer, skipView, "YOUR_GDT_APP_ID", "YOUR_GDT_SPLASH_POS_ID", this);
                return;
            }
        }
        Toast.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
        MainActivity.Companion.startWithTransition(this);
        finish();
    }



    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume after onCreate finds false and only sets the flag. A later one finds
        // true only if jumpToMain ran while the activity was paused, and it then completes that
        // jump.
        if (this.resumed) {
            this.jumpToMain();
        }
        this.resumed = true;
    }
}
