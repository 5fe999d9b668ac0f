/*
 * A value object for a menu entry: its name, icon and action strings, all checked non-null when it
 * is built. equals, hashCode and toString depend on all three fields, so two entries with the same
 * strings act as one key in hash collections.
 */
package com.landalia.colortools.colors;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItem {
    final String name;

    final String icon;

    final String action;

    public MenuItem(String name, String icon, String action) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(icon, "icon");
        Intrinsics.checkParameterIsNotNull(action, "action");
        this.name = name;
        this.icon = icon;
        this.action = action;
    }

    /**
     * Equality covers name, icon and action, the same fields as hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if(this==obj) return true;
        // instanceof is false for null, so equals(null) returns false here.
        if(!(obj instanceof MenuItem)) return false;
        MenuItem menuItem = (MenuItem)obj;
        if(!Intrinsics.areEqual(name, menuItem.name))return false;
        if(!Intrinsics.areEqual(icon, menuItem.icon))return false;
        if(!Intrinsics.areEqual(action, menuItem.action))return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is (name*31 + icon)*31 + action over the String hashes. For example, hashes 1, 2, 3
        // give (31+2)*31+3 = 1026.
        int nameHash = (name != null?name.hashCode():0) * 31;
        int nameIconHash = ((icon != null?icon.hashCode():0) + nameHash) * 31;
        // int arithmetic wraps on overflow, which is fine here because a hash only has to be
        // consistent with equals.
        return nameIconHash + (action != null?action.hashCode():0);
    }

    @Override
    public final String toString() {
        return "MenuItem(name="+name+", icon="+icon+", action="+action+")";
    }

}
