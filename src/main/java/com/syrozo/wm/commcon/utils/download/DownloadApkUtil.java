/*
 * Compares a VersionInfo with the installed versionCode and offers the update in a dialog. It then
 * downloads the APK into a folder under the external cache, installs it, and can measure or clear
 * that folder. One shared instance holds the context, both version numbers and the progress
 * dialog. getInstance must come first, and isDownloadNewVersion must run before getDownloadPath so
 * the file name carries the right newVersion. Progress flows from DownFileUtil over EventBus to
 * DownloadProgressDialog, which calls installApk on completion, and clearing results return over
 * EventBus to onClear.
 */
package com.syrozo.wm.commcon.utils.download;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import androidx.core.content.FileProvider;

import com.syrozo.wm.commcon.R;
import com.syrozo.wm.commcon.dialog.DownloadDolog;
import com.syrozo.wm.commcon.utils.ToastUtils;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 版本更新 安装应用缓存及新下载逻辑
 * 1、适配8.0安装和访问权限
 */
public class DownloadApkUtil {

  private Context mContext;

  /**
   * Request code sent with the unknown-sources settings screen, so the caller can recognise that
   * result in onActivityResult.
   */
  public static int INSTALL_PERMISS_CODE = 14254;
  /**
   * Type tag for APK download events, kept apart from the tags 0 to 3 that other downloads use.
   */
  public static int DownloadApkCallBackType = 4254;
  /**
   * Status codes sent in place of a percentage. They are all below zero, so they never overlap 0
   * to 100.
   */
  public static int DOWNLOAD_STARTED = -1;
  public static int DOWNLOAD_PAUSED = -2;
  public static int DOWNLOAD_ERROR = -3;
  public static int DOWNLOAD_WAIT = -4;

  /**
   * The installed versionCode, read once when the instance is built. newVersion holds the server's
   * number from the last isDownloadNewVersion call, and is 0 before that.
   */
  private int version;
  private int newVersion;
  private static final String DOWNLOAD_DIR = "apk_manager_disk_cache";

  /**
   * The last directory path found, returned again when the external cache is unavailable.
   */
  private String apkPath;
  private static DownloadApkUtil downloadApkUtil = null;
  private DownloadDolog downloadDolog;
  private DownloadProgressDialog downloadDialog;

  /**
   * FileDownloader.setup runs only when the instance is first created. A later call supplies a
   * context only if onDestroy has cleared it; otherwise the first context stays in use.
   */
  public static DownloadApkUtil getInstance(Context activity) {
    if (null == downloadApkUtil) {
      FileDownloader.setup(activity);
      downloadApkUtil = new DownloadApkUtil(activity);
    }
    if (downloadApkUtil.mContext == null) {
      downloadApkUtil.mContext = activity;
    }
    return downloadApkUtil;
  }

  /**
   * Returns true only while the progress dialog exists and is on screen.
   */
  public boolean isShowDownloadDialog() {
    return downloadDialog != null && downloadDialog.isShowing();
  }

  public DownloadApkUtil(Context activity) {
    this.mContext = activity;
    version = getVersion(activity);
  }

  public String getApkPath() {
    File externalCacheDir = mContext.getExternalCacheDir();
    if (externalCacheDir != null) {
      File cacheDir = new File(externalCacheDir, DOWNLOAD_DIR);
      // mkdirs returns false for a folder that already exists, so the second test keeps an
      // existing folder usable.
      if (cacheDir.mkdirs() || (cacheDir.exists() && cacheDir.isDirectory())) {
        apkPath = cacheDir.getAbsolutePath();
        return apkPath;
      }
      // The folder could not be made, so the previous path is returned, which is null if none was
      // ever found.
      return apkPath;
    }
    if (Log.isLoggable("DownloadApkUtil", Log.ERROR)) {
      Log.e("DownloadApkUtil", "apk default disk cache dir is null");
    }
    return apkPath;
  }

  public String getDownloadPath() {
    // With the label App and newVersion 12 this gives <cache>/apk_manager_disk_cache/App_12.apk,
    // so each version gets its own file.
    return getApkPath() + File.separator + getApplicationName(mContext) + "_" + newVersion + ".apk";
  }

