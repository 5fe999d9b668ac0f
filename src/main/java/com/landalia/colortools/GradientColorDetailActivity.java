/*
 * Shows one gradient as a stack of hex labels over a top-to-bottom gradient background, and
 * changes the gradient's direction on each click. onCreate takes the color list from a
 * comma-separated intent extra if present, otherwise from GradientStore at its selected index, and
 * passes it to applyGradient. applyGradient builds the shared gradientDrawable field, which
 * onClickToChange then reorients, so clicks only work after onCreate has run.
 */
package com.landalia.colortools;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landalia.colortools.colors.ColorUtils;
import com.landalia.colortools.colors.GradientStore;
import com.landalia.colortools.colors.PaletteCatalog;
import com.landalia.commons.BaseActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;

public final class GradientColorDetailActivity extends BaseActivity {
    private final String TAG = "GradientDetail";
    /**
     * Background drawable built by applyGradient and reoriented in place by onClickToChange.
     */
    public GradientDrawable gradientDrawable;
    /**
     * Number of clicks handled so far; its remainder mod 6 picks the orientation.
     */
    private int clickCount;
    private HashMap viewCache;

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        setContentView((int) R.layout.activity_gradient_color_detail);
        ((Toolbar) findCachedView(ResourceIds.Id.toolbar)).setTitle(PaletteCatalog.INSTANCE.getSelectedPaletteName());
        ((Toolbar) findCachedView(ResourceIds.Id.toolbar)).setLogo(PaletteCatalog.INSTANCE.getSelectedPaletteImageRes());
        setSupportActionBar((Toolbar) findCachedView(ResourceIds.Id.toolbar));
        // The "pallette" extra, when given, is a list of colors joined by commas.
        String stringExtra = getIntent().getStringExtra("pallette");
        if (stringExtra == null) {
            applyGradient(GradientStore.INSTANCE.getGradientColors(GradientStore.selectedIndex));
            return;
        }
        CharSequence charSequence = stringExtra;
        String[] strArr = new String[1];
        strArr[0] = ",";
        // The text is split on commas without trimming, so every entry must be a string
        // Color.parseColor accepts; an empty entry or one with a leading space makes parseColor
        // throw.
        applyGradient(StringsKt.split(charSequence, strArr, false, 0));
    }

    /**
     * Adds one label per color in list order, then sets a gradient through the same colors in the
     * same order as the layout background.
     */
    private final void applyGradient(List<String> list) {
        if (list.isEmpty()) {
            // An empty list is rejected here because the first color is needed for the tip text
            // color.
            throw new NoSuchElementException("List is empty.");
        }
        int i = Color.parseColor(list.get(0));
        TextView textView = (TextView) findCachedView(ResourceIds.Id.tipTextView);
        // The tip text uses the contrast color for the first color, which is the top of the
        // initial top-to-bottom gradient.
        textView.setTextColor(ColorUtils.contrastTextColor(i));
        ArrayList arrayList = new ArrayList();
        for (String colorStr : list) {
            int parseColor = Color.parseColor(colorStr);
            arrayList.add(Integer.valueOf(parseColor));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(8, 16, 8, 0);
            // Each label gets weight 1, so all labels take an equal share of the layout's spare
            // space.
            layoutParams.weight = 1.0f;
            TextView textView2 = new TextView((Context) this);
            textView2.setText(ColorUtils.formatHexLabel(parseColor));
            textView2.setTextSize(20.0f);
            textView2.setTextColor(ColorUtils.contrastTextColor(parseColor));
            ((LinearLayout) findCachedView(ResourceIds.Id.gradientLinearLayout)).addView((View) textView2, (android.view.ViewGroup.LayoutParams) layoutParams);
        }
        this.gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, CollectionsKt.toIntArray((Collection) arrayList));
        LinearLayout linearLayout = (LinearLayout) findCachedView(ResourceIds.Id.gradientLinearLayout);
        GradientDrawable gradientDrawable = this.gradientDrawable;
        linearLayout.setBackground((Drawable) gradientDrawable);
    }

    // Cycles the gradient through six orientations on each click
    public final void onClickToChange(View view) {
        // The count is incremented before the switch, so the first click gives remainder 1 and
        // BOTTOM_TOP, and the sixth click gives 0, returning to the starting TOP_BOTTOM.
        int i = this.clickCount + 1;
        this.clickCount = i;
        GradientDrawable gradientDrawable;
        switch (i % 6) {
            case 0:
                gradientDrawable = this.gradientDrawable;
                gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                return;
            case 1:
                gradientDrawable = this.gradientDrawable;
                gradientDrawable.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
                return;
            case 2:
                gradientDrawable = this.gradientDrawable;
                gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                return;
            case 3:
                gradientDrawable = this.gradientDrawable;
                gradientDrawable.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);
                return;
            case 4:
                gradientDrawable = this.gradientDrawable;
                gradientDrawable.setOrientation(GradientDrawable.Orientation.BL_TR);
                return;
            case 5:
                gradientDrawable = this.gradientDrawable;
                gradientDrawable.setOrientation(GradientDrawable.Orientation.TL_BR);
                return;
            default:
                return;
        }
    }

    @Override
    public final View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
