// Stand-in for Google Mobile Ads' RewardedVideoAd (not served here): a load is ready at once, and
// b(), the show, plays nothing but ends the ad, so its listener hears the close.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public final class RewardedVideoAd {
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        loaded = true;
    }

    /**
     * Never calls onRewarded, unlike the real ad after a full viewing.
     */
    public void b() {
        loaded = false;
        if (listener != null) {
            listener.a();
        }
    }
}