  public void isDownloadNewVersion(VersionInfo versionInfo) {
    if (versionInfo == null) {
      return;
    }

    newVersion = versionInfo.getVersionNumber();
    // With installed 10, server 12 and a URL, the update dialog opens; with an empty URL, a hint
    // opens instead. With a server version of 10 or lower, nothing happens.
    if (version < newVersion && !TextUtils.isEmpty(versionInfo.getUrl())) {
      showHasNewVersionDialog(versionInfo);
    } else {
      if (mContext == null) {
        return;
      }
      if (version < newVersion && TextUtils.isEmpty(versionInfo.getUrl())) { //有新版本但下载链接为空时提示

        showHintDialog("下载链接有误");
      }
    }
  }

  private void showHintDialog(String hintDesc) {
    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
    builder.setMessage(hintDesc);
    builder.setPositiveButton("确定", null);
    AlertDialog dialog = builder.create();
    dialog.show();
  }

  private void showHasNewVersionDialog(VersionInfo versionInfo) {
    downloadDolog = new DownloadDolog(mContext, null);
    downloadDolog.setContent(versionInfo.getContent(), versionInfo.isHtmlContent());
    downloadDolog.needDownload(versionInfo.isNeedDownloadApk());
    downloadDolog.showAtLocation(versionInfo.getDialogParent(), Gravity.CENTER, 0, 0);

    // The download button starts the task and closes the offer; the other button only closes it.
    downloadDolog.setOnClick((viewId) -> {
      if (viewId == R.id.tvDownload) {
        //下载新的apk
        downloadNewApk(versionInfo.getUrl());
        if (downloadDolog.isShowing()) downloadDolog.dismiss();
      } else if (viewId == R.id.tvClear) {
        if (downloadDolog.isShowing()) downloadDolog.dismiss();
      }
    });

  }

  private void downloadNewApk(String url) {
    // The progress dialog is reused across calls, but each call gives it a new task that has not
    // started. show() then registers the dialog for events and starts that task.
    if (downloadDialog == null) downloadDialog = new DownloadProgressDialog(mContext);
    downloadDialog.setDownloadTask(DownFileUtil.creatDownloadFileTask(url, getDownloadPath()));
    downloadDialog.show();
  }

  /**
   * Delivered on the main thread, so the listener runs there even though clearAsync works on a
   * background thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onClear(ApkDownloadClearEntity entity) {
    if (mListener != null && entity != null) mListener.deleted(entity.isSuccess());
  }

  public void installApk() {
    Intent intent;
    // From 8.0 the app needs the user's permission to install unknown apps. Without it, the
    // settings screen opens instead and no install is attempted.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0
      boolean hasInstallPermission = mContext.getPackageManager().canRequestPackageInstalls();
      if (hasInstallPermission) {
        String path = getDownloadPath();
        intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the install start from a context that is not an Activity, and the read
        // grant lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority must match a FileProvider declared for this package, or getUriForFile
        // throws.
        Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", new File(path));
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mContext.startActivity(intent);
      } else {
        // mContext must be an Activity on this branch, because the settings screen is launched for
        // a result.
        Uri packageURI = Uri.parse("package:" + mContext.getPackageName());
        intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        //如果没有授权，则再次请求授权
        ((Activity) mContext).startActivityForResult(intent, INSTALL_PERMISS_CODE);
        ToastUtils.toast(mContext, "请打开安装权限");
      }
    } else {
      intent = new Intent(Intent.ACTION_VIEW);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      // From 7.0 a file:// address may not leave the app, so the file goes through the FileProvider.
      Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", new File(getDownloadPath()))
          : Uri.parse("file://" + getDownloadPath());
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      intent.setDataAndType(uri, "application/vnd.android.package-archive");
      mContext.startActivity(intent);
    }

  }

  public interface ApkFileClearListener {
    void deleted(boolean isSuccessed);
  }

  /**
   * Set by clearAsync and read by onClear.
   */
  private ApkFileClearListener mListener;

  public void clearAsync(final Context context, ApkFileClearListener listener) {
    this.mListener = listener;
    // Registering before the thread starts ensures this object can already receive the result
    // event when it is posted.
    if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    new Thread(new Runnable() {
      @Override
      public void run() {
        boolean deleted = true;
        File fileCacheDir = new File(getApkPath());
        if (fileCacheDir.exists() && fileCacheDir.isDirectory()) {
          File[] children = fileCacheDir.listFiles();
          // listFiles can return null on an I/O error; treating that as an empty array means there
          // is nothing to delete.
          if (children == null) children = new File[0];
          String appName = getApplicationName(context);
          for (File child : children) {
            // Deletes only files whose name contains the app label, such as App_12.apk. deleted
            // turns false if any of these deletes fails, but the loop carries on.
            if (child.getName().contains(appName) && !child.delete()) deleted = false;
          }
        }
        // The result goes out over EventBus rather than straight to the listener, so onClear
        // receives it on the main thread.
        if (listener != null) EventBus.getDefault().post(new ApkDownloadClearEntity(deleted));
      }
    }).start();
  }

