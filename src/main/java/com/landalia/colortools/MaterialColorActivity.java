/*
 * Shows the material color list in a vertical RecyclerView and opens a detail screen for the color
 * the user taps. onCreate loads MaterialColors from this context, then attaches an adapter that
 * gets only a click callback. That callback writes the tapped index into the shared MaterialColors
 * singleton before starting MaterialColorDetailActivity, so the index is set before the new
 * activity starts.
 */
package com.landalia.colortools;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.landalia.colortools.adapter.MaterialColorsAdapter;
import com.landalia.colortools.colors.MaterialColors;
import com.landalia.colortools.colors.PaletteCatalog;
import com.landalia.commons.AdHelper;
import com.landalia.commons.BaseActivity;

import java.util.HashMap;

public final class MaterialColorActivity extends BaseActivity {

    private final String TAG;
    /**
     * Built once in the constructor and handed to the adapter, which calls it with a row index.
     */
    private final Function1<Integer, Unit> colorClickListener;


    public MaterialColorActivity() {
        this.TAG = "MaterialColorActivity";
        this.colorClickListener = new ColorClickHandler();
    }

    // Stores the tapped color index and opens the detail screen.
    private final class ColorClickHandler extends Lambda implements Function1 {

        @Override
        public Object invoke(Object o) {
            // The index arrives boxed through the untyped Function1 call and is read through
            // Number.
            int index = ((Number) o).intValue();
            // Stored before the activity starts, so the shared index already holds the tapped row
            // when the detail screen is created.
            MaterialColors.INSTANCE.setSelectedIndex(index);
            Intent intent = new Intent(getApplicationContext(), MaterialColorDetailActivity.class);
            MaterialColorActivity.this.startActivity(intent);
            // Function1 must return a value; Unit.INSTANCE stands for no result.
            return Unit.INSTANCE;
        }

        ColorClickHandler() {
            // Declares an arity of 1 to the Lambda base, matching Function1.
            super(1);
        }
    }

    /**
     * Lazy id-to-view cache, created on first lookup.
     */
    private HashMap _$_findViewCache13;

    // Looks each view up once and caches it by id.
    public final View _$_findCachedViewById(int viewId) {
        if (_$_findViewCache13 == null) {
            this._$_findViewCache13 = new HashMap<>();
        }
        View view = (View) _$_findViewCache13.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            _$_findViewCache13.put(viewId, view);
        }
        return view;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        this.setContentView(R.layout.activity_material_color);
        ((Toolbar) this._$_findCachedViewById(ResourceIds.Id.toolbar)).setTitle(PaletteCatalog.INSTANCE.getSelectedPaletteName());
        ((Toolbar) this._$_findCachedViewById(ResourceIds.Id.toolbar)).setLogo(PaletteCatalog.INSTANCE.getSelectedPaletteImageRes());
        this.setSupportActionBar((Toolbar) this._$_findCachedViewById(ResourceIds.Id.toolbar));


        // Loaded before the adapter is built and attached below.
        MaterialColors.INSTANCE.load((Context) this);

        ((RecyclerView) this._$_findCachedViewById(ResourceIds.Id.my_recycler_view)).setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager((Context) this)));
        ((RecyclerView) this._$_findCachedViewById(ResourceIds.Id.my_recycler_view)).setAdapter(new MaterialColorsAdapter(this.colorClickListener));

        // The ad request is made only after the list is set up.
        AdHelper.showAd((Activity) this);
    }


}
