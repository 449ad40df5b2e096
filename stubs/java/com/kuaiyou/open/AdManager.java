// Stand-in for the AdView (kuaiyou) ad SDK (not served here): hands out the placeholder ad managers.
package com.kuaiyou.open;

public class AdManager {
    public static NativeManager createNativeAd() {
        return new NativeManager();
    }

    public static VideoManager createVideoAd() {
        return new VideoManager();
    }

    public static BannerManager createBannerAd() {
        return new BannerManager();
    }
}
