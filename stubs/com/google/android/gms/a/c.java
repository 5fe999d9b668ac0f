// Stand-in for the Google Play services object wrapper that RewardVideoManager uses (not served
// here).
package com.google.android.gms.a;

public final class c {
    public static c a(Object object) {
        return new c();
    }
}
