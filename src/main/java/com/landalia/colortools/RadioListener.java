/*
 * Switches the palette screen between its HSV and RGB seek bar panels while keeping the current
 * color the same. Each switch shows one panel, hides the other, and refills the newly shown bars
 * from the activity's color field before the previews are redrawn.
 */
package com.landalia.colortools;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.warkiz.widget.IndicatorSeekBar;

final class RadioListener implements RadioGroup.OnCheckedChangeListener {
    final ColorPalletteActivity activity;

    RadioListener(ColorPalletteActivity colorPalletteActivity) {
        this.activity = colorPalletteActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Ids other than the two mode buttons are ignored.
        switch (checkedId) {
            case R.id.hsvRadioButton:
                this.activity.mode = "hsv";
                LinearLayout linearLayout = (LinearLayout) this.activity.findCachedView(ResourceIds.Id.hsvLL);
                linearLayout.setVisibility(View.VISIBLE);
                linearLayout = (LinearLayout) this.activity.findCachedView(ResourceIds.Id.rgbLL);
                linearLayout.setVisibility(View.INVISIBLE);
                float[] hsv = new float[3];
                // The current color is converted so the HSV bars start at the same color; the hue
                // is rounded to whole degrees, and saturation and value are scaled to percentages,
                // e.g. (200.4, 0.756, 0.5) becomes 200, 76 and 50.
                Color.colorToHSV(this.activity.color, hsv);
                ColorPalletteActivity colorPalletteActivity = this.activity;
                colorPalletteActivity.hue = Math.round(hsv[0]);
                colorPalletteActivity.saturation = Math.round(hsv[1] * ((float) 100));
                colorPalletteActivity.value = Math.round(hsv[2] * ((float) 100));
                ((IndicatorSeekBar) colorPalletteActivity.findCachedView(ResourceIds.Id.hueSeekBar)).setProgress(colorPalletteActivity.hue);
                ((IndicatorSeekBar) colorPalletteActivity.findCachedView(ResourceIds.Id.saturationSeekBar)).setProgress(colorPalletteActivity.saturation);
                ((IndicatorSeekBar) colorPalletteActivity.findCachedView(ResourceIds.Id.valueSeekBar)).setProgress(colorPalletteActivity.value);
                // The color itself is not rebuilt from the rounded values, so the previews stay
                // unchanged until an HSV bar is moved.
                colorPalletteActivity.updateColorPreviews();
                return;
            case R.id.rgbRadioButton:
                this.activity.mode = "rgb";
                LinearLayout linearLayout2 = (LinearLayout) this.activity.findCachedView(ResourceIds.Id.hsvLL);
                linearLayout2.setVisibility(View.INVISIBLE);
                linearLayout2 = (LinearLayout) this.activity.findCachedView(ResourceIds.Id.rgbLL);
                linearLayout2.setVisibility(View.VISIBLE);
                // Rereads the RGB channels from the color, which may have been changed through the
                // HSV bars since RGB mode was last shown.
                this.activity.syncSeekBarsFromColor();
                return;
            default:
                return;
        }
    }
}
