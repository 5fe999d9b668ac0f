// Stand-in for the image picker library's builder (not served here), chained as
// ImageColorsActivity chains it. The colours, titles and modes only style the real library's
// screen and are not used by this plain one; a() opens ImagePickerActivity, which answers with
// request code 100.
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class c {
    private final Activity activity;

    private c(Activity activity) {
        this.activity = activity;
    }

    public static c a(Activity activity) {
        return new c(activity);
    }

    public c a(String toolbarColor) { return this; }
    public c b(String statusBarColor) { return this; }
    public c c(String toolbarTextColor) { return this; }
    public c d(String toolbarIconColor) { return this; }
    public c e(String progressBarColor) { return this; }
    public c f(String backgroundColor) { return this; }
    public c g(String doneTitle) { return this; }
    public c h(String folderTitle) { return this; }
    public c i(String imageTitle) { return this; }
    public c j(String limitMessage) { return this; }
    public c k(String savePath) { return this; }
    /**
     * The passed images are ignored here, while the real builder opens its picker with them
     * already marked as selected.
     */
    public c a(ArrayList<com.nguyenhoanglam.imagepicker.d.c> selectedImages) { return this; }
    public c b() { return this; }
    public c c() { return this; }
    public c d() { return this; }
    public c e() { return this; }
    public c f() { return this; }
    public c g() { return this; }

    public void a() {
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class), 100);
    }
}
