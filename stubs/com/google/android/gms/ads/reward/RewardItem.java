// Stand-in for Google Mobile Ads' RewardItem (not served here): the reward a listener is handed.
package com.google.android.gms.ads.reward;

/**
 * Has no getType or getAmount, unlike the real RewardItem.
 */
public interface RewardItem {
}
