// Stand-in for the AdView (kuaiyou) ad SDK (not served here): native ad callbacks.
package com.kuaiyou.open.interfaces;

import com.kuaiyou.open.NativeAd;

import java.util.ArrayList;

public interface AdViewNativeListener {
    void onNativeAdReceived(ArrayList<NativeAd> ads);

    void onNativeAdReceiveFailed(String error);
}
