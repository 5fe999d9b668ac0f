/*
 * Lets the user tune three colors, each set by hue, saturation and brightness seek bars, and shows
 * them as a top-to-bottom gradient with hex labels. All nine seek bars report to this activity,
 * which stores the new value in the matching int field, rebuilds that one color with
 * Color.HSVToColor and then redraws the whole gradient. The colorA/B/C fields are shared state:
 * the update methods write them and the gradient, copy and favorite actions read them. onCreate
 * must set the starting values and call all three updates before updateGradient, because the seek
 * bar callbacks ignore programmatic changes.
 */
package com.landalia.colortools;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.landalia.colortools.colors.ColorUtils;
import com.landalia.colortools.colors.PaletteCatalog;
import com.landalia.colortools.colors.PickColorManager;
import com.landalia.commons.BaseActivity;

import java.util.HashMap;

/**
 * Registered as the one listener for all nine seek bars and tells them apart only by view id in
 * onProgressChanged.
 */
public final class HSBGradientActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {

    private final String TAG;

    public HSBGradientActivity() {
        this.TAG = "HSBGradientActivity";
    }

    /**
     * Hue goes to HSVToColor as degrees unchanged, while saturation and brightness are held as
     * whole percentages and divided by 100 at conversion.
     */
    private int hueA;
    private int saturationA;
    private int brightnessA;

    private int hueB;
    private int saturationB;
    private int brightnessB;

    private int hueC;
    private int saturationC;
    private int brightnessC;


    /**
     * Rebuilds colorA from its three fields and refreshes its label; it changes only this color,
     * so callers must follow with updateGradient to see it in the gradient.
     */
    private void updateColorA() {
        // The float cast matters: with the defaults 230, 60 and 100 this passes {230, 0.6, 1.0},
        // while the int division 60 / 100 would give 0 and drop all saturation.
        this.colorA = Color.HSVToColor(new float[]{this.hueA, ((float) this.saturationA) / 100,
                ((float) this.brightnessA / 100)});
        // The label shows the hex text, and its text color is picked from the same color so it
        // stays readable on that background.
        String s = ColorUtils.formatHexLabel(this.colorA);
        ((TextView) _$_findCachedViewById(ResourceIds.Id.hsbATextView)).setText(s);
        ((TextView) _$_findCachedViewById(ResourceIds.Id.hsbATextView)).setTextColor(ColorUtils.contrastTextColor(this.colorA));
    }

    /**
     * Same steps as updateColorA for the middle color; the defaults 320, 50 and 100 become {320,
     * 0.5, 1.0}.
     */
    private void updateColorB() {
        this.colorB = Color.HSVToColor(new float[]{this.hueB, ((float) this.saturationB) / 100,
                ((float) this.brightnessB / 100)});
        String s = ColorUtils.formatHexLabel(this.colorB);
        ((TextView) _$_findCachedViewById(ResourceIds.Id.hsbBTextView)).setText(s);
        ((TextView) _$_findCachedViewById(ResourceIds.Id.hsbBTextView)).setTextColor(ColorUtils.contrastTextColor(this.colorB));

    }

    /**
     * Same steps for the bottom color, and it also recolors the text of both action buttons.
     */
    private void updateColorC() {
        this.colorC = Color.HSVToColor(new float[]{this.hueC, ((float) this.saturationC) / 100,
                ((float) this.brightnessC / 100)});
        String s = ColorUtils.formatHexLabel(this.colorC);
        ((TextView) _$_findCachedViewById(ResourceIds.Id.hsbCTextView)).setText(s);
        ((TextView) _$_findCachedViewById(ResourceIds.Id.hsbCTextView)).setTextColor(ColorUtils.contrastTextColor(this.colorC));
        ((Button) _$_findCachedViewById(ResourceIds.Id.favoriteButton)).setTextColor(ColorUtils.contrastTextColor(this.colorC));
        ((Button) _$_findCachedViewById(ResourceIds.Id.copyButton)).setTextColor(ColorUtils.contrastTextColor(this.colorC));

    }

    /**
     * Opaque white until onCreate computes the real colors.
     */
    private int colorA = Color.WHITE;
    private int colorB = Color.WHITE;
    private int colorC = Color.WHITE;

    /**
     * Builds a new drawable on each call from the current ints: colorA at the top, colorB in the
     * middle and colorC at the bottom. It reads the fields as they are, so the matching
     * updateColor method has to run first.
     */
    private void updateGradient() {
        int[] colors = new int[]{colorA, colorB, colorC};
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        ((GridLayout) _$_findCachedViewById(ResourceIds.Id.gradientLayout)).setBackground(drawable);
    }

