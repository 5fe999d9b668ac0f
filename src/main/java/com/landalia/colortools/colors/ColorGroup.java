/*
 * Holds a named, tagged group of colors given as one space-separated string, and exposes that
 * string lazily in two forms: parsed color ints and the raw hex tokens. Both lazy values split the
 * same string on single spaces, so two spaces in a row yield an empty token. Equality and hashing
 * depend only on name, colors and tag, never on the lazy caches.
 */
package com.landalia.colortools.colors;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class ColorGroup {

    /**
     * Kotlin property references for the two lazily computed properties, palletteColors and
     * hexColors, each identified by its getter's JVM signature.
     */
    static final KProperty[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ColorGroup.class), "palletteColors", "getPalletteColors()Ljava/util/List;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ColorGroup.class), "hexColors", "getHexColors()Ljava/util/List;"))};
    
    private final Lazy<List<Integer>> palletteColorsLazy;
    
    public final String name;
    
    final String colors;
    
    public final String tag;
    
    public final Lazy<List<String>> hexColors;
    
    /**
     * The first call parses every token with Color.parseColor and caches the list, so later calls
     * skip the parse. For example, "#FF0000 #00FF00" yields [0xFFFF0000, 0xFF00FF00]. A token
     * parseColor does not recognize makes this call throw.
     */
    public final List<Integer> getPalletteColors() {
        return this.palletteColorsLazy.getValue();
    }

    public final List<String> getHexColors() {
        return this.hexColors.getValue();
    }

    public ColorGroup(String name, String colors, String tag) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(colors, "colors");
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        
        this.name = name;
        this.colors = colors;
        this.tag = tag;
        
        this.palletteColorsLazy =  LazyKt.lazy(() -> {
            // A limit of 0 means no limit on the number of pieces, and false keeps the match
            // case-sensitive.
            List<String> tokens = StringsKt.split(this.colors, new String[]{" "}, false, 0);
            // Presizes the list to the token count, because a List is always a collection.
            List<Integer> parsedColors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tokens, 10));
            for (String item:tokens) {
                parsedColors.add(Color.parseColor(item));
            }
            return parsedColors;
        });
        
        this.hexColors = LazyKt.lazy(()->{
            // Gives the same token list the parse step uses, but keeps each token as text.
            return StringsKt.split(colors, new String[]{" "}, false, 0);
        });
    }

    @Override
    public final boolean equals(Object obj) {
        if(this==obj) return true;
        if(!(obj instanceof ColorGroup)) return false;
        ColorGroup colorGroup = (ColorGroup)obj;
        if(!Intrinsics.areEqual(name, colorGroup.name))return false;
        if(!Intrinsics.areEqual(colors, colorGroup.colors))return false;
        if(!Intrinsics.areEqual(tag, colorGroup.tag))return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The constructor rejects nulls and the fields are final, so the null branches here always
        // take the hashCode side. The result is (h(name)*31 + h(colors))*31 + h(tag).
        int nameHash = (name != null?name.hashCode():0) * 31;
        int nameColorsHash = ((colors != null?colors.hashCode():0) + nameHash) * 31;
        return nameColorsHash + (tag != null?tag.hashCode():0);
    }

    @Override
    public final String toString() {
        // For example, name "Red" and colors "#F00" produce "Red) \n #F00)".
        return name+") \n "+colors+")";
    }
}
