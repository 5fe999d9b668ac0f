/*
 * Singleton that picks one of eight ad unit pairs by the clock at class load. That one index
 * serves both the banner unit read by AdHelper and the rewarded video this class initializes,
 * loads and shows. Callers run initRewardAd first, then setupAndLoad, and after that
 * loadAdIfNeeded or showRewardAd. adLoaded marks a request in flight so that repeated calls don't
 * request again, and a() and the failure callback clear it.
 */
package com.landalia.commons;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.internal.ady;
import com.google.android.gms.internal.aed;
import com.google.android.gms.internal.aeg;
import com.google.android.gms.internal.agf;
import com.google.android.gms.internal.agg;

public final class RewardVideoManager implements RewardedVideoAdListener {
    /**
     * Package-private so that AdHelper can index initPairs with it. It equals selectedIndex.
     */
    int pairIndex = 0;
    private int selectedIndex = 0;
    private boolean adLoaded = false;
    private Context appContext;
    private RewardedVideoAd rewardAd;

    // Reward unit id of the selected pair
    private String getRewardUnitId() {
        return rewardPairs[selectedIndex].unitId;
    }

    private RewardVideoManager() {
        // For example, a time of 1234567 ms gives 1234567 % 8 = 7, which selects the last pair.
        // rewardPairs is indexed with the same value, so it must be at least as long as initPairs.
        pairIndex = (int) (System.currentTimeMillis() % initPairs.length);
        selectedIndex = pairIndex;
    }

    public static RewardVideoManager getInstance() {
        return instance;
    }

    static final class AdUnitPair {
        String appId;
        String unitId;
        AdUnitPair(String appId, String unitId) {
            this.appId = appId;
            this.unitId = unitId;
        }
    }

    static final AdUnitPair[] initPairs = {
            new AdUnitPair("YOUR_ADMOB_APP_ID_1", "YOUR_ADMOB_UNIT_ID_1"),
            new AdUnitPair("YOUR_ADMOB_APP_ID_2", "YOUR_ADMOB_UNIT_ID_2"),
            new AdUnitPair("YOUR_ADMOB_APP_ID_3", "YOUR_ADMOB_UNIT_ID_3"),
            new AdUnitPair("YOUR_ADMOB_APP_ID_4", "YOUR_ADMOB_UNIT_ID_4"),
            new AdUnitPair("YOUR_ADMOB_APP_ID_5", "YOUR_ADMOB_UNIT_ID_5"),
            new AdUnitPair("YOUR_ADMOB_APP_ID_6", "YOUR_ADMOB_UNIT_ID_6"),
            new AdUnitPair("YOUR_ADMOB_APP_ID_7", "YOUR_ADMOB_UNIT_ID_7"),
            new AdUnitPair("YOUR_ADMOB_APP_ID_8", "YOUR_ADMOB_UNIT_ID_8")
    };

    static final AdUnitPair[] rewardPairs = {
            new AdUnitPair("YOUR_ADMOB_APP_ID_1", "YOUR_ADMOB_UNIT_ID_1"),
            new AdUnitPair("YOUR_ADMOB_APP_ID_2", "YOUR_ADMOB_UNIT_ID_9"),
            new AdUnitPair("YOUR_ADMOB_APP_ID_3", "YOUR_ADMOB_UNIT_ID_10"),
            new AdUnitPair("YOUR_ADMOB_APP_ID_4", "YOUR_ADMOB_UNIT_ID_11"),
            new AdUnitPair("YOUR_ADMOB_APP_ID_5", "YOUR_ADMOB_UNIT_ID_12"),
            new AdUnitPair("YOUR_ADMOB_APP_ID_6", "YOUR_ADMOB_UNIT_ID_13"),
            new AdUnitPair("YOUR_ADMOB_APP_ID_7", "YOUR_ADMOB_UNIT_ID_14"),
            new AdUnitPair("YOUR_ADMOB_APP_ID_8", "YOUR_ADMOB_UNIT_ID_15")
    };

    static final String[] fallbackUnitIds = {
            "YOUR_ADMOB_UNIT_ID_16",
    };

    // Created after the unit tables above, which its constructor reads.
    private static RewardVideoManager instance = new RewardVideoManager();

    @Override
    public final void a() {
        // Clears the pending flag, so the next setupAndLoad or loadAdIfNeeded may request again.
        adLoaded = false;
    }

    @Override
    public final void onRewarded(RewardItem rewardItem) {}

    @Override
    public final void onRewardedVideoAdFailedToLoad(int errorCode) {
        // A failed load also clears the flag, which allows a retry on the next load call.
        this.adLoaded = false;
    }

    @Override
    public final void b() {}

    @Override
    public final void c() {}

    @Override
    public final void d() {}

    @Override
    public final void e() {}

    /**
     * Only the first call that stores a non-null context does anything; after that, appContext is
     * set and later calls return at once. With a null context, appContext stays null and the check
     * below throws IllegalArgumentException, unless the internal object was already set up. The
     * app id comes from initPairs at the chosen index.
     */
    public final void initRewardAd(Context activityContext) {
        if (this.appContext != null) {
            return;
        } else {
            this.appContext = activityContext;
            String appId = initPairs[selectedIndex].appId;
            Context context = this.appContext;

            // Initializes the mobile ads SDK once with the selected app id
            agf adsInternal = agf.a();
            synchronized (agf.a) {
                if (adsInternal.b == null) {
                    if (context == null) {
                        throw new IllegalArgumentException("Context cannot be null.");
                    }
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        ady clientFactory = aeg.b();
                        adsInternal.b = ady.a(context, false, new aed(clientFactory, context));
                        adsInternal.b.a();
                        if (appId != null) {
                            adsInternal.b.a(appId, com.google.android.gms.a.c.a(new agg(adsInternal, context)));
                        }
                    } catch (RemoteException e) {}
                }
            }
        }
    }

    /**
     * Does nothing until initRewardAd has stored a context. It re-attaches this object as the
     * listener on each call. It requests the selected reward unit only when no request is pending
     * and no ad is ready.
     */
    public final void setupAndLoad() {
        if (this.appContext != null) {
            Context context = this.appContext;
            rewardAd = agf.a().a(context);
            rewardAd.setRewardedVideoAdListener(this);
            if (!adLoaded &&!rewardAd.isLoaded()) {
                rewardAd.loadAd(this.getRewardUnitId(), new AdRequest.Builder().build());
                adLoaded = true;
            }
        }
    }

    /**
     * Uses the same request guard as setupAndLoad but does not re-acquire the ad object. It is a
     * no-op before setupAndLoad has run.
     */
    public final void loadAdIfNeeded() {
        if (rewardAd != null && !adLoaded && !rewardAd.isLoaded()) {
            rewardAd.loadAd(this.getRewardUnitId(), new AdRequest.Builder().build());
            adLoaded = true;
        }
    }

    /**
     * Requires setupAndLoad to have run, since rewardAd is dereferenced without a null check. When
     * no ad is loaded yet, the call does nothing.
     */
    public final void showRewardAd() {
        if (rewardAd.isLoaded()) {
            rewardAd.b();
        }
    }
}
