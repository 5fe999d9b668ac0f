/*
 * Copies a bundled image out of assets, turns it into a content URI and opens the system share
 * chooser. Any IOException during this only prints a stack trace, and no chooser appears.
 */
package com.landalia.commons;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.landalia.colortools.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shares the app: its name with the share QR image from assets. The image is copied to external
 * storage first, which is why callers ask for the storage permission, and handed on through the
 * FileProvider.
 */
public final class ShareHelper {

    public static void share(Activity activity) {
        try {
            // A fixed file name means each share overwrites the image copied by the previous
            // share.
            File image = new File(activity.getExternalFilesDir(null), "share_qr.png");
            // Both streams close before the URI is built, so the copy is complete on disk when the
            // receiving app reads it.
            try (InputStream in = activity.getAssets().open("share_qr.png");
                 OutputStream out = new FileOutputStream(image)) {
                byte[] buffer = new byte[4096];
                // The loop ends when read returns -1 at end of stream; it would also stop on a
                // 0-byte read.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            // The authority is the package name plus ".fileprovider"; it has to match the provider
            // declared for the app, or getUriForFile throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", image);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Gives the chosen app read access to this one URI only.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
