/*
 * Shows a palette as a row of equally weighted colour blocks, each labelled with its hex text in a
 * colour picked by ColorUtils to contrast with the block. onCreate sets up the fullscreen window
 * and a toolbar titled from the catalog's current selection. It then passes each colour to
 * addColorBlock, taking the colours from the "pallette" intent extra or, when that extra is
 * absent, from the selected colour mix. View lookups go through findCachedView, which keeps
 * findViewById results in a map it creates on first use.
 */
package com.landalia.colortools;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landalia.colortools.colors.ColorUtils;
import com.landalia.colortools.colors.PaletteCatalog;
import com.landalia.commons.BaseActivity;

import java.util.HashMap;

public final class ChinesePalletteDetailActivity extends BaseActivity {
    private final String logTag = "PalletteDetail";
    /**
     * Maps a view id to its found View; stays null until the first findCachedView call.
     */
    private HashMap viewCache;

    private void addColorBlock(int color) {
        // Both dimensions MATCH_PARENT plus weight 1 makes every block take an equal share of
        // palletteLinearLayout, whatever the number of colours.
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        ((LinearLayout.LayoutParams) layoutParams).weight = 1.0F;
        LinearLayout linearLayout = new LinearLayout((Context) this);
        linearLayout.setBackgroundColor(color);
        ((LinearLayout) findCachedView(ResourceIds.Id.palletteLinearLayout)).addView((View) linearLayout, layoutParams);
        // This reuses the variable for the label's params, and the margins are raw pixels because
        // setMargins does not convert dp.
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ((LinearLayout.LayoutParams) layoutParams).setMargins(8, 16, 8, 0);
        TextView textView = new TextView((Context) this);
        textView.setText(ColorUtils.formatHexLabel(color));
        textView.setTextSize(20.0F);
        textView.setTextColor(ColorUtils.contrastTextColor(color));
        linearLayout.addView((View) textView, layoutParams);
    }

    @Override
    public final View findCachedView(int resId) {
        if (this.viewCache == null)
            this.viewCache = new HashMap();
        // A stored null is read back as null, so a missing id is searched again on every call
        // instead of being served from the map.
        View cachedView = (View) this.viewCache.get(resId);
        View view = cachedView;
        if (cachedView == null) {
            view = this.findViewById(resId);
            this.viewCache.put(resId, view);
        }
        return view;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestFeature has to come before setContentView, or the framework throws.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        setContentView(R.layout.activity_chinese_pallette_detail);
        ((Toolbar) findCachedView(ResourceIds.Id.toolbar)).setTitle((CharSequence) PaletteCatalog.getSelectedPaletteName());
        ((Toolbar) findCachedView(ResourceIds.Id.toolbar)).setLogo(PaletteCatalog.getSelectedPaletteImageRes());
        setSupportActionBar((Toolbar) findCachedView(ResourceIds.Id.toolbar));
        int[] pallette = getIntent().getIntArrayExtra("pallette");
        // An empty but non-null extra adds no blocks and does not fall back to the selected mix.
        if (pallette == null) {
            // No palette passed in: show the currently selected one
            for (Number color : PaletteCatalog.getSelectedColorMix().getPalletteColors())
                addColorBlock(color.intValue());
            return;
        }
        for (int i = 0; i < pallette.length; i++)
            addColorBlock(pallette[i]);
    }
}
