// Stand-in for the iFlytek ad SDK (not served here): video ad callbacks.
package com.iflytek.voiceads.listener;

import com.iflytek.voiceads.config.AdError;
import com.iflytek.voiceads.conn.VideoDataRef;

public interface IFLYVideoListener {
    void onAdLoaded(VideoDataRef ref);

    void onAdFailed(AdError error);

    void onVideoCached();

    void onVideoStart();

    void onVideoComplete();

    void onCancel();

    void onConfirm();

    void onAdPlayError();

    void onVideoReplay();

    void onAdClick();
}
