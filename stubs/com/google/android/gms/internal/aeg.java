// Stand-in for the Google Mobile Ads class that hands RewardVideoManager a client (not served here).
package com.google.android.gms.internal;

public final class aeg {
    public static ady b() {
        return new ady();
    }
}
