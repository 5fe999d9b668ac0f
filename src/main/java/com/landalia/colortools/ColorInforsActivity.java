package com.landalia.colortools;

import a.b_2;
import a.c_2;
import a.d.b.g;
import a.h.b;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.a.a.a.i;
import com.a.a.k;
import com.a.a.l;
import com.a.a.m;
import com.landalia.commons.AdHelper;
import com.landalia.commons.BaseActivity;
import com.landalia.colortools.colors.PaletteCatalog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

public final class ColorInforsActivity extends BaseActivity {

    public final void openDetail(String url) {
        Intent intent = new Intent((Context) ((Activity) this), (Class) ColorInfosDetailActivity.class);
        intent.putExtra("url", url);
        this.startActivity(intent);
    }

    private final String tag = "ColorInforsActivity";
    private final String pageUrl = "http://www.site.example/colorTools/uisdcList_ios.html";
    private final String link = "";
    private final b_2 requestQueueLazy = c_2.a((a.d.a.a_2) new RequestQueueInitializer());
    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public final void onLoadResource(WebView view, String url) {
        }

        @Override
        public final void onPageCommitVisible(WebView view, String url) {
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            new StringBuilder("shouldOverrideUrlLoading ").append(request.getUrl());
            String url = request.getUrl().toString();
            ColorInforsActivity.this.openDetail(url);
            return true;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            ColorInforsActivity.this.openDetail(url);
            return true;
        }
    };
    private final WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public final void onProgressChanged(WebView view, int newProgress) {
            // Hide the progress bar once the page is nearly loaded.
            if (newProgress >= 90) {
                ((ProgressBar) ColorInforsActivity.this._$_findCachedViewById(R.id.progressBar)).setVisibility(4);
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
        this.getWindow().setFlags(1024, 1024);
        this.getWindow().requestFeature(12);
        this.setContentView(R.layout.activity_color_infors);
        ((Toolbar) this._$_findCachedViewById(R.id.toolbar)).setTitle((CharSequence) PaletteCatalog.INSTANCE.getSelectedPaletteName());
        ((Toolbar) this._$_findCachedViewById(R.id.toolbar)).setLogo(PaletteCatalog.INSTANCE.getSelectedPaletteImageRes());
        this.a((Toolbar) this._$_findCachedViewById(R.id.toolbar));
        WebSettings settings = ((WebView) this._$_findCachedViewById(R.id.webView)).getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setUserAgentString("UserAgent: Mozilla/5.0 (Macintosh; Intel Mac OS X 10_12_6) AppleWebKit/604.1.38 " +
                        "(KHTML, like Gecko) Version/11.0 Safari/604.1.38");
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        ((WebView) this._$_findCachedViewById(R.id.webView)).setWebViewClient(this.webViewClient);
        ((WebView) this._$_findCachedViewById(R.id.webView)).setWebChromeClient(this.webChromeClient);
        if (b.a(pageUrl, "http://")) {
            i request = new i(this.pageUrl, (m.b) new ColorInforsResponseListener<Object>(this), (m.a_2) ColorInforsErrorListener.INSTANCE, (byte) 0);
            this.getRequestQueue().a((k) request);
        } else {
            try {
                this.loadHtml(a.c.b.a(new BufferedReader(new InputStreamReader(this.getAssets().open(this.pageUrl)))));
            } catch (IOException ex) {
                throw sneakyThrow(ex);
            }
        }
        AdHelper.showAd((Activity) this);
    }

    public static final void loadHtml(ColorInforsActivity activity, String html) {
        activity.loadHtml(html);
    }

    private final void loadHtml(String html) {
        if (this.link.length() == 0) {
            ((WebView) this._$_findCachedViewById(R.id.webView)).loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
        } else {
            String fixHtml = b.a(html, "((myLink))", this.link);
            ((WebView) this._$_findCachedViewById(R.id.webView)).loadDataWithBaseURL("file:///android_asset/", fixHtml, "text/html", "UTF-8", null);
        }
    }

    private final l getRequestQueue() {
        b_2 lazy = this.requestQueueLazy;
        return (l) lazy.a();
    }

    // Creates the request queue on first use.
    private final class RequestQueueInitializer extends g implements a.d.a.a_2 {
        RequestQueueInitializer() {
            super(0);
        }

        @Override
        public final Object a() {
            return com.a.a.a.j.a((Context) ColorInforsActivity.this);
        }
    }

    @Override
    public final View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