  /**
   * Unlike clearAsync, this removes everything inside the folder while keeping the folder itself.
   * It returns false when the folder does not exist.
   */
  public boolean clear(Context context) {
    boolean clearRes = false;
    File fileCacheDir = new File(getApkPath());
    if (!fileCacheDir.exists()) return clearRes;
    if (fileCacheDir.isDirectory()) {
      clearRes = deleteFilesInDir(fileCacheDir);
    } else if (fileCacheDir.isFile()) {
      clearRes = fileCacheDir.delete();
    }
    return clearRes;
  }

  /**
   * Stops at the first failed delete and returns false, so some items may already be gone. A
   * missing or empty folder counts as success.
   */
  private boolean deleteFilesInDir(File destDir) {
    if (destDir == null) {
      return false;
    }
    if (!destDir.exists()) {
      return true;
    }
    if (!destDir.isDirectory()) {
      return false;
    }
    File files[] = destDir.listFiles();
    if (files == null || files.length == 0) {
      return true;
    }
    for (File item : files) {
      /**
       * 删除文件
       */
      if (item.isFile()) {
        if (!item.delete()) {
          return false;
        }
        /**
         * 递归删除目录
         */
      } else if (item.isDirectory()) {
        if (!deleteDir(item)) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Empties the folder depth first, then deletes the folder itself. A path that does not exist
   * counts as deleted.
   */
  private boolean deleteDir(File destDir) {
    if (destDir == null) {
      return false;
    }
    if (!destDir.exists()) {
      return true;
    }
    if (!destDir.isDirectory()) {
      return false;
    }
    File files[] = destDir.listFiles();
    // 如果目录为空，直接删除
    if (files == null || files.length == 0) {
      return destDir.delete();
    }
    for (File item : files) {
      /**
       * 删除文件
       */
      if (item.isFile()) {
        if (!item.delete()) {
          return false;
        }
        /**
         * 递归删除目录
         */
      } else if (item.isDirectory()) {
        if (!deleteDir(item)) {
          return false;
        }
      }
    }
    return destDir.delete();
  }

  /**
   * Returns the byte total of the APK folder, summed recursively, or 0 when the folder does not
   * exist.
   */
  public long getCacheSize(Context context) {
    long cacheSize = 0;
    File fileCacheDir = new File(getApkPath());
    if (!fileCacheDir.exists()) return cacheSize;
    if (fileCacheDir.isDirectory()) {
      cacheSize = getFolderSize(fileCacheDir);
    } else {
      cacheSize = fileCacheDir.length();
    }
    return cacheSize;
  }

  private long getFolderSize(File file) {
    long size = 0;
    File[] fileList = file.listFiles();
    for (File childFile : fileList) {
      if (childFile.isDirectory()) {
        size += getFolderSize(childFile);
      } else {
        size += childFile.length();
      }
    }
    return size;
  }

  protected int getVersion(Context context) {
    //获取packagemanager的实例
    PackageManager packageManager = context.getPackageManager();
    //获取当前应用的包信息
    PackageInfo packInfo = null;
    try {
      packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
      // Returns 0 on failure, so any positive server version then counts as newer.
      return packInfo.versionCode;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0;
  }


  protected String getApplicationName(Context context) {
    PackageManager packageManager;
    ApplicationInfo applicationInfo;
    try {
      packageManager = context.getPackageManager();
      applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
      return (String) packageManager.getApplicationLabel(applicationInfo);
    } catch (Exception e) {
      e.printStackTrace();
      // Falls back to the current time in milliseconds, so the value differs from one call to the
      // next.
      return "" + System.currentTimeMillis();
    }

  }

  public String getAllTimeNoSecond(long timelong) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    Date d = new Date(timelong);
    return sdf.format(d);
  }

  /**
   * Pauses rather than cancels the download, unregisters the dialog from the bus and drops the
   * context, so the next getInstance call supplies a fresh one.
   */
  public void onDestroy() {
    if (downloadDialog != null) {
      if (downloadDialog.getDownloadTask() != null) {
        downloadDialog.getDownloadTask().pause();
      }
      if (EventBus.getDefault().isRegistered(downloadDialog)) EventBus.getDefault().unregister(downloadDialog);
      downloadDialog = null;
    }
    mContext = null;
  }
}
