// Stand-in for the iFlytek ad SDK (not served here): delivers a placeholder interstitial to the listener.
package com.iflytek.voiceads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.iflytek.voiceads.listener.IFLYAdListener;

public class IFLYInterstitialAd extends TextView {
    private IFLYAdListener listener;

    private IFLYInterstitialAd(Context context) {
        super(context);
        setText("广告");
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFDDDDDD);
        setVisibility(GONE);
    }

    public static IFLYInterstitialAd createInterstitialAd(Context context, String adUnitId) {
        return new IFLYInterstitialAd(context);
    }

    /**
     * Parameters are ignored, and loadAd never reports onAdFailed; the real SDK loads over the
     * network and can fail.
     */
    public void setParameter(String key, String value) {
    }

    // Posts onAdReceive() on the main thread.
    public void loadAd(IFLYAdListener listener) {
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdReceive());
    }

    // Shows the placeholder and reports the exposure.
    public void showAd() {
        setVisibility(VISIBLE);
        listener.onAdExposure();
    }
}
