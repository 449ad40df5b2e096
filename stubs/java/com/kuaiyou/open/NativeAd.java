// Stand-in for the AdView (kuaiyou) ad SDK (not served here): a placeholder native ad.
package com.kuaiyou.open;

public class NativeAd {
    private final int n;

    NativeAd(int n) {
        this.n = n;
    }

    /**
     * Built from n alone, not from a served ad.
     */
    public String getPreImgUrl() {
        return "http://203.0.113.10/img/ad" + n + ".png";
    }

    public String getTitle() {
        return "广告 " + n;
    }

    public String getSec_description() {
        return "广告说明 " + n;
    }
}
