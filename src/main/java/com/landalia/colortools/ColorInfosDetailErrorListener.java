/*
 * Shared stateless Volley error callback for the detail request. It ignores every error, so a
 * failed fetch leaves the WebView blank.
 */
package com.landalia.colortools;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class ColorInfosDetailErrorListener implements Response.ErrorListener {

    ColorInfosDetailErrorListener(){}
    public static final ColorInfosDetailErrorListener INSTANCE = new ColorInfosDetailErrorListener();

    @Override
    public final void onErrorResponse(VolleyError error) {
    }

}
