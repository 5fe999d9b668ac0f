package com.landalia.colortools;

import com.a.a.m;

final class ColorInfosDetailErrorListener implements m.a_2 {

    ColorInfosDetailErrorListener(){}
    public static final ColorInfosDetailErrorListener INSTANCE = new ColorInfosDetailErrorListener();

}
