// Stand-in for the iFlytek ad SDK (not served here): interstitial ad callbacks.
package com.iflytek.voiceads.listener;

import com.iflytek.voiceads.config.AdError;

public interface IFLYAdListener {
    void onAdReceive();

    void onAdFailed(AdError error);

    void onAdClick();

    void onAdClose();

    void onAdExposure();

    void onConfirm();

    void onCancel();
}
