/*
 * Shows a color picker screen whose current color can be edited with either red/green/blue or
 * hue/saturation/value seek bars, plus cards showing colors derived from it. The single int field
 * color is the shared state: seek bar moves rebuild it from the channel fields, and RadioListener
 * or syncSeekBarsFromColor push it back into the bars when the mode changes. After each change,
 * updateColorPreviews redraws the main swatch and then the tint, shade, complementary and triadic
 * cards from that color. findCachedView serves every view lookup, so it must only be used after
 * setContentView has set the layout.
 */
package com.landalia.colortools;

import kotlin.Pair;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.warkiz.widget.IndicatorSeekBar;
import com.landalia.colortools.colors.ColorUtils;
import com.landalia.colortools.colors.PaletteCatalog;
import com.landalia.commons.AdHelper;
import com.landalia.commons.BaseActivity;

import java.util.HashMap;

public final class ColorPalletteActivity extends BaseActivity {
    private final String TAG = "ColorPalletteActivity";
    /**
     * Red, green and blue channels in 0–255, kept in step with color for the RGB seek bars.
     */
    int red;
    int green;
    int blue;
    /**
     * Hue in whole degrees, then saturation and value as percentages in 0–100; they stay 0 until
     * RadioListener fills them when HSV mode is chosen.
     */
    int hue;
    int saturation;
    int value;
    String mode = "rgb";
    /**
     * Current color as a packed ARGB int; every preview is derived from this value.
     */
    int color = Color.WHITE;
    /**
     * Maps a view id (boxed Integer) to the View found for it, so each id is looked up in the
     * layout only once.
     */
    private HashMap viewCache;

    /**
     * Paints one preview card with a color and labels it with that color's hex text, using a text
     * color chosen by ColorUtils to contrast with the background.
     */
    private static void applyCardColor(CardView cardView, TextView textView, int cardColor) {
        cardView.setCardBackgroundColor(cardColor);
        textView.setText(ColorUtils.formatHexLabel(cardColor));
        textView.setTextColor(ColorUtils.contrastTextColor(cardColor));
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window flags and the transitions feature are set before setContentView because window
        // features must be requested before content is added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        setContentView(R.layout.activity_color_pallette);
        ((Toolbar) findCachedView(ResourceIds.Id.toolbar)).setTitle(PaletteCatalog.INSTANCE.getSelectedPaletteName());
        ((Toolbar) findCachedView(ResourceIds.Id.toolbar)).setLogo(PaletteCatalog.INSTANCE.getSelectedPaletteImageRes());
        setSupportActionBar((Toolbar) findCachedView(ResourceIds.Id.toolbar));
        // The screen starts in RGB mode: the HSV panel is hidden and the RGB panel is shown,
        // matching the initial value of mode.
        LinearLayout linearLayout = (LinearLayout) findCachedView(ResourceIds.Id.hsvLL);
        linearLayout.setVisibility(View.INVISIBLE);
        linearLayout = (LinearLayout) findCachedView(ResourceIds.Id.rgbLL);
        linearLayout.setVisibility(View.VISIBLE);
        // A fixed starting color replaces the white default before the bars and previews are first
        // filled in.
        this.color = Color.parseColor("#9C27B0");
        syncSeekBarsFromColor();
        RadioGroup radioGroup = (RadioGroup) findCachedView(ResourceIds.Id.selectorRadioGroup);
        RadioListener radioListener = new RadioListener(this);
        // One listener instance serves all six seek bars; it tells them apart by comparing the bar
        // with each cached view.
        radioGroup.setOnCheckedChangeListener(radioListener);
        ((IndicatorSeekBar) findCachedView(ResourceIds.Id.redSeekBar)).setOnSeekChangeListener(this.seekListener);
        ((IndicatorSeekBar) findCachedView(ResourceIds.Id.greenSeekBar)).setOnSeekChangeListener(this.seekListener);
        ((IndicatorSeekBar) findCachedView(ResourceIds.Id.blueSeekBar)).setOnSeekChangeListener(this.seekListener);
        ((IndicatorSeekBar) findCachedView(ResourceIds.Id.hueSeekBar)).setOnSeekChangeListener(this.seekListener);
        ((IndicatorSeekBar) findCachedView(ResourceIds.Id.saturationSeekBar)).setOnSeekChangeListener(this.seekListener);
        ((IndicatorSeekBar) findCachedView(ResourceIds.Id.valueSeekBar)).setOnSeekChangeListener(this.seekListener);
        AdHelper.showAd((Activity) this);
    }

