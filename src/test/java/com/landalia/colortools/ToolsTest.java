/*
 * Robolectric tests of the tool screens: the colour converter (menu row 9), the colour picker (4),
 * the HSB gradient screen (8) and the material palette (6). The helpers act like a user. type taps
 * the converter's on-screen keys, which it finds by label through a depth-first walk from the
 * decor view. slide sends touch events at the x position for a progress value. converted joins the
 * four result views for a single comparison. Expected strings are worked conversions, such as
 * orange 255,128,0.
 */
package com.landalia.colortools;

import static com.landalia.colortools.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.RadioButton;
import android.widget.SeekBar;

import com.landalia.colortools.colors.PickColorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /** Taps the converter's keys, one character a key. */
    private static void type(Activity converter, String keys) {
        // Each character is one key label, so "," taps the comma key; labels longer than one
        // character, such as Convert, go through key().
        for (char key : keys.toCharArray()) {
            key(converter, String.valueOf(key));
        }
    }

    private static void key(Activity converter, String label) {
        // If no button has the label, findButton returns null and this throws.
        findButton(converter.getWindow().getDecorView(), label).performClick();
    }

    /**
     * Depth-first in child order; the first button whose text equals the label wins.
     */
    private static Button findButton(View view, String label) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(label)) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Drags a slider to the given progress with the finger, as a user does. */
    private static void slide(SeekBar bar, int progress) {
        // Progress p of max m maps to paddingLeft plus the track width times p/m. For p = 0 that
        // is exactly the left padding edge.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight())
                * (float) progress / bar.getMax();
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // Down, move and up are sent at the same point and time. The assert checks that the
            // bar turned that x back into the requested progress.
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, bar.getHeight() / 2f, 0));
        }
        assertEquals(progress, bar.getProgress());
    }

    private static String converted(Activity converter) {
        return text(converter, R.id.rgbTextView) + " " + text(converter, R.id.hexTextView) + " "
                + text(converter, R.id.hsbTextView) + " " + text(converter, R.id.cmykTextView);
    }

    private static void mode(Activity converter, int radio) {
        ((RadioButton) converter.findViewById(radio)).performClick();
    }

    @Test
    public void converterTurnsEachModeIntoAllFour() {
        Activity converter = open(9);
        // Worked example: for 255,128,0, hue is 60*128/255 ≈ 30, and magenta is 1-128/255 ≈ 0.50,
        // so 50; K is 0 because the largest channel is 255.
        String orange = "RGB(255,128,0) #FF8000 HSB(30,100,100) CMYK(0,50,100,0)";
        type(converter, "255,128,0");
        key(converter, "Convert");
        assertEquals(orange, converted(converter));

        mode(converter, R.id.hexRadioButton);
        // Switching mode empties the input and shows that mode's tip.
        assertEquals("", text(converter, R.id.inputTextView));
        assertEquals("RGB hex: six hex digits, e.g. FF8000", text(converter, R.id.tipTextView));
        type(converter, "000000");
        key(converter, "Convert");
        type(converter, "FF8000");
        // Clear empties the input between the two typings, so only the second FF8000 is converted.
        key(converter, "Clear");
        type(converter, "FF8000");
        key(converter, "Convert");
        assertEquals(orange, converted(converter));

        mode(converter, R.id.hsbRadioButton);
        type(converter, "120,100,100");
        key(converter, "Convert");
        // Hue 120 at full saturation and brightness is pure green, so CMYK has C and Y at 100.
        assertEquals("RGB(0,255,0) #00FF00 HSB(120,100,100) CMYK(100,0,100,0)", converted(converter));

        mode(converter, R.id.cmykRadioButton);
        type(converter, "0,100,100,50");
        key(converter, "Convert");
        // With K at 50%, red is 255*0.5 = 127.5, which rounds to 128 (#80); brightness is 128/255
        // ≈ 50.
        assertEquals("RGB(128,0,0) #800000 HSB(0,100,50) CMYK(0,100,100,50)", converted(converter));
    }

    @Test
    public void converterShowsEachModesErrors() {
        Activity converter = open(9);
        // Each pair is an input and the message shown in rgbTextView; Clear runs before each one
        // so earlier input does not carry over.
        String[][] cases = {
                {"12,34", "RGB decimal format error"}, {"12,34,256", "RGB decimal valide 0-255"},
                {"12,,34", "RGB decimal error"}};
        for (String[] c : cases) {
            key(converter, "Clear");
            type(converter, c[0]);
            key(converter, "Convert");
            assertEquals(c[1], text(converter, R.id.rgbTextView));
        }
        mode(converter, R.id.hexRadioButton);
        // Three hex digits are rejected; hex mode wants six.
        type(converter, "FFF");
        key(converter, "Convert");
        assertEquals("RGB hex format error", text(converter, R.id.hexTextView));
        mode(converter, R.id.hsbRadioButton);
        // Hue 361 is past the 0-360 range.
        type(converter, "361,0,0");
        key(converter, "Convert");
        assertEquals("HSB decimal valide 0-360, 0-100, 0-100", text(converter, R.id.hsbTextView));
        mode(converter, R.id.cmykRadioButton);
        type(converter, "0,0,0");
        key(converter, "Convert");
        assertEquals("CMYK decimal format error", text(converter, R.id.cmykTextView));
        // Conversion does not empty the input, so this comma and 101 extend 0,0,0 to 0,0,0,101:
        // the format now passes, and the range check fails.
        key(converter, ",");
        type(converter, "101");
        key(converter, "Convert");
        assertEquals("CMYK decimal valide 0-100, 0-100, 0-100, 0-100", text(converter, R.id.cmykTextView));
    }

    @Test
    public void converterInputKeepsItsCommaAndLengthLimits() {
        Activity converter = open(9);
        type(converter, "1,2,3,4A");
        // RGB input allows two commas and ignores letters, so the third comma and the A are
        // dropped: 1,2,3,4A becomes 1,2,34.
        assertEquals("1,2,34", text(converter, R.id.inputTextView));
        key(converter, "Delete");
        assertEquals("1,2,3", text(converter, R.id.inputTextView));
        mode(converter, R.id.cmykRadioButton);
        type(converter, "1,2,3,4,5");
        // CMYK allows three commas, so only the fourth one is dropped.
        assertEquals("1,2,3,45", text(converter, R.id.inputTextView));
        mode(converter, R.id.hexRadioButton);
        type(converter, "AB,CDEF0123456789ABCDEF");
        // Hex input drops the comma and stops at 16 characters.
        assertEquals("ABCDEF0123456789", text(converter, R.id.inputTextView));
    }

    @Test
    public void pickerSlidersRecomputeTintsShadesComplementaryAndTriadic() {
        Activity picker = open(4);
        assertEquals("#9C27B0", text(picker, R.id.colorTextView));
        // Worked example from #9C27B0: tint 0 moves each channel 80% toward 255, e.g. 156 becomes
        // 255-99*0.2 ≈ 235 (#EB); tint 1 moves it 40%. Shades 2 and 3 keep 60% and 30% of each
        // channel, e.g. 156*0.6 ≈ 94 (#5E).
        assertEquals("#EBD4EF", text(picker, R.id.textViewAnalogus0));
        assertEquals("#C47DD0", text(picker, R.id.textViewAnalogus1));
        assertEquals("#5E176A", text(picker, R.id.textViewAnalogus2));
        assertEquals("#2F0C35", text(picker, R.id.textViewAnalogus3));
        // The complement is max+min minus each channel: 176+39 = 215, so 156 becomes 59 (#3B), 39
        // becomes 176 and 176 becomes 39. The triadic colours rotate the channels: (9C,27,B0)
        // becomes (B0,9C,27) and then (27,B0,9C).
        assertEquals("#3BB027", text(picker, R.id.textViewComplementary0));
        assertEquals("#B09C27", text(picker, R.id.textViewTriadic0));
        assertEquals("#27B09C", text(picker, R.id.textViewTriadic1));

        slide(picker.findViewById(R.id.redSeekBar), 0);
        assertEquals("#0027B0", text(picker, R.id.colorTextView));
        assertEquals("#CCD4EF", text(picker, R.id.textViewAnalogus0));

        ((RadioButton) picker.findViewById(R.id.hsvRadioButton)).performClick();
        assertEquals(View.VISIBLE, picker.findViewById(R.id.hsvLL).getVisibility());
        assertEquals(View.INVISIBLE, picker.findViewById(R.id.rgbLL).getVisibility());
        // The HSV sliders pick up the current colour #0027B0: hue is 240-60*39/176 ≈ 227.
        assertEquals(227, ((SeekBar) picker.findViewById(R.id.hueSeekBar)).getProgress());
        slide(picker.findViewById(R.id.hueSeekBar), 0);
        // Moving the hue to 0 keeps saturation and brightness, so blue #0027B0 becomes red
        // #B00000. Its complement, by max+min minus each channel, is #00B0B0.
        assertEquals("#B00000", text(picker, R.id.colorTextView));
        assertEquals("#00B0B0", text(picker, R.id.textViewComplementary0));

        ((RadioButton) picker.findViewById(R.id.rgbRadioButton)).performClick();
        // The RGB sliders take back the new colour's red, 176.
        assertEquals(0xB0, ((SeekBar) picker.findViewById(R.id.redSeekBar)).getProgress());
    }

    @Test
    public void hsbGradientSlidersCopyAndFavourite() {
        clearPicks();
        Activity hsb = open(8);
        slide(hsb.findViewById(R.id.hsbAhSeekBar), 120);
        assertEquals("#66FF66", text(hsb, R.id.hsbATextView));
        slide(hsb.findViewById(R.id.hsbCbSeekBar), 0);
        assertEquals("#000000", text(hsb, R.id.hsbCTextView));
        assertEquals(Color.WHITE, ((Button) hsb.findViewById(R.id.copyButton)).getCurrentTextColor());

        hsb.findViewById(R.id.copyButton).performClick();
        String colorB = text(hsb, R.id.hsbBTextView);
        // The clipboard separates colours with " ,", while the favourite below joins them with
        // plain commas.
        assertEquals("hsb gradient \n #66FF66 ," + colorB + " ,#000000", clipboard());
        hsb.findViewById(R.id.favoriteButton).performClick();
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
        assertEquals("#66FF66," + colorB + ",#000000", PickColorManager.getPick(0).hexColors);
        // The three HSB colours are saved as a gradient, view type 2.
        assertEquals(2, PickColorManager.getPickViewType(0));
    }

    @Test
    public void materialPaletteTwoPicksOpenTheResult() {
        Activity palette = open(6);
        View grid = palette.findViewById(R.id.myGridLayout);
        // Each grid cell i is tagged "i", and it holds a TextView tagged "tv<i>" and a
        // CheckedTextView tagged "ctv<i>".
        assertEquals("Red", ((android.widget.TextView) grid.findViewWithTag("tv0")).getText().toString());
        grid.findViewWithTag("0").performClick();
        assertTrue(((CheckedTextView) grid.findViewWithTag("ctv0")).isChecked());
        // A second tap on the same cell unchecks it and brings its scale back to 1.0.
        grid.findViewWithTag("0").performClick();
        assertEquals(1.0f, grid.findViewWithTag("0").getScaleX(), 0f);
        grid.findViewWithTag("0").performClick();
        // Picking cell 0 and then cell 4 makes a pair, which starts the result screen with 0 as
        // primary and 4 as accent.
        grid.findViewWithTag("4").performClick();
        Intent result = shadowOf(palette).getNextStartedActivity();
        assertEquals(0, result.getIntExtra("primaryIndex", -1));
        assertEquals(4, result.getIntExtra("accentIndex", -1));
        // A third pick moves the earlier accent into the primary slot and unchecks the old
        // primary: 0,4 then 7 gives primary 4.
        grid.findViewWithTag("7").performClick();
        assertEquals(false, ((CheckedTextView) grid.findViewWithTag("ctv0")).isChecked());
        assertEquals(4, shadowOf(palette).getNextStartedActivity().getIntExtra("primaryIndex", -1));

        Activity shown = start(result);
        // Primary index 0 (Red) shows its 700, 100 and 500 shades in hexTextView0 to hexTextView2;
        // hexTextView4 shows #448AFF for accent index 4.
        assertEquals("#D32F2F", text(shown, R.id.hexTextView0));
        assertEquals("#FFCDD2", text(shown, R.id.hexTextView1));
        assertEquals("#F44336", text(shown, R.id.hexTextView2));
        assertEquals("#FFFFFF", text(shown, R.id.hexTextView3));
        assertEquals("#448AFF", text(shown, R.id.hexTextView4));
        assertEquals("#212121", text(shown, R.id.hexTextView5));
    }
}