    /**
     * Created on first lookup rather than in the constructor; it maps boxed view ids to views.
     */
    private HashMap _$_findViewCache11;

    // Looks each view up once and caches it by id.
    public final View _$_findCachedViewById(int viewId) {
        if (_$_findViewCache11 == null) {
            this._$_findViewCache11 = new HashMap<>();
        }
        View view = (View) _$_findViewCache11.get(viewId);
        // A null result is stored too, but get then returns null again, so a missing view is
        // looked up afresh on every call.
        if (view == null) {
            view = findViewById(viewId);
            _$_findViewCache11.put(viewId, view);
        }
        return view;
    }

    /**
     * Has the public void (View) shape that a layout onClick attribute needs; it reads the three
     * current colors at the moment of the tap.
     */
    public final void onClickCopy(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        // Copy text is a header line followed by the three labels joined by " ,", in top-to-bottom
        // order.
        String str = "hsb gradient \n " + ColorUtils.formatHexLabel(this.colorA) + " ," + ColorUtils.formatHexLabel(this.colorB) + " ," + ColorUtils.formatHexLabel(this.colorC);
        PaletteCatalog.copyToClipboard(str);
        Toast.makeText(this, this.getString(R.string.copy_clipboard), Toast.LENGTH_SHORT).show();
    }

