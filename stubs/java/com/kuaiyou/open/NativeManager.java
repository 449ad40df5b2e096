// Stand-in for the AdView (kuaiyou) ad SDK (not served here): delivers placeholder native ads to the listener.
package com.kuaiyou.open;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kuaiyou.open.interfaces.AdViewNativeListener;

import java.util.ArrayList;

public class NativeManager {
    private AdViewNativeListener listener;
    private int count = 1;

    NativeManager() {
    }

    // Posts onNativeAdReceived with `count` ads to the listener set by then.
    public void loadNativeAd(Context context, String appId, String adId) {
        // Ids are ignored and onNativeAdReceiveFailed never comes; the SDK loads ads over the
        // network and can fail.
        new Handler(Looper.getMainLooper()).post(() -> {
            ArrayList<NativeAd> ads = new ArrayList<>();
            for (int i = 1; i <= count; i++) {
                ads.add(new NativeAd(i));
            }
            listener.onNativeAdReceived(ads);
        });
    }

    public void requestAd(int count) {
        this.count = count;
    }

    public void setAdSize(int width, int height) {
    }

    public void setNativeListener(AdViewNativeListener listener) {
        this.listener = listener;
    }
}
