/*
 * Base activity that adds a share menu item and, on API 23 and up, gates sharing on storage
 * permission. It hands off to ShareHelper.share either at once or after the permission result
 * comes back with no denial. It also offers a per-activity cache for view lookups.
 */
package com.landalia.commons;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.landalia.colortools.R;

import java.util.HashMap;

public class BaseActivity extends AppCompatActivity {
    /**
     * Map from view id to the view found for it, created lazily. Entries are never removed, so a
     * view swapped out after its first lookup is still returned from here.
     */
    private HashMap viewCache;
    /**
     * This field is never assigned, so requests go out with code 0 and onRequestPermissionsResult
     * matches on 0.
     */
    private int permissionRequestCode;

    /**
     * A null result from findViewById is stored too. Because get then returns null again, a
     * missing view is looked up anew on every call.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            view = findViewById(viewId);
            this.viewCache.put(Integer.valueOf(viewId), view);
        }

        return view;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.share:
                // Below API 23, or with the read permission already held, sharing runs
                // immediately. Otherwise it waits for onRequestPermissionsResult. Both paths end
                // in the super call after the switch.
                if(Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, this.permissionRequestCode);
                } else {
                    ShareHelper.share(this);
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return super.onOptionsItemSelected(item);
    }

    protected void onPause() {
        super.onPause();
        com.c.a.b.a(this);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == this.permissionRequestCode) {
            int index = 0;

            boolean allGranted;
            while (true) {
                // Reaching the end without a denial means every permission was granted. An empty
                // grantResults array therefore also counts as granted and triggers the share.
                if (index >= grantResults.length) {
                    allGranted = true;
                    break;
                }

                if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                    allGranted = false;
                    break;
                }

                ++index;
            }
            if (allGranted) {
                ShareHelper.share(this);
            }
        }
    }

    protected void onResume() {
        super.onResume();
        com.c.a.b.b(this);
    }
}
