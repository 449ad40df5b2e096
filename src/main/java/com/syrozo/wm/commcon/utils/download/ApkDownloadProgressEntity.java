/*
 * Immutable event pairing a type with a progress value. Subscribers tell a percentage from a state
 * by its sign, because the states are negative.
 */
package com.syrozo.wm.commcon.utils.download;

/**
 * EventBus event for a download: the file type it belongs to and its progress, 0 to 100, or one of
 * the negative DownloadApkUtil states.
 */
public class ApkDownloadProgressEntity {
    private final int type;
    private final int progress;

    public ApkDownloadProgressEntity(int type, int progress) {
        this.type = type;
        this.progress = progress;
    }

    public int getType() {
        return type;
    }

    public int getProgress() {
        return progress;
    }
}
