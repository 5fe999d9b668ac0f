// Stand-in for the Google Mobile Ads start-up class that RewardVideoManager calls (not served
// here): holds the one client, under its lock, and the one rewarded video ad.
package com.google.android.gms.internal;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public final class agf {
    public static final Object a = new Object();
    private static final agf instance = new agf();

    public ady b;
    private final RewardedVideoAd rewardedVideoAd = new RewardedVideoAd();

    public static agf a() {
        return instance;
    }

    public RewardedVideoAd a(Context context) {
        return rewardedVideoAd;
    }
}