    public final void onClickFavorite(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        // Unlike the copied text, the favorite entry joins the labels with "," and no spaces, and
        // its title is passed separately.
        String str = ColorUtils.formatHexLabel(this.colorA) + "," + ColorUtils.formatHexLabel(this.colorB) + "," + ColorUtils.formatHexLabel(this.colorC);
        PickColorManager.addPick("hsb gradient", str, true);
        Toast.makeText(this, this.getString(R.string.add_favorite), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flags go on before content is set, so the screen opens fullscreen.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestFeature must come before setContentView; Android throws if a feature is requested
        // after content is added.
        this.getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        this.setContentView(R.layout.activity_hsbgradient);
        ((Toolbar) _$_findCachedViewById(ResourceIds.Id.toolbar)).setTitle((CharSequence) PaletteCatalog.getSelectedPaletteName());
        ((Toolbar) _$_findCachedViewById(ResourceIds.Id.toolbar)).setLogo(PaletteCatalog.getSelectedPaletteImageRes());
        // The title and logo from the selected palette are set on the toolbar before it becomes
        // the action bar.
        this.setSupportActionBar((Toolbar) this._$_findCachedViewById(ResourceIds.Id.toolbar));
        ((SeekBar) _$_findCachedViewById(ResourceIds.Id.hsbAhSeekBar)).setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener) this);
        ((SeekBar) _$_findCachedViewById(ResourceIds.Id.hsbAsSeekBar)).setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener) this);
        ((SeekBar) _$_findCachedViewById(ResourceIds.Id.hsbAbSeekBar)).setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener) this);
        ((SeekBar) _$_findCachedViewById(ResourceIds.Id.hsbBhSeekBar)).setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener) this);
        ((SeekBar) _$_findCachedViewById(ResourceIds.Id.hsbBsSeekBar)).setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener) this);
        ((SeekBar) _$_findCachedViewById(ResourceIds.Id.hsbBbSeekBar)).setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener) this);
        ((SeekBar) _$_findCachedViewById(ResourceIds.Id.hsbChSeekBar)).setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener) this);
        ((SeekBar) _$_findCachedViewById(ResourceIds.Id.hsbCsSeekBar)).setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener) this);
        ((SeekBar) _$_findCachedViewById(ResourceIds.Id.hsbCbSeekBar)).setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener) this);
        // Starting colors: A is hue 230 at 60% saturation, B is hue 320 at 50%, C is hue 0 at 75%,
        // all at full brightness.
        this.hueA = 230;
        this.saturationA = 60;
        this.brightnessA = 100;

        this.hueB = 320;
        this.saturationB = 50;
        this.brightnessB = 100;

        this.hueC = 0;
        this.saturationC = 75;
        this.brightnessC = 100;

        ((SeekBar) _$_findCachedViewById(ResourceIds.Id.hsbAhSeekBar)).setProgress(hueA);
        ((SeekBar) _$_findCachedViewById(ResourceIds.Id.hsbAsSeekBar)).setProgress(saturationA);
        ((SeekBar) _$_findCachedViewById(ResourceIds.Id.hsbAbSeekBar)).setProgress(brightnessA);

        ((SeekBar) _$_findCachedViewById(ResourceIds.Id.hsbBhSeekBar)).setProgress(hueB);
        ((SeekBar) _$_findCachedViewById(ResourceIds.Id.hsbBsSeekBar)).setProgress(saturationB);
        ((SeekBar) _$_findCachedViewById(ResourceIds.Id.hsbBbSeekBar)).setProgress(brightnessB);


        ((SeekBar) _$_findCachedViewById(ResourceIds.Id.hsbChSeekBar)).setProgress(hueC);
        ((SeekBar) _$_findCachedViewById(ResourceIds.Id.hsbCsSeekBar)).setProgress(saturationC);
        ((SeekBar) _$_findCachedViewById(ResourceIds.Id.hsbCbSeekBar)).setProgress(brightnessC);

        // The setProgress calls above reach onProgressChanged with fromUser false, which is
        // ignored, so each color is computed here and only then combined into the gradient.
        updateColorA();
        updateColorB();
        updateColorC();
        updateGradient();
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags are handled; programmatic setProgress calls fall through and change
        // nothing.
        if (fromUser) {
            // A null seekBar gives a null id, which fails every comparison below, so the call does
            // nothing.
            Integer integerOrNull = seekBar != null ? Integer.valueOf(seekBar.getId()) : null;
            int barAH = ((SeekBar) _$_findCachedViewById(ResourceIds.Id.hsbAhSeekBar)).getId();
            // Each branch compares the incoming id with one cached bar's id; the first match
            // updates one field, rebuilds that color and redraws the gradient.
            if (integerOrNull != null && integerOrNull.intValue() == barAH) {
                this.hueA = progress;
                updateColorA();
                updateGradient();
            } else {
                int barAS = ((SeekBar) _$_findCachedViewById(ResourceIds.Id.hsbAsSeekBar)).getId();
                if (integerOrNull != null && integerOrNull.intValue() == barAS) {
                    this.saturationA = progress;
                    updateColorA();
                    updateGradient();
                } else {
                    int barAB = ((SeekBar) _$_findCachedViewById(ResourceIds.Id.hsbAbSeekBar)).getId();
                    if (integerOrNull != null && integerOrNull.intValue() == barAB) {
                        this.brightnessA = progress;
                        updateColorA();
                        updateGradient();
                    } else {
                        int barBH = ((SeekBar) _$_findCachedViewById(ResourceIds.Id.hsbBhSeekBar)).getId();
                        if (integerOrNull != null && integerOrNull.intValue() == barBH) {
                            this.hueB = progress;
                            updateColorB();
                            updateGradient();
                        } else {
                            int barBS = ((SeekBar) _$_findCachedViewById(ResourceIds.Id.hsbBsSeekBar)).getId();
                            if (integerOrNull != null && integerOrNull.intValue() == barBS) {
                                this.saturationB = progress;
                                updateColorB();
                                updateGradient();
                            } else {
                                int barBB = ((SeekBar) _$_findCachedViewById(ResourceIds.Id.hsbBbSeekBar)).getId();
                                if (integerOrNull != null && integerOrNull.intValue() == barBB) {
                                    this.brightnessB = progress;
                                    updateColorB();
                                    updateGradient();
                                } else {
                                    int barCH = ((SeekBar) _$_findCachedViewById(ResourceIds.Id.hsbChSeekBar)).getId();
                                    if (integerOrNull != null && integerOrNull.intValue() == barCH) {
                                        this.hueC = progress;
                                        updateColorC();
                                        updateGradient();
                                    } else {
                                        int barCS = ((SeekBar) _$_findCachedViewById(ResourceIds.Id.hsbCsSeekBar)).getId();
                                        if (integerOrNull != null && integerOrNull.intValue() == barCS) {
                                            this.saturationC = progress;
                                            updateColorC();
                                            updateGradient();
                                        } else {
                                            int barCB = ((SeekBar) _$_findCachedViewById(ResourceIds.Id.hsbCbSeekBar)).getId();
                                            // An id matching none of the nine bars ends here with
                                            // no change.
                                            if (integerOrNull != null && integerOrNull.intValue() == barCB) {
                                                this.brightnessC = progress;
                                                updateColorC();
                                                updateGradient();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Required by the listener interface; touch start and stop need no handling, since every
     * change comes through onProgressChanged.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

}
