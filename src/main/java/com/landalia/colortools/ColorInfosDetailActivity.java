/*
 * Shows one detail page in a full-screen WebView, set up like the list activity but with in-page
 * navigation blocked. onCreate stores the tapped URL from the "url" intent extra in link, then
 * fetches a fixed page. When the body arrives, loadHtml replaces each "((myLink))" placeholder
 * with that URL before rendering, so the same page becomes specific to the tapped item.
 * ColorInfosDetailBlankWebViewClient swallows further navigation, so taps inside the page leave it
 * in place.
 */
package com.landalia.colortools;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.landalia.commons.AdHelper;
import com.landalia.commons.BaseActivity;
import com.landalia.colortools.colors.PaletteCatalog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

public final class ColorInfosDetailActivity extends BaseActivity {

    private final String tag = "InfosDetailActivity";
    private final String pageUrl = "http://www.site.example/colorTools/uisdcDetail_ios.html";
    /**
     * Assigned in onCreate before the page request is queued, so loadHtml sees the tapped URL.
     */
    private String link = "";
    private final Lazy requestQueueLazy = LazyKt.lazy(new RequestQueueInitializer());
    /**
     * Returns true for every navigation, so links in the detail page do not open.
     */
    private final ColorInfosDetailBlankWebViewClient webViewClient = new ColorInfosDetailBlankWebViewClient();
    private final WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public final void onProgressChanged(WebView view, int newProgress) {
            // Hide the progress bar once the page is nearly loaded.
            if (newProgress >= 90) {
                ((ProgressBar) ColorInfosDetailActivity.this._$_findCachedViewById(R.id.progressBar)).setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public final void onReceivedIcon(WebView view, Bitmap icon) {
        }

        @Override
        public final void onReceivedTitle(WebView view, String title) {
        }

        @Override
        public final void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        }

        @Override
        public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        }
    };
    private HashMap _$_findViewCache;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Like the list activity, this must come before setContentView.
        this.getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        this.setContentView(R.layout.activity_color_infos_detail);
        ((Toolbar) this._$_findCachedViewById(R.id.toolbar)).setTitle((CharSequence) PaletteCatalog.INSTANCE.getSelectedPaletteName());
        ((Toolbar) this._$_findCachedViewById(R.id.toolbar)).setLogo(PaletteCatalog.INSTANCE.getSelectedPaletteImageRes());
        this.setSupportActionBar((Toolbar) this._$_findCachedViewById(R.id.toolbar));

        // This value comes from ColorInforsActivity.openDetail. It is stored before the load
        // starts because substitution reads it when the HTML arrives.
        String url = this.getIntent().getStringExtra("url");
        this.link = url;

        WebSettings settings = ((WebView) this._$_findCachedViewById(R.id.webView)).getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setUserAgentString("UserAgent: Mozilla/5.0 (Macintosh; Intel Mac OS X 10_12_6) AppleWebKit/604.1.38"
                        + " (KHTML, like Gecko) Version/11.0 Safari/604.1.38");
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        ((WebView) this._$_findCachedViewById(R.id.webView)).setWebViewClient((WebViewClient) this.webViewClient);
        ((WebView) this._$_findCachedViewById(R.id.webView)).setWebChromeClient((WebChromeClient) this.webChromeClient);
        // The http prefix selects the network fetch. Any other value would be read as an asset
        // path.
        if (StringsKt.startsWith(this.pageUrl, "http://", false)) {
            StringRequest request = new StringRequest(this.pageUrl,
                    new ColorInfosDetailResponseListener<Object>(this), ColorInfosDetailErrorListener.INSTANCE);
            this.getRequestQueue().add(request);
        } else {
            try {
                this.loadHtml(TextStreamsKt.readText(new BufferedReader(new InputStreamReader(this.getAssets().open(this.pageUrl)))));
            } catch (IOException ex) {
                throw sneakyThrow(ex);
            }
        }
        AdHelper.showAd((Activity) this);
    }

    /**
     * Static bridge for ColorInfosDetailResponseListener to reach the private loadHtml.
     */
    public static final void loadHtml(ColorInfosDetailActivity activity, String html) {
        activity.loadHtml(html);
    }

    private final void loadHtml(String html) {
        if (this.link.length() == 0) {
            ((WebView) this._$_findCachedViewById(R.id.webView)).loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
        } else {
            // Every exact-case "((myLink))" becomes the tapped URL, for example "open ((myLink))"
            // with link "x" renders as "open x". Relative references resolve against the app's
            // assets.
            String fixHtml = StringsKt.replace(html, "((myLink))", this.link, false);
            ((WebView) this._$_findCachedViewById(R.id.webView)).loadDataWithBaseURL("file:///android_asset/", fixHtml, "text/html", "UTF-8", null);
        }
    }

    private final RequestQueue getRequestQueue() {
        Lazy lazy = this.requestQueueLazy;
        return (RequestQueue)lazy.getValue();
    }

    // Creates the request queue on first use.
    private final class RequestQueueInitializer extends Lambda implements Function0 {
        RequestQueueInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return Volley.newRequestQueue(ColorInfosDetailActivity.this);
        }
    }

    /**
     * Caches views by id on first lookup. Null results are stored but looked up again on every
     * call.
     */
    public final View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the checked IOException escapes
        // onCreate undeclared.
        throw (T) thrown;
    }
}
