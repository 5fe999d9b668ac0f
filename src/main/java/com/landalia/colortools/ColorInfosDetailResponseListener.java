package com.landalia.colortools;

import com.a.a.m;

final class ColorInfosDetailResponseListener<T> implements m.b {

    final ColorInfosDetailActivity host;

    ColorInfosDetailResponseListener(ColorInfosDetailActivity host) {
        this.host = host;
    }

    @Override
    public final void a(Object value) {
        String response = (String) value;
        ColorInfosDetailActivity.loadHtml(this.host, response);

    }
}
