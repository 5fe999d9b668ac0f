// Stand-in for a Google Mobile Ads start-up callback that RewardVideoManager builds (not served
// here).
package com.google.android.gms.internal;

import android.content.Context;

public final class agg {
    public agg(agf owner, Context context) {
    }
}
