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
import java.util.Collection;
import java.util.List;

/**
 * A named group of colors held as one space-delimited string, plus a tag.
 */
public final class ColorGroup {

    static final KProperty[] delegatedProperties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ColorGroup.class), "palletteColors", "getPalletteColors()Ljava/util/List;")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ColorGroup.class), "hexColors", "getHexColors()Ljava/util/List;"))};
    
    private final Lazy palletteColorsLazy;
    
    public final String name;
    
    final String colors;
    
    public final String tag;
    
    public final Lazy hexColors;
    
    @SuppressWarnings("unchecked")
    public final List<Integer> getPalletteColors() {
        return (List<Integer>)this.palletteColorsLazy.getValue();
    }

    @SuppressWarnings("unchecked")
    public final List<String> getHexColors() {
        return (List<String>)this.hexColors.getValue();
    }

    public ColorGroup(String name, String colors, String tag) {
        super();
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(colors, "colors");
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        
        this.name = name;
        this.colors = colors;
        this.tag = tag;
        
        // Each token from colors, split on a single space, goes to Color.parseColor. That call
        // throws on anything that is not a color string, so every token must be one.
        this.palletteColorsLazy =  LazyKt.lazy(() -> {
            Iterable<String> iterable = (Iterable<String>)StringsKt.split((CharSequence)this.colors, new String[]{" "}, false, 0);
            Collection<Integer> destination = (Collection<Integer>) new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (String item:iterable) {
                destination.add(Color.parseColor(item));
            }
             return (List<Integer>)destination;
        });
        
        // Same tokens as getPalletteColors, kept as unparsed strings.
        this.hexColors = LazyKt.lazy(()->{
            return (List<String>) StringsKt.split((CharSequence)colors, new String[]{" "}, false, 0);
        });
    }

    @Override
    public final boolean equals(Object obj) {
        if(this==obj) return true;
        if(!(obj instanceof ColorGroup)) return false;
        ColorGroup colorGroup = (ColorGroup)obj;
        if(!Intrinsics.areEqual((Object) name,(Object) (colorGroup.name)))return false;
        if(!Intrinsics.areEqual((Object) colors,(Object) (colorGroup.colors)))return false;
        if(!Intrinsics.areEqual((Object) tag,(Object) (colorGroup.tag)))return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is (name*31 + colors)*31 + tag. For example, hashes 1, 2, 3 give 1026.
        String name = this.name;
        int nameHash = (name != null?name.hashCode():0) * 31;
        String colors = this.colors;
        int nameColorsHash = ((colors != null?colors.hashCode():0) + nameHash) * 31;
        String tag = this.tag;
        return nameColorsHash + (tag != null?tag.hashCode():0);
    }

    @Override
    public final String toString() {
        return name+") \n "+colors+")";
    }
}
