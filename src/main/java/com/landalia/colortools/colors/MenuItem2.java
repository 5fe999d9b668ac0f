package com.landalia.colortools.colors;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItem2 {
    final String name;

    final String icon;

    final String action;

    public MenuItem2(String name, String icon, String action) {
        super();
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
        if(!(obj instanceof MenuItem2)) return false;
        MenuItem2 menuItem = (MenuItem2)obj;
        if(!Intrinsics.areEqual((Object) name,(Object) (menuItem.name)))return false;
        if(!Intrinsics.areEqual((Object) icon,(Object) (menuItem.icon)))return false;
        if(!Intrinsics.areEqual((Object) action,(Object) (menuItem.action)))return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is (name*31 + icon)*31 + action over the String hashes. For example, hashes 1, 2, 3
        // give (31+2)*31+3 = 1026.
        String name = this.name;
        int nameHash = (name != null?name.hashCode():0) * 31;
        String icon = this.icon;
        int nameIconHash = ((icon != null?icon.hashCode():0) + nameHash) * 31;
        String action = this.action;
        return nameIconHash + (action != null?action.hashCode():0);
    }

    @Override
    public final String toString() {
        return "MenuItem(name="+name+", icon="+icon+", action="+action+")";
    }

}
