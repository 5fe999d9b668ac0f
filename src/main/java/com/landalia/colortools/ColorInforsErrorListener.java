/*
 * Single shared Volley error callback for the list page request. It discards every error, so a
 * failed fetch leaves the WebView blank.
 */
package com.landalia.colortools;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class ColorInforsErrorListener implements Response.ErrorListener {
    public static final ColorInforsErrorListener INSTANCE = new ColorInforsErrorListener();

    ColorInforsErrorListener(){
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
