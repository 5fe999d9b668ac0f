/*
 * Decides whether ads may show from a launch counter kept in default shared preferences. When they
 * may, showAd puts one banner into the calling activity, either a BannerView or a Google Mobile
 * Ads AdView whose unit comes from RewardVideoManager's clock-chosen pair. SplashAdActivity
 * advances the counter, while showAd only reads it. The activity's layout must hold the
 * admobLayout or GDT_bannerContainer view that the chosen branch casts and fills.
 */
package com.landalia.commons;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.comm.util.AdError;
import com.landalia.colortools.R;

public final class AdHelper {
    private static Context appContext;
    /**
     * Ads start once the stored count exceeds this value, that is at 4 or more.
     */
    private static int useCountThreshold = 3;

    public static void showAd(Activity activity) {
        if(shouldShowAd(activity, false)) {
            // Divisor for the pick below. It stays 1 unless the com.google.android.gms package is
            // installed, and is then 2.
            int flag = 1;

            PackageManager pm = activity.getPackageManager();
            try {
                PackageInfo packageInfo = pm.getPackageInfo("com.google.android.gms",0);
                int versionCode = packageInfo.versionCode;
                flag = 2;
            } catch (PackageManager.NameNotFoundException e) {}

            // With flag 1 the remainder is always 0, so only the BannerView path runs. With flag
            // 2, an even millisecond time picks the banner and an odd one picks the AdView.
            switch ((int) (System.currentTimeMillis() % flag)) {
                case 0:
                    showBannerAd(activity);
                    break;
                case 1:
                    appContext = activity.getApplicationContext();
                    AdView adView = new AdView(activity);
                    RewardVideoManager manager = RewardVideoManager.getInstance();
                    adView.setAdUnitId(RewardVideoManager.initPairs[manager.pairIndex].unitId);
                    adView.setAdSize(AdSize.g);
                    LinearLayout adBox = (LinearLayout) activity.findViewById(R.id.admobLayout);
                    adBox.addView(adView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                    break;
                default:
                    showBannerAd(activity);
                    break;
            }
        }
        
    }
    
    /**
     * Counting stops at threshold + 1. With increment true, counts 0 to 3 each become one higher
     * and return false. The call that sees 4 returns true without writing, so the fifth counted
     * launch is the first with ads. With increment false nothing is stored. commit() writes
     * synchronously.
     */
    public static boolean shouldShowAd(Activity activity, boolean increment) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        int useCount = pref.getInt("useCount", 0);
        if(useCount > useCountThreshold) {
            return true;
        } else {
            if(increment) {
                ++useCount;
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("useCount", useCount);
                editor.commit();
            }

            return false;
        }
    }

    /**
     * Adds the BannerView to the RelativeLayout GDT_bannerContainer and starts loading it. The
     * listener ignores both of its callbacks, so a failed load leaves the container empty.
     */
    private static void showBannerAd(Activity activity) {
        
        BannerView bv = new BannerView(activity, ADSize.BANNER, "YOUR_GDT_APP_ID", "YOUR_GDT_BANNER_POS_ID");
        bv.setRefresh(30);
        bv.setADListener(new AbstractBannerADListener() {
            public final void onADReceiv() {}
        
            public final void onNoAD(AdError error) {
            }
        });
        ((RelativeLayout)activity.findViewById(R.id.GDT_bannerContainer)).addView(bv);
        bv.loadAD();
      
    }
}
