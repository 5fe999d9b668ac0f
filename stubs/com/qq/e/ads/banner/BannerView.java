// Stand-in for Tencent GDT's BannerView (not served here): a plain grey placeholder, its parent's
// width and 50dp high, that fetches nothing and tells its listener it has an ad.
package com.qq.e.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class BannerView extends View {
    private AbstractBannerADListener listener;

    public BannerView(Activity activity, ADSize size, String appId, String posId) {
        super(activity);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(50 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * Ignored here; in GDT it sets how many seconds pass before the banner fetches a fresh ad.
     */
    public void setRefresh(int seconds) {
    }

    public void setADListener(AbstractBannerADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        setBackgroundColor(Color.LTGRAY);
        if (listener != null) {
            listener.onADReceiv();
        }
    }
}
