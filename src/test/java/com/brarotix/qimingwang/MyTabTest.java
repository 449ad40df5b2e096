/*
 * Drives the My tab and the screens behind it. myTab launches HomeActivity and selects the third
 * tab; each test then clicks a row and checks the popup, dialog, toast, started intent or
 * preference that results. The update cases depend on StandInServer's config, which setConfig
 * changes before launch. They poll latestPopup because the check answers asynchronously.
 */
package com.brarotix.qimingwang;

import static com.brarotix.qimingwang.AppHost.idle;
import static com.brarotix.qimingwang.AppHost.launch;
import static com.brarotix.qimingwang.AppHost.nextStarted;
import static com.brarotix.qimingwang.AppHost.pressBack;
import static com.brarotix.qimingwang.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ContextWrapper;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brarotix.qimingwang.activity.AgreementActivity;
import com.brarotix.qimingwang.activity.ContactUsActivity;
import com.brarotix.qimingwang.activity.HomeActivity;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.syrozo.wm.commcon.data.DataSharedPreferences;
import com.syrozo.wm.commcon.utils.download.DownloadApkUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.server.StandInServer;

/**
 * Jobs 17 to 20: update, clear cache, about and contact us on the My tab, and the preset screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    @Rule
    public final TestRule host = AppHost.eachTest();

    /**
     * Idles 300 ms after the tab click so the My fragment is shown before its views are clicked.
     */
    private static HomeActivity myTab() {
        HomeActivity home = launch(HomeActivity.class, null);
        home.findViewById(R.id.rbTab3).performClick();
        idle(300);
        return home;
    }

    /**
     * The newest popup the application has recorded, or null if there is none.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void job17_newerVersionDownloadsTheFileAndAsksToInstall() {
        HomeActivity home = myTab();
        home.findViewById(R.id.tvCheckUpdate).performClick();
        waitFor("the update dialog", () -> latestPopup() != null && latestPopup().isShowing());
        View dialog = latestPopup().getContentView();
        assertTrue(((TextView) dialog.findViewById(R.id.tvContent)).getText().toString().contains("新增星座运势"));
        dialog.findViewById(R.id.tvDownload).performClick();
        // Pressing Download must replace the popup with a dialog that holds a progress_bar.
        waitFor("the progress dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.progress_bar) != null);

        // the host's part: Robolectric only records startService, it starts the service here
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, service).create().startCommand(0, 1);
        // The download is complete when the app, lacking permission to install unknown apps,
        // toasts and asks for it. The next activity started for a result is the
        // manage-unknown-app-sources screen with DownloadApkUtil's request code, and the saved
        // file is exactly 40960 bytes.
        waitFor("the download", () -> "请打开安装权限".equals(ShadowToast.getTextOfLatestToast()));
        ShadowActivity.IntentForResult ask = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, ask.intent.getAction());
        assertEquals(DownloadApkUtil.INSTALL_PERMISS_CODE, ask.requestCode);
        File apk = new File(DownloadApkUtil.getInstance(home).getDownloadPath());
        assertEquals(40960, apk.length());

        // Once installs are allowed, installApk must open the APK through a content URI with the
        // package-archive MIME type.
        shadowOf(home.getPackageManager()).setCanRequestPackageInstalls(true);
        DownloadApkUtil.getInstance(home).installApk();
        Intent install = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content", install.getData().getScheme());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void job17_afterBackAndAReopenTheUpdateBelongsToTheNewScreen_andAsksToInstallOnce() {
        // The first screen starts a download. Two back presses follow, the first only toasting,
        // and they leave and destroy that screen.
        HomeActivity first = launch(HomeActivity.class, null);
        waitFor("the first update dialog", () -> latestPopup() != null && latestPopup().isShowing());
        latestPopup().getContentView().findViewById(R.id.tvDownload).performClick();
        pressBack(first);
        pressBack(first);
        idle(100);
        assertTrue(first.isDestroyed());

        HomeActivity second = launch(HomeActivity.class, null);
        // The popup must belong to the second screen, matched by its content view's context, and
        // the progress dialog's base context must be the second activity. Nothing from the
        // destroyed screen is reused.
        waitFor("the new screen's update dialog", () -> latestPopup() != null && latestPopup().isShowing()
                && latestPopup().getContentView().getContext() == second);
        latestPopup().getContentView().findViewById(R.id.tvDownload).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertSame(second, ((ContextWrapper) progress.getContext()).getBaseContext());

        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, service).create().startCommand(0, 1);
        waitFor("the download", () -> "请打开安装权限".equals(ShadowToast.getTextOfLatestToast()));
        // After the download, exactly one install-permission request reaches the second screen:
        // the first read returns it and the second returns null.
        idle(500);
        assertNotNull(shadowOf(second).getNextStartedActivityForResult());
        assertNull(shadowOf(second).getNextStartedActivityForResult());
    }

    @Test
    public void job17_noNewerVersionSaysSo() {
        // An empty update_url in the server config makes the check report that the app is already
        // up to date.
        StandInServer.setConfig("update_url", "");
        HomeActivity home = myTab();
        home.findViewById(R.id.tvCheckUpdate).performClick();
        waitFor("the answer", () -> "已经是最新版本！".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Like the permission dialog lookup in HomeTest, this finds the framework DialogFragment
     * tagged messageDialog and returns its decor view.
     */
    private static View messageDialog(Activity activity) {
        return ((DialogFragment) activity.getFragmentManager().findFragmentByTag("messageDialog")).getDialog()
                .getWindow().getDecorView();
    }

    @Test
    public void job18_clearCacheAsksFirst_cancelKeepsEverything() {
        HomeActivity home = myTab();
        // Two preference entries are seeded so that clearing can be seen. Inside the dialog,
        // tvClear is the cancel button: it must close the dialog and keep the entries. tvSubmit
        // empties both entries and toasts.
        DataSharedPreferences.saveString("order", "QM1");
        DataSharedPreferences.saveString("nameCollectionData", ",1");
        home.findViewById(R.id.tvClear).performClick();
        idle(100);
        messageDialog(home).findViewById(R.id.tvClear).performClick();
        idle(100);
        assertNull(home.getFragmentManager().findFragmentByTag("messageDialog"));
        assertEquals("QM1", DataSharedPreferences.getString("order"));

        home.findViewById(R.id.tvClear).performClick();
        idle(100);
        messageDialog(home).findViewById(R.id.tvSubmit).performClick();
        assertEquals("已清空", ShadowToast.getTextOfLatestToast());
        assertEquals("", DataSharedPreferences.getString("order"));
        assertEquals("", DataSharedPreferences.getString("nameCollectionData"));
    }

    @Test
    public void job19_aboutShowsThePrivacyPage_contactUsOpens() {
        HomeActivity home = myTab();
        home.findViewById(R.id.tvAbout).performClick();
        // About starts AgreementActivity with a url extra. Launching it with that intent must set
        // the title and load exactly that URL into the WebView.
        Intent about = nextStarted(home);
        AgreementActivity agreement = launch(AgreementActivity.class, about);
        assertEquals("隐私申明", ((TextView) agreement.findViewById(R.id.pre_tv_title)).getText().toString());
        assertEquals(about.getStringExtra("url"), shadowOf((WebView) agreement.findViewById(R.id.webView)).getLastLoadedUrl());

        home.findViewById(R.id.tvContactUs).performClick();
        ContactUsActivity contact = launch(ContactUsActivity.class, nextStarted(home));
        assertEquals("联系我们", ((TextView) contact.findViewById(R.id.pre_tv_title)).getText().toString());
    }

    @Test
    public void job20_eachPresetScreenOpensWithItsOwnLayout() throws Exception {
        // Loads PresetActivity1 to PresetActivity13 by name, so a missing class fails with
        // ClassNotFoundException. Each must inflate a layout whose first TextView shows the shared
        // prefix followed by its own number, and must stay open.
        for (int i = 1; i <= 13; i++) {
            Class<? extends Activity> preset = Class.forName("com.brarotix.qimingwang.activity.preset.PresetActivity" + i)
                    .asSubclass(Activity.class);
            Activity screen = launch(preset, null);
            ViewGroup content = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals("预设页面" + i, ((TextView) content.getChildAt(0)).getText().toString());
            assertFalse(screen.isFinishing());
        }
    }
}
