/*
 * Shows the text of the asset privacyandroid.txt in a scrolling TextView built in code. readAsset
 * supplies the text and falls back to an empty string on any error, so a missing asset gives a
 * blank page rather than a crash.
 */
package com.landalia.commons;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.landalia.colortools.R;

import java.io.InputStream;

public class PrivacyActivity extends Activity {

    private static String TAG = "PrivacyActivity";
    /**
     * Sizes the buffer from available() and reads once, so the string holds whatever that single
     * read fills. The bytes are decoded with the platform default charset. Any exception,
     * including a missing file, returns the empty string.
     */
    private String readAsset(String path) {
        String content = "";
        try (InputStream stream = getResources().getAssets().open(path)) {
            int length = stream.available();

            byte[] contentB = new byte[length];
            stream.read(contentB);
            content = new String(contentB);
        } catch (Exception ex) {
            return content;
        }
        return content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.setTitle(R.string.privacy);
        LinearLayout wholeLayout = new LinearLayout(this);
        wholeLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams lpWhole = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );

        ScrollView scrollView = new ScrollView(this);
        LinearLayout.LayoutParams lpScrollView = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        wholeLayout.addView(scrollView, lpScrollView);

        TextView textView = new TextView(this);

        LinearLayout.LayoutParams lpTextView = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // The WRAP_CONTENT height lets the text grow past the screen, so the ScrollView has
        // something to scroll.
        scrollView.addView(textView, lpTextView);

        String content = readAsset("privacyandroid.txt");
        textView.setText(content);
        textView.setTextSize(18);
        // setPadding takes pixels, while setTextSize(18) above is in sp.
        textView.setPadding(16,8,16,8);
        setContentView(wholeLayout, lpWhole);
        super.onCreate(savedInstanceState);
    }
}
