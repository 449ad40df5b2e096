/*
 * Shows a round progress bar for the APK download and starts that download when shown. It listens
 * on EventBus for APK-typed ApkDownloadProgressEntity events, turning negative status codes into a
 * text tip and values from 0 to 100 into bar progress. At 100 it closes itself and asks
 * DownloadApkUtil to install. setDownloadTask must be called before show, because show is what
 * starts the task.
 */
package com.syrozo.wm.commcon.utils.download;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrozo.wm.commcon.R;
import com.syrozo.wm.commcon.utils.ToastUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadProgressDialog extends Dialog implements DialogInterface.OnDismissListener {

    private RoundProgressBar progressBar;

    private TextView tvTips;
    private BaseDownloadTask downloadTask;
    private boolean isTaskCompleted;

    public DownloadProgressDialog(Context context) {
        super(context, R.style.normal_dialog_corner);
        setContentView(R.layout.download_dialog_progress);
        ButterKnife.bind(this);
        tvTips =  findViewById(R.id.tv_tips);
        progressBar =  findViewById(R.id.progress_bar);
        progressBar.setMax(100);
        setCancelable(true);
        // The back key can close the dialog but a touch outside cannot, and closing it does not
        // stop the download.
        setCanceledOnTouchOutside(false);
        setOnDismissListener(this);
    }

    public void setProgress(int progress) {
        // Real progress hides the status tip, and a later negative code brings it back.
        if (tvTips.getVisibility() == View.VISIBLE) tvTips.setVisibility(View.GONE);
        progressBar.setProgress(progress);
    }

    public void setTip(String tips) {
        if (TextUtils.isEmpty(tips)) return;
        tvTips.setVisibility(View.VISIBLE);
        tvTips.setText(tips);
    }

    @Override
    public void show() {
        super.show();
        // Registers only once, even when shown again; DownloadApkUtil.onDestroy is what
        // unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        if (downloadTask != null) {
            // Reset so that dismissing during a restarted download shows the background toast
            // again.
            isTaskCompleted = false;
            downloadTask.start();
        }
    }

    public BaseDownloadTask getDownloadTask() {
        return downloadTask;
    }

    public void setDownloadTask(BaseDownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only a running, unfinished task earns the toast. On completion, isTaskCompleted is set
        // before dismiss to suppress it.
        if (downloadTask != null && downloadTask.isRunning() && !isTaskCompleted)
            ToastUtils.toast(getContext(), "后台下载中");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgress(ApkDownloadProgressEntity apkDownloadProgressEntity) {
        // Events from other downloads share the bus and are ignored here.
        if(apkDownloadProgressEntity.getType() != DownloadApkUtil.DownloadApkCallBackType)return;
        int progress = apkDownloadProgressEntity.getProgress();
        if (progress == DownloadApkUtil.DOWNLOAD_STARTED) {
            setTip("开始下载");
        }

        if (progress == DownloadApkUtil.DOWNLOAD_ERROR) {
            setTip("下载失败");
        }
        if (progress == DownloadApkUtil.DOWNLOAD_PAUSED) {
            setTip("已暂停");
        }

        if (progress == DownloadApkUtil.DOWNLOAD_WAIT) {
            setTip("准备中");
        }

        if (progress >= 0) {
            setProgress(progress);
        }

        // A completed download sends exactly 100. The install then runs through the shared
        // DownloadApkUtil even if the dialog was already closed.
        if (progress >= 100) {
            if (isShowing()) {
                isTaskCompleted = true;
                dismiss();
            }
            DownloadApkUtil.getInstance(getContext()).installApk();
        }
    }
}
