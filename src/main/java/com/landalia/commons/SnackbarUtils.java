/*
 * Builds Snackbars with a themed background. makeDefaultSnackbar gives a short one in
 * successColor, and makeErrorSnackbar a long one in errorColor with yellow message text. Both go
 * through applyColorTheme, where themes 1 to 4 map to success, info, warning and error. Any other
 * theme number leaves the Snackbar unstyled. Neither factory calls show().
 */
package com.landalia.commons;

import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import com.landalia.colortools.R;

public final class SnackbarUtils {
    /**
     * The colors are packed ARGB ints that are public and mutable, so reassigning one changes
     * every Snackbar styled afterwards.
     */
    public static int errorColor = -769226;
    public static int infoColor = -11751600;
    public static int successColor = -14576141;
    public static int warningColor = -16121;

    public static Snackbar makeDefaultSnackbar(View anchor, String message) {
        Snackbar snackbar = Snackbar.make(anchor, message, Snackbar.LENGTH_SHORT);
        applyColorTheme(snackbar, 1);
        return snackbar;
    }

    private static void applyColorTheme(Snackbar snackbar, int theme) {
        switch (theme) {
            case 1 :
                setSnackbarBackground(snackbar, SnackbarUtils.successColor);
                break;
            case 2 :
                setSnackbarBackground(snackbar, infoColor);
                break;
            case 3 :
                setSnackbarBackground(snackbar, warningColor);
                break;
            case 4 :
                int backGroundColor = SnackbarUtils.errorColor;
                int textColor = Color.YELLOW;
                View view = snackbar.getView();

                // Nothing is recolored when the view is null.
                if (view != null) {
                    view.setBackgroundColor(backGroundColor);
                    // snackbar_text is the message TextView inside the design library's Snackbar
                    // layout. Only the error theme recolors it.
                    TextView tv = (TextView)view.findViewById(R.id.snackbar_text);
                    tv.setTextColor(textColor);
                }
                break;
        }
    }

    public static Snackbar makeErrorSnackbar(View anchor, String message) {
        Snackbar snackbar = Snackbar.make(anchor, message, Snackbar.LENGTH_LONG);
        applyColorTheme(snackbar, 4);
        return snackbar;
    }

    private static void setSnackbarBackground(Snackbar snackbar, int backGroundColor) {
        View view = snackbar.getView();

        if (view != null) {
            view.setBackgroundColor(backGroundColor);
        }
    }
}
