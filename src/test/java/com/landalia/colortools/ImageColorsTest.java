/*
 * Robolectric test of the image-colors screen. It reads the six swatch labels computed for the
 * sample image, then writes a PNG into the public Pictures folder and picks it through the image
 * picker activity. It hands the picker's result back to the screen and checks that the labels
 * change and that the first one reflects the orange in the picked image. The swatches helper polls
 * until the last label is filled, because the labels arrive after the looper runs.
 */
package com.landalia.colortools;

import static com.landalia.colortools.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.ListView;

import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ImageColorsTest {

    /**
     * Waits up to 500 rounds of 10 ms, about five seconds, for textView5 to be non-empty, running
     * looper tasks in each round. It then joins the six labels, each followed by '|'.
     */
    private static String swatches(Activity screen) throws InterruptedException {
        for (int i = 0; i < 500 && text(screen, R.id.textView5).isEmpty(); i++) {
            Thread.sleep(10);
            idle();
        }
        StringBuilder all = new StringBuilder();
        for (int id : new int[]{R.id.textView0, R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4, R.id.textView5}) {
            all.append(text(screen, id)).append('|');
        }
        return all.toString();
    }

    @Test
    public void sampleSwatchesThenAPickedImageReplacesThem() throws Exception {
        Activity screen = open(1);
        String sample = swatches(screen);
        // Each label is a swatch name, a newline, a space and six uppercase hex digits, in the
        // fixed order Vibrant, Light Vibrant, Dark Vibrant, Mute, Light Mute, Dark Mute.
        assertTrue(sample, sample.matches("Vibrant\n #[0-9A-F]{6}\\|Light Vibrant\n #[0-9A-F]{6}\\|Dark Vibrant\n #[0-9A-F]{6}\\|"
                + "Mute\n #[0-9A-F]{6}\\|Light Mute\n #[0-9A-F]{6}\\|Dark Mute\n #[0-9A-F]{6}\\|"));

        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // A 90x60 image: orange fills it, then the clip limits the blue to the left 30 columns, so
        // orange keeps two thirds of the pixels.
        Bitmap picked = Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picked);
        canvas.drawColor(Color.rgb(255, 152, 0));
        canvas.clipRect(0, 0, 30, 60);
        canvas.drawColor(Color.rgb(13, 71, 161));
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "orange.png"))) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        screen.findViewById(R.id.imageView).performClick();
        // Clicking the image starts the picker for a result with request code 100.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(100, request.requestCode);
        ImagePickerActivity picker = (ImagePickerActivity) start(request.intent);
        ListView files = (ListView) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // Selects the first entry in the picker's list, which is expected to be the file just
        // written.
        files.performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();

        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, result);
        Bitmap shown = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.imageView)).getDrawable()).getBitmap();
        // A width of 90 shows that the picked bitmap, not the sample, is now displayed.
        assertEquals(90, shown.getWidth());
        ((android.widget.TextView) screen.findViewById(R.id.textView5)).setText("");
        String fromPicked = swatches(screen);
        assertNotEquals(sample, fromPicked);
        // The drawn orange is #FF9800; the expected Vibrant value differs only in red, F8 instead
        // of FF.
        assertTrue(fromPicked, fromPicked.startsWith("Vibrant\n #F89800|"));
    }
}
