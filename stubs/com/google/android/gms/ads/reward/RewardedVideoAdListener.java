// Stand-in for Google Mobile Ads' RewardedVideoAdListener (not served here), under the names the
// app implements. a() is told when an ad closes.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
    void a();

    void b();

    void c();

    void d();

    void e();

    void onRewarded(RewardItem rewardItem);

    void onRewardedVideoAdFailedToLoad(int errorCode);
}
