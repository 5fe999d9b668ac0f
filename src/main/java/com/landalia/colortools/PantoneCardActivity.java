/*
 * Shows the bundled asset pantone.html full screen in a zoomable WebView. A toolbar above it
 * carries the selected palette's name and logo, and AdHelper is then asked to show an ad.
 */
package com.landalia.colortools;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.landalia.colortools.colors.PaletteCatalog;
import com.landalia.commons.AdHelper;
import com.landalia.commons.BaseActivity;

import java.util.HashMap;

public final class PantoneCardActivity extends BaseActivity {

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen (FLAG_FULLSCREEN) with content transitions (FEATURE_CONTENT_TRANSITIONS)
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestFeature must run before setContentView, because Android rejects window features
        // requested after content is added.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        setContentView(R.layout.activity_pantone_card);

        Toolbar toolbar = (Toolbar) findCachedView(ResourceIds.Id.toolbar);
        toolbar.setTitle(PaletteCatalog.getSelectedPaletteName());
        ((Toolbar) findCachedView(ResourceIds.Id.toolbar)).setLogo(PaletteCatalog.getSelectedPaletteImageRes());
        setSupportActionBar(toolbar);
        // Only zoom is turned on here; JavaScript stays at the WebView default.
        WebSettings settings = ((WebView) findCachedView(ResourceIds.Id.webView)).getSettings();
        settings.setSupportZoom(true);
        ((WebView) findCachedView(ResourceIds.Id.webView)).loadUrl("file:///android_asset/pantone.html");
        // Runs as soon as the load is queued, because loadUrl returns without waiting for the
        // page.
        AdHelper.showAd((Activity) this);
    }

    /**
     * Lazily created id-to-View cache for findCachedView.
     */
    private HashMap viewCache;

    /**
     * The first request for an id calls findViewById and stores the result; later requests reuse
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
