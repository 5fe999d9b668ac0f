/*
 * Checks the MaterialColors lookups after load has read the app's resources: names and shades by
 * colour index, the contrast text colour, and white as the answer for a shade that a colour does
 * not have.
 */
package com.landalia.colortools;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import com.landalia.colortools.colors.MaterialColors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaterialColorsTest {

    @Test
    public void shadeLookupsFindTheirStrengthOrFallBackToWhite() {
        // load runs before any getter, since the getters answer from what it read.
        MaterialColors.load(RuntimeEnvironment.getApplication());
        // In the loaded order, index 7 is Orange and index 8 is Brown.
        int orange = 7;
        int brown = 8;
        assertEquals("Orange", MaterialColors.getName(orange));
        assertEquals(Color.parseColor("#F57C00"), MaterialColors.getColor700(orange));
        assertEquals(Color.parseColor("#FFE0B2"), MaterialColors.getColor100(orange));
        assertEquals(Color.parseColor("#FF9800"), MaterialColors.getColor500(orange));
        assertEquals(Color.parseColor("#FFAB40"), MaterialColors.getColorA200(orange));
        assertEquals(Color.parseColor("#212121"), MaterialColors.getContrastTextColor(orange));
        // Brown has no A200 shade, so getColorA200 gives white. Its contrast text is white too,
        // while Orange's is #212121.
        assertEquals(Color.WHITE, MaterialColors.getContrastTextColor(brown));
        assertEquals(Color.WHITE, MaterialColors.getColorA200(brown));
    }
}
