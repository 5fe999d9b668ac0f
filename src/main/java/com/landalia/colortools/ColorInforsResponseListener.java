/*
 * Receives the list page body from Volley, casts it to String and passes it to the activity's
 * loadHtml bridge. The type parameter T is unused.
 */
package com.landalia.colortools;

import com.android.volley.Response;

final class ColorInforsResponseListener<T> implements Response.Listener {
    final ColorInforsActivity host;
    ColorInforsResponseListener(ColorInforsActivity host) { this.host = host; }

    @Override
    public final void onResponse(Object value) {
        String response = (String) value;
        ColorInforsActivity.loadHtml(this.host, response);
    }
}
