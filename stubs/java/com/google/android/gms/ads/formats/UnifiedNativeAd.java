// Stand-in for the Google Mobile Ads SDK (not served here): a numbered placeholder native ad.
package com.google.android.gms.ads.formats;

import android.net.Uri;

public class UnifiedNativeAd {
    private final int n;

    public UnifiedNativeAd(int n) {
        this.n = n;
    }

    /**
     * Icon and texts come from n only; the SDK takes them from the served ad.
     */
    public NativeAd.Image getIcon() {
        return new NativeAd.Image() {
            @Override
            public Uri getUri() {
                return Uri.parse("http://203.0.113.10/img/ad" + n + ".png");
            }
        };
    }

    public String getCallToAction() {
        return "查看 " + n;
    }

    public String getHeadline() {
        return "广告标题 " + n;
    }

    public String getBody() {
        return "广告内容 " + n;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
