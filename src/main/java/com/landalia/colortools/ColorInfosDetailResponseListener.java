/*
 * Passes the detail page body from Volley to ColorInfosDetailActivity.loadHtml, which puts the
 * tapped link into it before rendering. The type parameter T is unused.
 */
package com.landalia.colortools;

import com.android.volley.Response;

final class ColorInfosDetailResponseListener<T> implements Response.Listener {

    final ColorInfosDetailActivity host;

    ColorInfosDetailResponseListener(ColorInfosDetailActivity host) {
        this.host = host;
    }

    @Override
    public final void onResponse(Object value) {
        String response = (String) value;
        ColorInfosDetailActivity.loadHtml(this.host, response);

    }
}
