// Stand-in for the AdView (kuaiyou) ad SDK (not served here): "plays" a placeholder video ad through to the end.
package com.kuaiyou.open;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kuaiyou.open.interfaces.AdViewVideoListener;

public class VideoManager {
    private AdViewVideoListener listener;

    VideoManager() {
    }

    // Posts onReceivedVideo() then onVideoReady() to the listener set by then.
    public void loadVideoAd(Context context, String appId, String adId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onReceivedVideo();
            listener.onVideoReady();
        });
    }

    public void setVideoListener(AdViewVideoListener listener) {
        this.listener = listener;
    }

    public void setVideoBackgroungColor(String color) {
    }

    public void setVideoOrientation(int orientation) {
    }

    // Posts onVideoStartPlayed(), onVideoFinished(), onVideoClosed().
    public void playVideo(Context context) {
        // Nothing is shown and no click or error callback ever comes, unlike the SDK, which plays
        // a real video.
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onVideoStartPlayed();
            listener.onVideoFinished();
            listener.onVideoClosed();
        });
    }
}
