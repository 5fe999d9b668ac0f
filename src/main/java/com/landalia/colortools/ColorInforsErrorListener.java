package com.landalia.colortools;

import com.a.a.m;

final class ColorInforsErrorListener implements m.a_2 {
    public static final ColorInforsErrorListener INSTANCE = new ColorInforsErrorListener();

    ColorInforsErrorListener(){
    }
}