    /**
     * Splits color into its RGB channels, moves the three RGB bars to them and redraws the
     * previews; the HSV fields are left untouched.
     */
    public final void syncSeekBarsFromColor() {
        this.red = Color.red(this.color);
        this.green = Color.green(this.color);
        this.blue = Color.blue(this.color);
        ((IndicatorSeekBar) findCachedView(ResourceIds.Id.redSeekBar)).setProgress(this.red);
        ((IndicatorSeekBar) findCachedView(ResourceIds.Id.greenSeekBar)).setProgress(this.green);
        ((IndicatorSeekBar) findCachedView(ResourceIds.Id.blueSeekBar)).setProgress(this.blue);
        updateColorPreviews();
    }

    /**
     * Each handled move updates one channel field and rebuilds color from the full set of three,
     * so the other two channels keep their last values.
     */
    private IndicatorSeekBar.OnSeekBarChangeListener seekListener = new IndicatorSeekBar.OnSeekBarChangeListener() {
        @Override
        public final void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUser) {
            // Moves not flagged as coming from the user are ignored, so bars positioned by code do
            // not rebuild color.
            if (fromUser) {
                ColorPalletteActivity activity = ColorPalletteActivity.this;
                if (seekBar == (IndicatorSeekBar) activity.findCachedView(ResourceIds.Id.redSeekBar)) {
                    activity.red = progress;
                    activity.color = Color.rgb(activity.red, activity.green, activity.blue);
                    activity.updateColorPreviews();
                } else if (seekBar == (IndicatorSeekBar) activity.findCachedView(ResourceIds.Id.greenSeekBar)) {
                    activity.green = progress;
                    activity.color = Color.rgb(activity.red, activity.green, activity.blue);
                    activity.updateColorPreviews();
                } else if (seekBar == (IndicatorSeekBar) activity.findCachedView(ResourceIds.Id.blueSeekBar)) {
                    activity.blue = progress;
                    activity.color = Color.rgb(activity.red, activity.green, activity.blue);
                    activity.updateColorPreviews();
                } else if (seekBar == (IndicatorSeekBar) activity.findCachedView(ResourceIds.Id.hueSeekBar)) {
                    activity.hue = progress;
                    // Saturation and value are stored as percentages and divided by 100 to give
                    // the 0–1 range Color.HSVToColor expects; for example saturation 75 becomes
                    // 0.75.
                    activity.color = Color.HSVToColor(new float[]{activity.hue, activity.saturation / 100.0f,
                            activity.value / 100.0f});
                    activity.updateColorPreviews();
                } else if (seekBar == (IndicatorSeekBar) activity.findCachedView(ResourceIds.Id.saturationSeekBar)) {
                    activity.saturation = progress;
                    activity.color = Color.HSVToColor(new float[]{activity.hue, activity.saturation / 100.0f,
                            activity.value / 100.0f});
                    activity.updateColorPreviews();
                } else if (seekBar == (IndicatorSeekBar) activity.findCachedView(ResourceIds.Id.valueSeekBar)) {
                    activity.value = progress;
                    activity.color = Color.HSVToColor(new float[]{activity.hue, activity.saturation / 100.0f,
                            activity.value / 100.0f});
                    activity.updateColorPreviews();
                }
            }
        }

