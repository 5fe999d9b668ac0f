/*
 * Converts a colour typed on an on-screen keypad in one of four notations (decimal RGB, six-digit
 * hex, HSB or CMYK) and shows the result in all of them. The radio group sets mode and tip and
 * empties the input. The tap handlers build currentInput under a 16-character cap and per-mode
 * comma limits. tapConvert parses it for the current mode into currentColor, and
 * updateColorPreview then paints the swatch and fills the four text views. Parse and range errors
 * are written into the text view of the notation being entered, and currentColor keeps its
 * previous value.
 */
package com.landalia.colortools;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.landalia.colortools.colors.ColorUtils;
import com.landalia.colortools.colors.PaletteCatalog;
import com.landalia.commons.BaseActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public final class ColorCaculatorActivity extends BaseActivity {
    private final String logTag = "ColorCaculatorActivity";
    /**
     * Maps view ids to found Views; created lazily by findCachedView.
     */
    private HashMap viewCache;
    /**
     * Holds tips in the order rgb_decimal, rgb_hex, hsb, cmyk, and the radio listener indexes it
     * by that order.
     */
    public List<String> tips;
    /**
     * Null until onCreate; a mode change or tapClear swaps in a new builder rather than clearing
     * the old one.
     */
    public StringBuilder currentInput;
    /**
     * Changes only on a conversion that succeeds, and stays 0 until the first one.
     */
    private int currentColor;
    ColorType mode = ColorType.rgb_decimal;
    String tip = "";

    private boolean isInputWithinLimit() {
        // Checked before each append, so single-character keys stop at 16 characters, for example
        // 15 characters plus one more.
        return this.currentInput.length() < 16;
    }

    private void updateColorPreview() {
        ((View) this.findCachedView(ResourceIds.Id.colorView)).setBackgroundColor(this.currentColor);
        Pair info = ColorUtils.toRgbAndHexText(this.currentColor);
        String rgbText = (String) info.getFirst();
        String hexText = (String) info.getSecond();
        ((TextView) this.findCachedView(ResourceIds.Id.rgbTextView)).setText((CharSequence) rgbText);
        ((TextView) this.findCachedView(ResourceIds.Id.hexTextView)).setText((CharSequence) hexText);
        String hsbText = ColorUtils.toHsbText(this.currentColor);
        ((TextView) this.findCachedView(ResourceIds.Id.hsbTextView)).setText((CharSequence) hsbText);
        // Derives CMYK from the normalised channels: K is 1 minus the largest channel, and C, M
        // and Y are each channel's shortfall relative to (1 - K).
        int currentColor = this.currentColor;
        float r = (float) Color.red(currentColor) / 255.0F;
        float g = (float) Color.green(currentColor) / 255.0F;
        float b = (float) Color.blue(currentColor) / 255.0F;
        // Largest channel; a NaN channel makes the result NaN
        float[] channels = new float[]{r, g, b};
        float max = channels[0];
        if (!Float.isNaN(max)) {
            for (int i = 1; i <= 2; i++) {
                float channel = channels[i];
                if (Float.isNaN(channel)) {
                    max = channel;
                    break;
                }
                if (max < channel)
                    max = channel;
            }
        }
        float k = 1.0F - max;
        float C;
        float M;
        float Y;
        // Pure black gives max 0 and K 1, which would divide by zero, so the undivided form is
        // used; it yields C = M = Y = 0, shown as CMYK(0,0,0,100).
        if (k == 1.0F) {
            C = 1.0F - r - k;
            M = 1.0F - g - k;
            Y = 1.0F - b - k;
        } else {
            // For example rgb(255,128,0) gives K 0, C 0, M (1 - 0.502) = 0.498 and Y 1, shown as
            // CMYK(0,50,100,0).
            C = (1.0F - r - k) / (1.0F - k);
            M = (1.0F - g - k) / (1.0F - k);
            Y = (1.0F - b - k) / (1.0F - k);
        }
        String cmykText = "CMYK(" + Math.round(100.0F * C) + "," + Math.round(100.0F * M) + "," + Math.round(100.0F * Y) + "," + Math.round(100.0F * k) + ")";
        ((TextView) this.findCachedView(ResourceIds.Id.cmykTextView)).setText((CharSequence) cmykText);
    }

    @Override
    public final View findCachedView(int resId) {
        // Same lazy id-to-View cache as the detail screen; a null lookup is stored and searched
        // again on each call.
        if (this.viewCache == null)
            this.viewCache = new HashMap();
        View cachedView = (View) this.viewCache.get(resId);
        View view = cachedView;
        if (cachedView == null) {
            view = this.findViewById(resId);
            this.viewCache.put(resId, view);
        }
        return view;
    }

    public final void updateInputText() {
        ((TextView) this.findCachedView(ResourceIds.Id.inputTextView)).setText((CharSequence) this.currentInput.toString());
    }

    public final void updateTipText() {
        ((TextView) this.findCachedView(ResourceIds.Id.tipTextView)).setText((CharSequence) this.tip);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        this.setContentView(R.layout.activity_color_caculator);
        ((Toolbar) this.findCachedView(ResourceIds.Id.toolbar)).setTitle((CharSequence) PaletteCatalog.getSelectedPaletteName());
        ((Toolbar) this.findCachedView(ResourceIds.Id.toolbar)).setLogo(PaletteCatalog.getSelectedPaletteImageRes());
        this.setSupportActionBar((Toolbar) this.findCachedView(ResourceIds.Id.toolbar));
        // The default mode rgb_decimal matches index 0, so the first tip shown agrees with the
        // initial mode.
        this.tips = CollectionsKt.listOf(new String[]{this.getString(R.string.rgbDecimalTips), this.getString(R.string.rgbHexTips), this.getString(R.string.hsbTips), this.getString(R.string.cmykTips)});
        this.currentInput = new StringBuilder("");
        this.updateInputText();
        this.tip = (String) this.tips.get(0);
        this.updateTipText();
        ((RadioGroup) this.findCachedView(ResourceIds.Id.modeRadioGroup)).setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener) (new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // An id that matches no button, such as -1 when the check is cleared, leaves mode
                // and tip unchanged but still empties the input below.
                if (checkedId == ((RadioButton) ColorCaculatorActivity.this.findCachedView(ResourceIds.Id.rgbRadioButton)).getId()) {
                    ColorCaculatorActivity.this.mode = ColorType.rgb_decimal;
                    ColorCaculatorActivity.this.tip = ColorCaculatorActivity.this.tips.get(0);
                } else if (checkedId == ((RadioButton) ColorCaculatorActivity.this.findCachedView(ResourceIds.Id.hexRadioButton)).getId()) {
                    ColorCaculatorActivity.this.mode = ColorType.rgb_hex;
                    ColorCaculatorActivity.this.tip = ColorCaculatorActivity.this.tips.get(1);
                } else if (checkedId == ((RadioButton) ColorCaculatorActivity.this.findCachedView(ResourceIds.Id.hsbRadioButton)).getId()) {
                    ColorCaculatorActivity.this.mode = ColorType.hsb;
                    ColorCaculatorActivity.this.tip = ColorCaculatorActivity.this.tips.get(2);
                } else if (checkedId == ((RadioButton) ColorCaculatorActivity.this.findCachedView(ResourceIds.Id.cmykRadioButton)).getId()) {
                    ColorCaculatorActivity.this.mode = ColorType.cmyk;
                    ColorCaculatorActivity.this.tip = ColorCaculatorActivity.this.tips.get(3);
                }
                // Input typed for one notation is meaningless in another, so every mode change
                // starts from an empty entry.
                ColorCaculatorActivity.this.currentInput = new StringBuilder("");
                ColorCaculatorActivity.this.updateInputText();
                ColorCaculatorActivity.this.updateTipText();
            }
        }));
    }

    /**
     * v must be a TextView (a Button also qualifies), since its label is the text appended; digits
     * are accepted in every mode, hex included.
     */
    public final void tapDigits(View v) {
        CharSequence digit = ((TextView) v).getText();
        (new StringBuilder()).append(digit);
        if (this.isInputWithinLimit()) {
            this.currentInput.append(digit);
            this.updateInputText();
        }

    }

    public final void tapHexDigits(View v) {
        CharSequence hexDigit = ((TextView) v).getText();
        // Letter keys are ignored unless the mode is hex.
        if (this.mode == ColorType.rgb_hex && this.isInputWithinLimit()) {
            this.currentInput.append(hexDigit);
            this.updateInputText();
        }

    }

    public final void tapDel(View v) {
        // Does nothing on empty input; otherwise it removes only the last character.
        if (this.currentInput.length() > 0) {
            this.currentInput.deleteCharAt(StringsKt.getLastIndex(this.currentInput));
            this.updateInputText();
        }

    }

    public final void tapComma(View v) throws IOException {
        // Hex input never contains commas.
        if (this.mode != ColorType.rgb_hex) {
            CharSequence input = (CharSequence) this.currentInput;
            // Collect the commas already typed to count the entered components
            Appendable commas = (Appendable) new StringBuilder();
            for (int index = 0; index < input.length(); index++) {
                char it = input.charAt(index);
                if (it == ',') {
                    commas.append(it);
                }
            }

            int commaCount = ((CharSequence) commas).length();
            // CMYK has four components and so allows three commas; decimal RGB and HSB have three
            // components and allow two. Further taps are ignored.
            if (this.mode == ColorType.cmyk) {
                if (commaCount == 3) {
                    return;
                }
            } else if (commaCount == 2) {
                return;
            }

            if (this.isInputWithinLimit()) {
                this.currentInput.append(",");
                this.updateInputText();
            }
        }

    }

    public final void tapConvert(View v) {
        ColorType currentMode = this.mode;
        List parts;
        switch (currentMode) {
            case rgb_decimal: {
                try {
                    // A limit of 0 means no limit on the split, so "255,128" gives 2 parts and is
                    // rejected, while an empty component such as "1,,3" makes parseInt throw into
                    // the catch below.
                    parts = StringsKt.split(this.currentInput, new String[]{","}, false, 0);
                    if (parts.size() != 3) {
                        ((TextView) this.findCachedView(ResourceIds.Id.rgbTextView)).setText((CharSequence) "RGB decimal format error");
                        break;
                    }

                    int r = Integer.parseInt((String) parts.get(0));
                    int g = Integer.parseInt((String) parts.get(1));
                    int b = Integer.parseInt((String) parts.get(2));
                    // Only the upper bound is checked here; "255,128,0" becomes
                    // Color.rgb(255,128,0) and refreshes every view.
                    if (r < 256 && g < 256 && b < 256) {
                        this.currentColor = Color.rgb(r, g, b);
                        this.updateColorPreview();
                        break;
                    }

                    ((TextView) this.findCachedView(ResourceIds.Id.rgbTextView)).setText((CharSequence) "RGB decimal valide 0-255");
                    break;
                } catch (RuntimeException e1) {
                    ((TextView) this.findCachedView(ResourceIds.Id.rgbTextView)).setText((CharSequence) "RGB decimal error");
                    break;
                }
            }
            case rgb_hex: {
                try {
                    // Requires exactly six characters, for example "FF8000", which becomes
                    // "#FF8000" and parses as an opaque colour; Color.parseColor throws
                    // IllegalArgumentException on bad digits, and the catch handles it.
                    if (this.currentInput.length() != 6) {
                        ((TextView) this.findCachedView(ResourceIds.Id.hexTextView)).setText((CharSequence) "RGB hex format error");
                        break;
                    }

                    String hex = new StringBuilder("#").append(this.currentInput.toString()).toString();
                    this.currentColor = Color.parseColor(hex);
                    this.updateColorPreview();
                    break;
                } catch (RuntimeException e1) {
                    ((TextView) this.findCachedView(ResourceIds.Id.hexTextView)).setText((CharSequence) "RGB hex format error");
                    break;
                }
            }
            case hsb: {
                try {
                    parts = StringsKt.split(this.currentInput, new String[]{","}, false, 0);
                    if (parts.size() != 3) {
                        ((TextView) this.findCachedView(ResourceIds.Id.hsbTextView)).setText((CharSequence) "HSB decimal format error");
                        break;
                    }

                    int h = Integer.parseInt((String) parts.get(0));
                    int s = Integer.parseInt((String) parts.get(1));
                    int bvalue = Integer.parseInt((String) parts.get(2));
                    // Hue stays in degrees, while saturation and brightness are percentages scaled
                    // to 0–1 for HSVToColor; "30,100,100" becomes {30, 1, 1}.
                    if (h <= 360 && s <= 100 && bvalue <= 100) {
                        float[] hsv = new float[]{(float) h, (float) s / 100.0F, (float) bvalue / 100.0F};
                        this.currentColor = Color.HSVToColor(hsv);
                        this.updateColorPreview();
                        break;
                    }

                    ((TextView) this.findCachedView(ResourceIds.Id.hsbTextView)).setText((CharSequence) "HSB decimal valide 0-360, 0-100, 0-100");
                    break;
                } catch (RuntimeException e1) {
                    ((TextView) this.findCachedView(ResourceIds.Id.hsbTextView)).setText((CharSequence) "HSB decimal format error");
                    break;
                }
            }
            case cmyk: {
                try {
                    parts = StringsKt.split(this.currentInput, new String[]{","}, false, 0);
                    if (parts.size() != 4) {
                        ((TextView) this.findCachedView(ResourceIds.Id.cmykTextView)).setText((CharSequence) "CMYK decimal format error");
                        break;
                    }

                    int c = Integer.parseInt((String) parts.get(0));
                    int m = Integer.parseInt((String) parts.get(1));
                    int y = Integer.parseInt((String) parts.get(2));
                    int k = Integer.parseInt((String) parts.get(3));
                    if (c <= 100 && m <= 100 && y <= 100 && k <= 100) {
                        // Each channel is 255 × (1 - K) × (1 - ink); "0,50,100,0" gives red 255,
                        // green round(127.5) = 128 and blue 0.
                        float keyFactor = 1.0F - (float) k / 100.0F;
                        float red = keyFactor * (1.0F - (float) c / 100.0F);
                        float green = keyFactor * (1.0F - (float) m / 100.0F);
                        float blue = keyFactor * (1.0F - (float) y / 100.0F);
                        this.currentColor = Color.rgb(Math.round(255.0F * red), Math.round(255.0F * green), Math.round(255.0F * blue));
                        this.updateColorPreview();
                        break;
                    }

                    ((TextView) this.findCachedView(ResourceIds.Id.cmykTextView)).setText((CharSequence) "CMYK decimal valide 0-100, 0-100, 0-100, 0-100");
                    break;
                } catch (RuntimeException e1) {
                    ((TextView) this.findCachedView(ResourceIds.Id.cmykTextView)).setText((CharSequence) "CMYK decimal format error");
                    break;
                }
            }
            default:
                break;
        }

    }

    public final void tapClear(View v) {
        // Only the typed text is reset; mode, tip and the last converted colour and its texts stay
        // as they were.
        this.currentInput = new StringBuilder("");
        this.updateInputText();
    }
}
