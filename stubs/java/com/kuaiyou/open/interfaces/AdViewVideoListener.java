// Stand-in for the AdView (kuaiyou) ad SDK (not served here): video ad callbacks.
package com.kuaiyou.open.interfaces;

public interface AdViewVideoListener {
    void onReceivedVideo();

    void onFailedReceivedVideo(String error);

    void onVideoReady();

    void onVideoStartPlayed();

    void onVideoClicked();

    void onVideoFinished();

    void onVideoClosed();

    void onPlayedError(String error);
}