        @Override
        public final void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String tickBelowText, boolean fromUserTouch) {
        }

        @Override
        public final void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick) {
        }

        @Override
        public final void onStopTrackingTouch(IndicatorSeekBar seekBar) {
        }
    };

    /**
     * Derives every preview from the current color in one pass: the main swatch, two tints, two
     * shades, one complementary color and two triadic colors, each written to its own card.
     */
    public final void updateColorPreviews() {
        int lightenColor;
        int lighterColor;
        Pair lightPair;
        Pair darkPair;
        Pair triadicPair;
        View colorView = findCachedView(ResourceIds.Id.colorView);
        colorView.setBackgroundColor(this.color);
        TextView textView = (TextView) findCachedView(ResourceIds.Id.colorTextView);
        textView.setText(ColorUtils.formatHexLabel(this.color));
        int i = this.color;
        int red = Color.red(i);
        int green = Color.green(i);
        int blue = Color.blue(i);
        // Tints: the color blended 80% and 40% towards white
        lightenColor = Color.rgb(Math.round(((float) red) + (((float) (255 - red)) * 0.8f)), Math.round(((float) green) + (((float) (255 - green)) * 0.8f)), Math.round(((float) blue) + (((float) (255 - blue)) * 0.8f)));
        // The second tint moves only 40% of the way, so red 100 gives 100 + 62 = 162.
        lighterColor = Color.rgb(Math.round((((float) (255 - red)) * 0.4f) + ((float) red)), Math.round((((float) (255 - green)) * 0.4f) + ((float) green)), Math.round((((float) (255 - blue)) * 0.4f) + ((float) blue)));
        lightPair = new Pair<>(lightenColor, lighterColor);
        CardView cardView = (CardView) findCachedView(ResourceIds.Id.cardViewAnalogus0);
        TextView textView2 = (TextView) findCachedView(ResourceIds.Id.textViewAnalogus0);
        applyCardColor(cardView, textView2, ((Number) lightPair.getFirst()).intValue());
        cardView = (CardView) findCachedView(ResourceIds.Id.cardViewAnalogus1);
        textView2 = (TextView) findCachedView(ResourceIds.Id.textViewAnalogus1);
        applyCardColor(cardView, textView2, ((Number) lightPair.getSecond()).intValue());
        i = this.color;
        red = Color.red(i);
        green = Color.green(i);
        blue = Color.blue(i);
        // Shades: the color scaled to 60% and 30% brightness
        darkPair = new Pair<>(Color.rgb(Math.round(((float) red) * 0.6f), Math.round(((float) green) * 0.6f), Math.round(((float) blue) * 0.6f)), Color.rgb(Math.round(((float) red) * 0.3f), Math.round(((float) green) * 0.3f), Math.round(((float) blue) * 0.3f)));
        cardView = (CardView) findCachedView(ResourceIds.Id.cardViewAnalogus2);
        textView2 = (TextView) findCachedView(ResourceIds.Id.textViewAnalogus2);
        applyCardColor(cardView, textView2, ((Number) darkPair.getFirst()).intValue());
        cardView = (CardView) findCachedView(ResourceIds.Id.cardViewAnalogus3);
        textView2 = (TextView) findCachedView(ResourceIds.Id.textViewAnalogus3);
        applyCardColor(cardView, textView2, ((Number) darkPair.getSecond()).intValue());
        // Complementary: hue rotated by 180 degrees
        i = this.color;
        float[] complementaryHsv = new float[3];
        Color.colorToHSV(i, complementaryHsv);
        float rotatedHue = complementaryHsv[0] + 180.0f;
        // A rotated hue above 360 is wrapped once; for example 200 + 180 = 380 becomes 20, while
        // exactly 360 is kept as is.
        complementaryHsv[0] = rotatedHue > ((float) 360) ? rotatedHue - 360.0f : rotatedHue;
        i = Color.HSVToColor(complementaryHsv);
        cardView = (CardView) findCachedView(ResourceIds.Id.cardViewComplementary0);
        textView2 = (TextView) findCachedView(ResourceIds.Id.textViewComplementary0);
        applyCardColor(cardView, textView2, i);
        // Triadic: hue rotated by 120 and 240 degrees
        i = this.color;
        float[] triadicHsv = new float[3];
        Color.colorToHSV(i, triadicHsv);
        // The first triadic hue adds 120 with the same one-time wrap, so a hue of 300 gives 420
        // and then 60.
        rotatedHue = triadicHsv[0] + 120.0f;
        if (rotatedHue > ((float) 360)) {
            rotatedHue -= (float) 360;
        }
        triadicHsv[0] = rotatedHue;
        i = Color.HSVToColor(triadicHsv);
        // rotatedHue already holds the wrapped first hue, so adding 120 again gives the +240
        // triadic. For example, 291 + 120 = 411 wraps to 51, and 51 + 120 gives 171.
        rotatedHue += 120.0f;
        triadicHsv[0] = rotatedHue > ((float) 360) ? rotatedHue - 360.0f : rotatedHue;
        int secondTriadic = Color.HSVToColor(triadicHsv);
        triadicPair = new Pair<>(i, secondTriadic);
        CardView cardView2 = (CardView) findCachedView(ResourceIds.Id.cardViewTriadic0);
        TextView textView3 = (TextView) findCachedView(ResourceIds.Id.textViewTriadic0);
        applyCardColor(cardView2, textView3, ((Number) triadicPair.getFirst()).intValue());
        cardView2 = (CardView) findCachedView(ResourceIds.Id.cardViewTriadic1);
        textView3 = (TextView) findCachedView(ResourceIds.Id.textViewTriadic1);
        applyCardColor(cardView2, textView3, ((Number) triadicPair.getSecond()).intValue());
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
