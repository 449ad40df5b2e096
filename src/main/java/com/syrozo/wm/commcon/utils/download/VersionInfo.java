/*
 * Update-check result that Gson fills from fields named like the JSON keys, plus a view reference
 * a screen attaches for the download dialog.
 */
package com.syrozo.wm.commcon.utils.download;

import android.view.View;

/**
 * The server's answer to the update check. The dialog parent is set by the screen that shows the
 * download dialog, not read from JSON.
 */
public class VersionInfo {
    private String url;
    private int versionNumber;
    private String content;
    private boolean htmlContent;
    private boolean needDownloadApk;
    /**
     * transient, so Gson neither fills it from JSON nor writes it out.
     */
    private transient View dialogParent;

    public String getUrl() {
        return url;
    }

    public int getVersionNumber() {
        return versionNumber;
    }

    public String getContent() {
        return content;
    }

    public boolean isHtmlContent() {
        return htmlContent;
    }

    public boolean isNeedDownloadApk() {
        return needDownloadApk;
    }

    public View getDialogParent() {
        return dialogParent;
    }

    public void setDialogParent(View dialogParent) {
        this.dialogParent = dialogParent;
    }
}
