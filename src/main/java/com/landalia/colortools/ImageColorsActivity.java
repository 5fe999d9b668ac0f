/*
 * Shows an image and six colors taken from it by the support Palette library, each on a card with
 * its name and hex label. onCreate loads one of three bundled sample images at random and starts
 * palette generation on it. Tapping the image opens an image picker built with the current
 * selection; when it returns with request code 100, the first picked file is decoded, shown and
 * analyzed the same way. Checked exceptions from file and asset streams are passed on unchanged
 * through sneakyThrow.
 */
package com.landalia.colortools;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.landalia.colortools.colors.ColorUtils;
import com.landalia.colortools.colors.PaletteCatalog;
import com.landalia.commons.AdHelper;
import com.landalia.commons.BaseActivity;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public final class ImageColorsActivity extends BaseActivity {

    private final String TAG;
    private final int pickRequestCode;
    /**
     * Asset file names; onCreate opens the one at a random index in 0 to 2.
     */
    private final String[] sampleImages;
    /**
     * Replaced as a whole by the picker result and handed back to the picker on the next tap.
     */
    private ArrayList<com.nguyenhoanglam.imagepicker.d.c> selectedImages;

    public ImageColorsActivity() {
        this.TAG = "ImageColorsActivity";
        this.pickRequestCode = 1000;
        this.sampleImages = new String[]{"sample1.jpg", "sample2.jpg", "sample3.jpg"};
        this.selectedImages = new ArrayList<>();
    }

    /**
     * Starts palette generation and returns at once; the cards are filled only when the listener
     * runs, and it rejects a null bitmap before starting.
     */
    private void showPalette(Bitmap bitmap) {
        Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
        Palette.from(bitmap).generate((Palette.PaletteAsyncListener) new Palette.PaletteAsyncListener() {
            @Override
            public final void onGenerated(Palette palette) {
                Intrinsics.checkParameterIsNotNull(palette, "palette");
                // Each getter returns gray when the image yields no swatch of that kind, so every
                // card always gets a color.
                int color = palette.getVibrantColor(Color.GRAY);
                ((CardView) _$_findCachedViewById(ResourceIds.Id.cardView0)).setCardBackgroundColor(color);
                String s = "Vibrant\n " + ColorUtils.formatHexLabel(color);
                ((TextView) _$_findCachedViewById(ResourceIds.Id.textView0)).setText(s);
                ((TextView) _$_findCachedViewById(ResourceIds.Id.textView0)).setTextColor(ColorUtils.contrastTextColor(color));
                int color1 = palette.getLightVibrantColor(Color.GRAY);
                ((CardView) _$_findCachedViewById(ResourceIds.Id.cardView1)).setCardBackgroundColor(color1);
                String s1 = "Light Vibrant\n " + ColorUtils.formatHexLabel(color1);
                ((TextView) _$_findCachedViewById(ResourceIds.Id.textView1)).setText(s1);
                ((TextView) _$_findCachedViewById(ResourceIds.Id.textView1)).setTextColor(ColorUtils.contrastTextColor(color1));
                int color2 = palette.getDarkVibrantColor(Color.GRAY);
                ((CardView) _$_findCachedViewById(ResourceIds.Id.cardView2)).setCardBackgroundColor(color2);
                String s2 = "Dark Vibrant\n " + ColorUtils.formatHexLabel(color2);
                ((TextView) _$_findCachedViewById(ResourceIds.Id.textView2)).setText(s2);
                ((TextView) _$_findCachedViewById(ResourceIds.Id.textView2)).setTextColor(ColorUtils.contrastTextColor(color2));
                int color3 = palette.getMutedColor(Color.GRAY);
                ((CardView) _$_findCachedViewById(ResourceIds.Id.cardView3)).setCardBackgroundColor(color3);
                String s3 = "Mute\n " + ColorUtils.formatHexLabel(color3);
                ((TextView) _$_findCachedViewById(ResourceIds.Id.textView3)).setText(s3);
                ((TextView) _$_findCachedViewById(ResourceIds.Id.textView3)).setTextColor(ColorUtils.contrastTextColor(color3));
                int color4 = palette.getLightMutedColor(Color.GRAY);
                ((CardView) _$_findCachedViewById(ResourceIds.Id.cardView4)).setCardBackgroundColor(color4);
                String s4 = "Light Mute\n " + ColorUtils.formatHexLabel(color4);
                ((TextView) _$_findCachedViewById(ResourceIds.Id.textView4)).setText(s4);
                ((TextView) _$_findCachedViewById(ResourceIds.Id.textView4)).setTextColor(ColorUtils.contrastTextColor(color4));
                int color5 = palette.getDarkMutedColor(Color.GRAY);
                ((CardView) _$_findCachedViewById(ResourceIds.Id.cardView5)).setCardBackgroundColor(color5);
                String s5 = "Dark Mute\n " + ColorUtils.formatHexLabel(color5);
                ((TextView) _$_findCachedViewById(ResourceIds.Id.textView5)).setText(s5);
                ((TextView) _$_findCachedViewById(ResourceIds.Id.textView5)).setTextColor(ColorUtils.contrastTextColor(color5));
            }
        });
    }

    /**
     * Same lazy id-to-view cache as the other screens, kept per activity instance.
     */
    private HashMap _$_findViewCache12;

    // Looks each view up once and caches it by id.
    public final View _$_findCachedViewById(int viewId) {
        if (_$_findViewCache12 == null) {
            this._$_findViewCache12 = new HashMap<>();
        }
        View view = (View) _$_findViewCache12.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            _$_findViewCache12.put(viewId, view);
        }
        return view;
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Only request code 100 with RESULT_OK and non-null data is handled; any other result
            // goes straight to super.
            if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
                ArrayList<com.nguyenhoanglam.imagepicker.d.c> pickedImages = data.getParcelableArrayListExtra("ImagePickerImages");
                // Throws if the result has no image list under that key, so a missing extra never
                // reaches the size check.
                Intrinsics.checkExpressionValueIsNotNull(pickedImages, "data.getParcelableArrayL\u2026xtra(Config.EXTRA_IMAGES)");
                selectedImages = pickedImages;
                // An empty selection leaves the current image and palette on screen.
                if (this.selectedImages.size() > 0) {
                    // Only the first selected entry is used; its string is opened as a file path.
                    String path = this.selectedImages.get(0).a();
                    InputStream stream = (InputStream) (new FileInputStream(path));
                    Bitmap bitmap = BitmapFactory.decodeStream(stream);
                    stream.close();
                    ((ImageView) _$_findCachedViewById(ResourceIds.Id.imageView)).setImageBitmap(bitmap);
                    // A null decode result is still set on the view, but this check then throws
                    // before palette generation starts.
                    Intrinsics.checkExpressionValueIsNotNull(bitmap, "bitmap");
                    showPalette(bitmap);
                }
            }

            // Runs for every result, handled or not, so the base activity still sees it.
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable thrown) {
            // Lets the IOException from the file stream leave this override, which cannot declare
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Has the public void (View) shape that a layout onClick attribute needs and passes the
     * current selection to the picker.
     */
    public final void onClickImageView(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        com.nguyenhoanglam.imagepicker.ui.imagepicker.c.a((Activity) this).a("#212121").b("#000000").c("#FFFFFF").d("#FFFFFF").e("#4CAF50").f("#212121").b().c().d().e().h("Albums").i("Galleries").g("Done").j("You have reached selection limit").f().k("ImagePicker").a(this.selectedImages).g().a();
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            this.setContentView(R.layout.activity_image_colors);
            ((Toolbar) _$_findCachedViewById(ResourceIds.Id.toolbar)).setTitle((CharSequence) PaletteCatalog.getSelectedPaletteName());
            ((Toolbar) _$_findCachedViewById(ResourceIds.Id.toolbar)).setLogo(PaletteCatalog.getSelectedPaletteImageRes());
            this.setSupportActionBar((Toolbar) _$_findCachedViewById(ResourceIds.Id.toolbar));
            // nextInt(10) gives 0 to 9 and % 3 folds that to 0, 1 or 2; 0 comes from 0, 3, 6 and
            // 9, so the first sample is chosen 4 times in 10 and the others 3 times each.
            int random = (new Random()).nextInt(10);
            int position = random % 3;
            String imageName = this.sampleImages[position];
            // Opens the asset stream, which is closed right after decoding.
            InputStream stream = this.getAssets().open(imageName);
            Bitmap image = BitmapFactory.decodeStream(stream);
            stream.close();
            ((ImageView) _$_findCachedViewById(ResourceIds.Id.imageView)).setImageBitmap(image);
            Intrinsics.checkExpressionValueIsNotNull(image, "bitmap");
            showPalette(image);
            // The ad request comes last, after the image is shown and palette generation has
            // started.
            AdHelper.showAd((Activity) this);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }
}
