/*
 * Calls the library's public API directly, with no screen flow: preferences, the APK cache in
 * DownloadApkUtil, the version check, the download dialog, the dimming back popup and WrapLayout's
 * rows. Several cases launch PresetActivity1 only to get a window that dialogs and popups can
 * attach to. The asynchronous clear is observed through a one-element array that its listener
 * fills and waitFor polls.
 */
package com.brarotix.qimingwang;

import static com.brarotix.qimingwang.AppHost.idle;
import static com.brarotix.qimingwang.AppHost.launch;
import static com.brarotix.qimingwang.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarotix.qimingwang.activity.preset.PresetActivity1;
import com.brarotix.qimingwang.widget.WrapLayout;
import com.google.gson.Gson;
import com.syrozo.wm.commcon.data.DataSharedPreferences;
import com.syrozo.wm.commcon.dialog.BaseBackPopupWindows;
import com.syrozo.wm.commcon.dialog.DownloadDolog;
import com.syrozo.wm.commcon.utils.download.DownloadApkUtil;
import com.syrozo.wm.commcon.utils.download.VersionInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

/**
 * Job 22: the library's public calls on real input, and the rules the jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Rule
    public final TestRule host = AppHost.eachTest();

    @Test
    public void preferencesKeepAnEmptyTokenOut_logoutClearsIt_andAnswerEmptyForUnknownKeys() {
        // An unknown key reads as an empty string, not null. Saving an empty token must leave the
        // earlier token in place, and clearLoginInfo empties both the token and the stored user.
        assertEquals("", DataSharedPreferences.getString("never"));
        DataSharedPreferences.saveToken("t1");
        DataSharedPreferences.saveToken("");
        assertEquals("t1", DataSharedPreferences.getToken());
        DataSharedPreferences.clearLoginInfo();
        assertEquals("", DataSharedPreferences.getToken());
        assertEquals("", DataSharedPreferences.getUserString());
    }

    @Test
    public void apkCacheIsMeasuredAndCleared() throws Exception {
        DownloadApkUtil util = DownloadApkUtil.getInstance(RuntimeEnvironment.getApplication());
        // Puts 300 bytes at the top of the APK directory and 200 bytes in a subdirectory. The
        // expected 500 shows that getCacheSize counts nested files. After clear, both the size and
        // the listing are zero, so subdirectories are removed too.
        File dir = new File(util.getApkPath());
        File sub = new File(dir, "old");
        assertTrue(sub.mkdirs());
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.apk"))) {
            out.write(new byte[300]);
        }
        try (FileOutputStream out = new FileOutputStream(new File(sub, "b.apk"))) {
            out.write(new byte[200]);
        }
        assertEquals(500, util.getCacheSize(RuntimeEnvironment.getApplication()));
        assertTrue(util.clear(RuntimeEnvironment.getApplication()));
        assertEquals(0, util.getCacheSize(RuntimeEnvironment.getApplication()));
        assertEquals(0, dir.listFiles().length);

        // Builds the download file's name relative to the APK directory by cutting the directory
        // path and its separator off getDownloadPath, so this relies on the download path lying
        // inside that directory.
        File own = new File(dir, util.getDownloadPath().substring(dir.getPath().length() + 1));
        assertTrue(own.createNewFile());
        // The Boolean starts as null, so waitFor can tell "no callback yet" apart from a false
        // result.
        Boolean[] deleted = new Boolean[1];
        util.clearAsync(RuntimeEnvironment.getApplication(), isSuccessed -> deleted[0] = isSuccessed);
        waitFor("the clear", () -> deleted[0] != null);
        assertTrue(deleted[0]);
        assertFalse(own.exists());
    }

    @Test
    public void clearAsyncTellsItsListenerWhenTheCacheIsEmpty() {
        DownloadApkUtil util = DownloadApkUtil.getInstance(RuntimeEnvironment.getApplication());
        // The directory must already be empty here, so this checks that the listener is still
        // called, with true, when there is nothing to delete.
        assertEquals(0, new File(util.getApkPath()).listFiles().length);
        Boolean[] deleted = new Boolean[1];
        util.clearAsync(RuntimeEnvironment.getApplication(), isSuccessed -> deleted[0] = isSuccessed);
        waitFor("the clear", () -> deleted[0] != null);
        assertTrue(deleted[0]);
    }

    @Test
    public void versionCheckShowsTheDialogOnlyForANewerVersionWithAUrl() {
        Activity activity = launch(PresetActivity1.class, null);
        DownloadApkUtil util = DownloadApkUtil.getInstance(activity);
        View parent = activity.findViewById(android.R.id.content);
        // A VersionInfo with versionNumber 1 and a URL must show neither a dialog nor a popup.
        // With versionNumber 2 and an empty URL, an alert with the link error appears instead of
        // the download popup, even though no dialog parent is set.
        VersionInfo same = new Gson().fromJson("{\"versionNumber\":1,\"url\":\"http://203.0.113.1/a.apk\"}", VersionInfo.class);
        same.setDialogParent(parent);
        util.isDownloadNewVersion(same);
        idle(100);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        util.isDownloadNewVersion(new Gson().fromJson("{\"versionNumber\":2,\"url\":\"\"}", VersionInfo.class));
        assertEquals("下载链接有误", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void downloadDialogClosesOnlyAfterItsCancel() {
        Activity activity = launch(PresetActivity1.class, null);
        DownloadDolog dialog = new DownloadDolog(activity, null);
        // The click handler calls dismiss, yet the dialog stays open after tvDownload and after a
        // direct dismiss call. Only tvClear closes it, and closing leaves the window alpha at 1.
        dialog.setOnClick(id -> dialog.dismiss());
        dialog.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        dialog.getContentView().findViewById(R.id.tvDownload).performClick();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        assertTrue(dialog.isShowing());
        dialog.getContentView().findViewById(R.id.tvClear).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0f);
    }

    @Test
    public void backPopupDimsTheScreenWhileShown() {
        Activity activity = launch(PresetActivity1.class, null);
        // The anonymous subclass supplies init, which sets a content view. Showing the popup dims
        // the activity window to alpha 0.4, and dismissing it restores 1.
        BaseBackPopupWindows popup = new BaseBackPopupWindows(activity) {
            @Override
            protected void init() {
                setContentView(new TextView(ctx));
            }
        };
        popup.showAsDropDown(activity.getWindow().getDecorView());
        assertEquals(0.4f, activity.getWindow().getAttributes().alpha, 0f);
        popup.dismiss();
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0f);
    }

    @Test
    public void wrapLayoutBreaksARowWhenTheNextMarkDoesNotFit() {
        Activity activity = launch(PresetActivity1.class, null);
        WrapLayout layout = new WrapLayout(activity);
        layout.setStyle(WrapLayout.TEXTVIEW_STYLE);
        // Twenty identical one-character marks in an exact width of 400 force wrapping, and the
        // tag given to setData must reach every child.
        layout.setData(Collections.nCopies(20, "甲"), "tag", activity, 15, 10, 5, 10, 5, 10, 15, 5, 5);
        int width = 400;
        layout.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, width, layout.getMeasuredHeight());
        int rows = 0;
        int lineEnd = 0;
        for (int i = 0; i < layout.getChildCount(); i++) {
            View mark = layout.getChildAt(i);
            assertEquals("tag", mark.getTag());
            // A mark must end inside the width unless it starts a row, and the test treats a left
            // edge of 10 as a row start. Within a row, each mark must begin at or after the
            // previous mark's right edge, so marks never overlap.
            assertTrue(mark.getRight() <= width || mark.getLeft() == 10);
            if (i == 0 || mark.getLeft() == 10) {
                rows++;
            } else {
                assertTrue(mark.getLeft() >= lineEnd);
            }
            lineEnd = mark.getRight();
        }
        assertTrue("marks that do not fit go to a new row", rows >= 2);
        View last = layout.getChildAt(layout.getChildCount() - 1);
        assertTrue(layout.getMeasuredHeight() >= last.getBottom());
    }

    @Test
    public void wrapLayoutPlacesEachRowBelowTheOneBefore() {
        WrapLayout layout = new WrapLayout(RuntimeEnvironment.getApplication());
        // Seven children, each 100 wide, in a width of 300 give rows of three. A row is as tall as
        // its tallest child. Row one holds heights 20, 20 and 80, so row two starts at 80 and ends
        // at 100. Row three starts there and ends at 120, which is the measured height.
        for (int height : new int[]{20, 20, 80, 20, 20, 20, 20}) {
            View child = new View(RuntimeEnvironment.getApplication());
            layout.addView(child, new ViewGroup.MarginLayoutParams(100, height));
        }
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, 300, layout.getMeasuredHeight());
        assertEquals(120, layout.getMeasuredHeight());
        assertEquals(80, layout.getChildAt(3).getTop());
        assertEquals(100, layout.getChildAt(6).getTop());
        assertEquals(120, layout.getChildAt(6).getBottom());
    }
}
