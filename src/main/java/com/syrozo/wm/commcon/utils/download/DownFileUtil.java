/*
 * Starts or builds FileDownloader tasks that write a URL's body to a given path and report each
 * lifecycle step as an ApkDownloadProgressEntity on the default EventBus. Each event is tagged
 * with a caller-chosen file type, so subscribers can ignore downloads that are not theirs. One int
 * carries two kinds of news: 0 to 100 is a percentage, while the negative codes from
 * DownloadApkUtil mark started, paused, error and waiting. downloadFile starts its task at once,
 * while creatDownloadFileTask only configures it and leaves the start to the caller, as
 * DownloadProgressDialog.show does.
 */
package com.syrozo.wm.commcon.utils.download;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import org.greenrobot.eventbus.EventBus;

public class DownFileUtil {

    /**
     * Uses type tag 0; the methods below use 1, 2 and 3 the same way. Every download posts to the
     * one shared bus, so listeners must filter on these tags.
     */
    public static void downloadPDFFile(String url, String path) {
        downloadFile(url, path, 0);
    }

    public static void downloadWordFile(String url, String path) {
        downloadFile(url, path, 1);
    }

    public static void downloadPPTFile(String url, String path) {
        downloadFile(url, path, 2);
    }

    public static void downloadIMAGEFile(String url, String path) {
        downloadFile(url, path, 3);
    }

    /**
     * Uses the APK tag 4254, the only type DownloadProgressDialog reacts to, and returns the
     * started task so the caller can pause it.
     */
    public static BaseDownloadTask downloadAPKFile(String url, String path) {
        return downloadFile(url, path, DownloadApkUtil.DownloadApkCallBackType);
    }

    /**
     * Builds an APK-tagged task but does not start it.
     */
    public static BaseDownloadTask creatDownloadFileTask(String url, String path) {
        return creatDownloadFileTask(url,path, DownloadApkUtil.DownloadApkCallBackType);
    }
    /**
     * FileDownloader calls the listener on its own schedule. Every post goes to the default bus,
     * so each subscriber chooses its delivery thread through its ThreadMode.
     */
    public static BaseDownloadTask downloadFile(String url, String path, int fileType) {
        BaseDownloadTask baseDownloadTask = FileDownloader.getImpl().create(url);
        baseDownloadTask
                .setPath(path)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Pending is reported as DOWNLOAD_STARTED (-1), a negative value that can
                        // never be read as a percentage.
                        EventBus.getDefault().post(new ApkDownloadProgressEntity(fileType,DownloadApkUtil.DOWNLOAD_STARTED));
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        if (totalBytes <= 0) return; // no length given, so no share to show
                        // The multiply is done in long, so large byte counts cannot overflow int
                        // before the divide. For example, 512 of 2048 bytes gives 51200 / 2048 =
                        // 25.
                        int progress = (int) (soFarBytes * 100L / totalBytes);
                        EventBus.getDefault().post(new ApkDownloadProgressEntity(fileType,progress));
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // Completion always reports exactly 100, the value that makes
                        // DownloadProgressDialog close and start the install.
                        EventBus.getDefault().post(new ApkDownloadProgressEntity(fileType,100));
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        EventBus.getDefault().post(new ApkDownloadProgressEntity(fileType,DownloadApkUtil.DOWNLOAD_PAUSED));
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        EventBus.getDefault().post(new ApkDownloadProgressEntity(fileType, DownloadApkUtil.DOWNLOAD_ERROR));
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        // A warn callback is posted as DOWNLOAD_WAIT (-4).
                        EventBus.getDefault().post(new ApkDownloadProgressEntity(fileType, DownloadApkUtil.DOWNLOAD_WAIT));
                    }
                })
                .start();
        return baseDownloadTask;
    }

    /**
     * Attaches the same listener as downloadFile but leaves out start(). No bytes move and no
     * events are posted until the returned task is started.
     */
    public static BaseDownloadTask creatDownloadFileTask(String url, String path, int fileType) {
        BaseDownloadTask baseDownloadTask = FileDownloader.getImpl().create(url);
        baseDownloadTask
                .setPath(path)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        EventBus.getDefault().post(new ApkDownloadProgressEntity(fileType,DownloadApkUtil.DOWNLOAD_STARTED));
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        if (totalBytes <= 0) return; // no length given, so no share to show
                        int progress = (int) (soFarBytes * 100L / totalBytes);
                        EventBus.getDefault().post(new ApkDownloadProgressEntity(fileType,progress));
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        EventBus.getDefault().post(new ApkDownloadProgressEntity(fileType,100));
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        EventBus.getDefault().post(new ApkDownloadProgressEntity(fileType,DownloadApkUtil.DOWNLOAD_PAUSED));
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        EventBus.getDefault().post(new ApkDownloadProgressEntity(fileType, DownloadApkUtil.DOWNLOAD_ERROR));
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        EventBus.getDefault().post(new ApkDownloadProgressEntity(fileType, DownloadApkUtil.DOWNLOAD_WAIT));
                    }
                });
        return baseDownloadTask;
    }

}
