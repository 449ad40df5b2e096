// Stand-in for the iFlytek ad SDK (not served here): "plays" a placeholder video ad through to the end.
package com.iflytek.voiceads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.iflytek.voiceads.conn.VideoDataRef;
import com.iflytek.voiceads.listener.IFLYVideoListener;

public class IFLYVideoAd {
    private final IFLYVideoListener listener;

    public IFLYVideoAd(Context context, String adUnitId, int type, IFLYVideoListener listener) {
        this.listener = listener;
    }

    public void setParameter(String key, String value) {
    }

    // Posts onAdLoaded(ref) then onVideoCached().
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdLoaded(new VideoDataRef());
            listener.onVideoCached();
        });
    }

    // Posts onVideoStart() then onVideoComplete().
    public void showAd(int mode) {
        // mode is ignored and completion follows start at once, with nothing played, unlike the
        // SDK.
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onVideoStart();
            listener.onVideoComplete();
        });
    }
}
