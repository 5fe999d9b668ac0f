// Stand-in for Google Mobile Ads' AdSize (not served here): the banner's height, in dp.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize g = new AdSize(50);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
