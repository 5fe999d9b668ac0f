package com.landalia.colortools.colors;

import a.b_2;
import a.c_2;
import a.f.e;

import a.d.b.f;
import a.d.b.j;
import a.d.b.l;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A named group of colors held as one space-delimited string, plus a tag.
 */
public final class ColorGroup {

    static final e[] delegatedProperties = new e[]{(e)l.a(new j(l.a(ColorGroup.class), "palletteColors", "getPalletteColors()Ljava/util/List;")), (e)l.a(new j(l.a(ColorGroup.class), "hexColors", "getHexColors()Ljava/util/List;"))};
    
    private final b_2 palletteColorsLazy;
    
    public final String name;
    
    final String colors;
    
    public final String tag;
    
    public final b_2 hexColors;
    
    @SuppressWarnings("unchecked")
    public final List<Integer> getPalletteColors() {
        return (List<Integer>)this.palletteColorsLazy.a();
    }

    public ColorGroup(String name, String colors, String tag) {
        super();
        f.b(name, "name");
        f.b(colors, "colors");
        f.b(tag, "tag");
        
        this.name = name;
        this.colors = colors;
        this.tag = tag;
        
        // Each token from colors, split on a single space, goes to Color.parseColor. That call
        // throws on anything that is not a color string, so every token must be one.
        this.palletteColorsLazy =  c_2.a(() -> {
            Iterable<String> iterable = (Iterable<String>)a.h.b.b((CharSequence)this.colors, new String[]{" "});
            Collection<Integer> destination = (Collection<Integer>) new ArrayList(a.a.e.a((Iterable<?>)iterable));
            for (String item:iterable) {
                destination.add(Color.parseColor(item));
            }
             return (List<Integer>)destination;
        });
        
        // Same tokens as getPalletteColors, kept as unparsed strings.
        this.hexColors = c_2.a(()->{
            return (List<String>) a.h.b.b((CharSequence)colors, new String[]{" "});
        });
    }

    @Override
    public final boolean equals(Object obj) {
        if(this==obj) return true;
        if(!(obj instanceof ColorGroup)) return false;
        ColorGroup colorGroup = (ColorGroup)obj;
        if(!f.a((Object) name,(Object) (colorGroup.name)))return false;
        if(!f.a((Object) colors,(Object) (colorGroup.colors)))return false;
        if(!f.a((Object) tag,(Object) (colorGroup.tag)))return false;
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
