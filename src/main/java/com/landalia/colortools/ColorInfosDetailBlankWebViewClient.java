/*
 * Blocks all in-page navigation for the detail WebView. Both shouldOverrideUrlLoading overloads
 * return true, so the WebView neither loads the target nor hands it to another app, and the page
 * lifecycle callbacks do nothing.
 */
package com.landalia.colortools;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ColorInfosDetailBlankWebViewClient extends WebViewClient {
    ColorInfosDetailBlankWebViewClient() {
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // True means the host has handled the URL. Nothing else happens, so the current page stays
        // shown.
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
    }

    @Override
    public final void onPageCommitVisible(WebView view, String url) {
    }
}
