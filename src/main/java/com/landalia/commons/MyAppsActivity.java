/*
 * Builds a full-screen vertical layout in code that holds one WebView, and loads a fixed remote
 * page listing apps into it. No layout resource is used.
 */
package com.landalia.commons;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.landalia.colortools.R;

public class MyAppsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.setTitle(R.string.myapps);
        LinearLayout wholeLayout = new LinearLayout(this);
        wholeLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams lpWhole = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );

        WebView webView = new WebView(this);
        LinearLayout.LayoutParams lpWebView = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );

        wholeLayout.addView(webView, lpWebView);

        WebSettings settings = webView.getSettings();
        // JavaScript is off by default in a WebView, so the page's scripts run only because of
        // this setting.
        settings.setJavaScriptEnabled(true);
        // Both the wrapper and the WebView take MATCH_PARENT, so the page fills the window.
        setContentView(wholeLayout, lpWhole);

        webView.loadUrl("https://www.devsite.example/apps/android/MyAndroidApps.html");

        super.onCreate(savedInstanceState);
    }
}
