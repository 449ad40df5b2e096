/*
 * Immutable event holding a single flag that tells subscribers whether the clear succeeded.
 */
package com.syrozo.wm.commcon.utils.download;

/**
 * EventBus event posted when DownloadApkUtil.clearAsync has finished.
 */
public class ApkDownloadClearEntity {
    private final boolean success;

    public ApkDownloadClearEntity(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
