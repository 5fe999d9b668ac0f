/*
 * Resolves string and mipmap resources by name within the app's own package at runtime, instead of
 * through R ids.
 */
package com.landalia.commons;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceHelper {
    public static String getStringByName(String name, Context ctx) {
        Resources res = ctx.getResources();
        String packageName = ctx.getPackageName();
        // An unknown name gives id 0, and getString(0) then throws Resources.NotFoundException.
        return ctx.getString(res.getIdentifier(name, "string", packageName));
    }

    public static Integer getMipmapIdByName(String name, Context ctx) {
        Resources res = ctx.getResources();
        String packageName = ctx.getPackageName();
        // An unknown name returns 0 here rather than throwing.
        return res.getIdentifier(name, "mipmap", packageName);
    }
}
