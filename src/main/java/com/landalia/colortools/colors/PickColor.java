/*
 * A serializable value for a named pick color. Its hexColors string lists one or more hex colors
 * separated by commas, and a flag marks it as a gradient. getHexColorList splits that string
 * afresh on every call. Equality and hashing cover all three fields.
 */
package com.landalia.colortools.colors;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.Serializable;
import java.util.List;

public final class PickColor implements Serializable {

    public final String name;

    public final String hexColors;

    final boolean gradient;

    /**
     * Parsing the hex color list. Split it by ",", return the hexColor list.
     * @return  hex color list
     */
    public final List<String> getHexColorList() {
        // For example, "#FFF,#000" gives ["#FFF", "#000"]. Tokens are not trimmed, so "#FFF, #000"
        // keeps a leading space in " #000".
        return StringsKt.split(hexColors, new String[]{","}, false, 0);
    }

    public PickColor(String name, String hexColors, boolean gradient) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(hexColors, "hexColors");
        this.name = name;
        this.hexColors = hexColors;
        this.gradient = gradient;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this==obj) return true;
        if(!(obj instanceof PickColor)) return false;
        PickColor pickColor = (PickColor)obj;
        if(!Intrinsics.areEqual(name, pickColor.name))return false;
        if(!Intrinsics.areEqual(hexColors, pickColor.hexColors))return false;
        if(!(gradient== pickColor.gradient))return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int nameHash = (name != null?name.hashCode():0) * 31;
        // Combines as (h(name)*31 + h(hexColors))*31, after which the gradient flag adds 1 or 0.
        int nameColorsHash = (nameHash + (hexColors != null?hexColors.hashCode():0)) * 31;
        int gradientHash = (gradient?1:0);
        return nameColorsHash + gradientHash;
    }

    @Override
    public final String toString() {
        return "MyPickColor(name="+name+", hexColors="+hexColors+", isGradient="+gradient+")";
    }

}
