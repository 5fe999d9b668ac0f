// Stand-in for Tencent GDT's SplashAD (not served here): fetches nothing, shows a plain grey
// placeholder in the container, counts down three seconds and dismisses itself.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

public final class SplashAD {
    private static final long DURATION = 3000;

    public SplashAD(Activity activity, ViewGroup container, View skipContainer, String appId, String posId,
                    final SplashADListener listener, int fetchDelay) {
        // fetchDelay and skipContainer are ignored and onNoAD is never called, unlike GDT, which
        // reports onNoAD when no ad arrives within fetchDelay.
        View placeholder = new View(activity);
        placeholder.setBackgroundColor(Color.LTGRAY);
        container.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onADPresent();
        Handler handler = new Handler();
        for (long left = DURATION; left > 0; left -= 1000) {
            final long millisUntilFinished = left;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.onADTick(millisUntilFinished);
                }
            }, DURATION - left);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onADDismissed();
            }
        }, DURATION);
    }
}
