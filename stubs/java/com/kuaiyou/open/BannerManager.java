// Stand-in for the AdView (kuaiyou) ad SDK (not served here): a placeholder banner view.
package com.kuaiyou.open;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class BannerManager {
    private TextView banner;

    BannerManager() {
    }

    public void loadBannerAd(Context context, String appId, String adId, int type) {
        banner = new TextView(context);
        banner.setText("广告");
        banner.setGravity(Gravity.CENTER);
        banner.setBackgroundColor(0xFFDDDDDD);
    }

    /**
     * Ignored: this placeholder banner never refreshes, unlike the SDK's.
     */
    public void setRefreshTime(int seconds) {
    }

    public View getBannerLayout() {
        return banner;
    }
}
