/*
 * Shows a bundled contents page in a JavaScript-enabled WebView and keeps link navigation inside
 * that WebView. Both shouldOverrideUrlLoading overloads pass the target URL to loadPage, which
 * records it in currentUrl before loading it. onBackPressed compares currentUrl with homeUrl to
 * choose between reloading the contents page and leaving the screen.
 */
package com.landalia.colortools;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.landalia.colortools.colors.PaletteCatalog;
import com.landalia.commons.AdHelper;
import com.landalia.commons.BaseActivity;

import java.util.HashMap;

public final class WebContentsActivity extends BaseActivity {
    private final String tag = "WebContentsActivity";
    /**
     * Last URL sent to the WebView; it stays empty until onCreate sets it to homeUrl.
     */
    private String currentUrl = "";
    /**
     * Short name compared in onBackPressed; the page actually loaded is the full asset URL.
     */
    private final String homeUrl = "webcontents.html";
    // Keeps every navigation inside this WebView
    private final WebViewClient webClient = new WebViewClient() {
        // Returning true stops the WebView's own load; loadPage then loads the URL itself, so
        // currentUrl stays in step.
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            WebContentsActivity activity = WebContentsActivity.this;
            String url = request.getUrl().toString();
            activity.loadPage(url);
            return true;
        }

        // String overload of the same callback, routed the same way.
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            WebContentsActivity.this.loadPage(url);
            return true;
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
        }

        @Override
        public final void onPageCommitVisible(WebView view, String url) {
        }
    };

    public final void loadPage(String url) {
        this.currentUrl = url;
        ((WebView) findCachedView(ResourceIds.Id.webView)).loadUrl(url);
    }

    // Goes back to the contents page first, leaves only from there
    @Override
    public final void onBackPressed() {
        // Any other value, including the initial empty string, sends the user back to the contents
        // page and marks currentUrl as home, so the next press exits.
        if (!this.homeUrl.equals(this.currentUrl)) {
            this.currentUrl = this.homeUrl;
            ((WebView) this.findCachedView(ResourceIds.Id.webView)).loadUrl("file:///android_asset/webcontents.html");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen (FLAG_FULLSCREEN) with content transitions (FEATURE_CONTENT_TRANSITIONS)
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        setContentView(R.layout.activity_web_contents);

        Toolbar toolbar = (Toolbar) this.findCachedView(ResourceIds.Id.toolbar);
        toolbar.setTitle(PaletteCatalog.getSelectedPaletteName());
        ((Toolbar) this.findCachedView(ResourceIds.Id.toolbar)).setLogo(PaletteCatalog.getSelectedPaletteImageRes());
        this.setSupportActionBar(toolbar);
        WebSettings settings = ((WebView) this.findCachedView(ResourceIds.Id.webView)).getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        // Scripts in file: pages are not granted access to content from other origins.
        settings.setAllowUniversalAccessFromFileURLs(false);
        ((WebView) this.findCachedView(ResourceIds.Id.webView)).setWebViewClient(this.webClient);
        // Set before loading, so a back press on the first page exits at once.
        this.currentUrl = this.homeUrl;
        ((WebView) this.findCachedView(ResourceIds.Id.webView)).loadUrl("file:///android_asset/webcontents.html");
        AdHelper.showAd((Activity) this);
    }

    /**
     * Lazily created id-to-View cache for findCachedView.
     */
    private HashMap viewCache;

    /**
     * The first request for an id calls findViewById and stores the result; later requests return
     * the stored View.
     */
    @Override
    public final View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View findViewById;
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            findViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
        } else {
            findViewById = view;
        }
        return findViewById;
    }
}
