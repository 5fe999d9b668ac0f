package com.landalia.colortools;

import com.a.a.m;

final class ColorInforsResponseListener<T> implements m.b {
    final ColorInforsActivity host;
    ColorInforsResponseListener(ColorInforsActivity host) { this.host = host; }

    @Override
    public final void a(Object value) {
        String response = (String) value;
        ColorInforsActivity.loadHtml(this.host, response);
    }
}
