/*
 * Shows the about screen: it renders the app_detail string as HTML after putting the installed
 * version into it, and shows a bitmap decoded from an asset image below.
 */
package com.landalia.commons;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.landalia.colortools.R;

import java.io.InputStream;

public class AboutMeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_about_me);
        String detail = getString(R.string.app_detail);
        String pakVer = "";
        try {
            PackageInfo info = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            int versionCode = info.versionCode;
            // For versionName 1.2 and versionCode 12 this gives "1.2 _ 12". If the package lookup
            // throws, pakVer stays empty and the token is simply removed from the text.
            pakVer = info.versionName + " _ " + versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        detail = detail.replace("<package_version>",pakVer);
        TextView aboutMeTextView = (TextView) this.findViewById(R.id.textViewAboutMe);
        aboutMeTextView.setText(Html.fromHtml(detail));

        ImageView shareImageView = (ImageView) this.findViewById(R.id.shareImageView);
        Bitmap bmp = null;
        // Any failure to open or decode the asset is swallowed, which leaves the image view as the
        // layout set it. Try-with-resources closes the stream in every case.
        try (InputStream stream = getAssets().open("share_qr.png")) {
            bmp = BitmapFactory.decodeStream(stream);
            shareImageView.setImageBitmap(bmp);
        }catch (Exception e) {}

        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }



}
