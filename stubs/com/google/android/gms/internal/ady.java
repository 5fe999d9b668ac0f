// Stand-in for the Google Mobile Ads client that RewardVideoManager starts (not served here): it
// talks to no server.
package com.google.android.gms.internal;

import android.content.Context;

import com.google.android.gms.a.c;

public class ady {
    public static ady a(Context context, boolean flag, aed factory) {
        return new ady();
    }

    public void a() {
    }

    public void a(String appId, c wrapper) {
    }
}
