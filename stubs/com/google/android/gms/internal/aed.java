// Stand-in for a Google Mobile Ads client factory that RewardVideoManager builds (not served here).
package com.google.android.gms.internal;

import android.content.Context;

public final class aed {
    public aed(ady client, Context context) {
    }
}
