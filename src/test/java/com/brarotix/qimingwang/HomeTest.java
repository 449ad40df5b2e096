/*
 * Drives HomeActivity under Robolectric. Each test launches it through AppHost, clicks views, and
 * reads the results back from fragments, dialogs, toasts, started intents and recorded permission
 * requests. It polls with waitFor wherever the work is asynchronous. The tabs live in the support
 * fragment manager and the permission dialog lives in the framework one, so there are two lookup
 * helpers. The network test works on the App singleton directly, and the back test depends on real
 * time passing between presses.
 */
package com.brarotix.qimingwang;

import static com.brarotix.qimingwang.AppHost.idle;
import static com.brarotix.qimingwang.AppHost.launch;
import static com.brarotix.qimingwang.AppHost.nextStarted;
import static com.brarotix.qimingwang.AppHost.pressBack;
import static com.brarotix.qimingwang.AppHost.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarotix.qimingwang.activity.HomeActivity;
import com.brarotix.qimingwang.activity.MainActivity;
import com.brarotix.qimingwang.fragment.FortuneFragment;
import com.brarotix.qimingwang.fragment.KnowledgeFragment;
import com.brarotix.qimingwang.fragment.MyFragment;
import com.brarotix.qimingwang.fragment.NameFragment;
import com.brarotix.qimingwang.nets.NetService;
import com.iflytek.voiceads.IFLYInterstitialAd;
import com.syrozo.wm.commcon.nets.status.NetConnectionReceiver;
import com.syrozo.wm.commcon.nets.status.NetConnectionObserver;
import com.syrozo.wm.commcon.nets.status.NetWorkUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Jobs 1 to 4 and 21: the start, the tabs and back, the network status, the name tab and the
 * app-open ad.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    @Rule
    public final TestRule host = AppHost.eachTest();

    /**
     * Returns whether the first added fragment of the class is visible. A hidden one gives false,
     * but one that was never added throws, so a missing fragment fails the test instead of passing
     * as hidden.
     */
    private static boolean shown(HomeActivity home, Class<? extends Fragment> cls) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return !fragment.isHidden();
            }
        }
        throw new AssertionError(cls + " not added");
    }

    private static View permissionDialog(HomeActivity home) {
        // Looks up the dialog by the tag "permissionDialog" in the framework fragment manager, not
        // the support one, and returns its window's decor view so its buttons can be found. It
        // cannot be used once the dialog is gone, because the lookup then yields null.
        return ((DialogFragment) home.getFragmentManager().findFragmentByTag("permissionDialog")).getDialog()
                .getWindow().getDecorView();
    }

    @Test
    public void job1_appStartsWithNameTabPermissionDialogAndAd() {
        HomeActivity home = launch(HomeActivity.class, null);
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // Searches Robolectric's list of registered receivers for a NetConnectionReceiver, so the
        // app must have registered one by the time HomeActivity is up.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(wrapper -> wrapper.broadcastReceiver instanceof NetConnectionReceiver));
        assertTrue(((RadioButton) home.findViewById(R.id.rbTab2)).isChecked());
        assertTrue(shown(home, NameFragment.class));
        assertFalse(shown(home, MyFragment.class));
        for (int tab : new int[]{R.id.rbTab1, R.id.rbTab2, R.id.rbTab3, R.id.rbTab4}) {
            // Index 1 of getCompoundDrawables is the top drawable, so each of the four tab buttons
            // must carry an icon above its text.
            assertNotNull(((RadioButton) home.findViewById(tab)).getCompoundDrawables()[1]);
        }
        View dialog = permissionDialog(home);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.llReadOrWrite).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.llLocation).getVisibility());
        LinearLayout adContainer = home.findViewById(R.id.layout_adview);
        // The ad appears asynchronously, so the test polls until the container's first child is a
        // visible IFLYInterstitialAd.
        waitFor("the interstitial", () -> adContainer.getChildAt(0) instanceof IFLYInterstitialAd
                && adContainer.getChildAt(0).getVisibility() == View.VISIBLE);
        // A one-element array lets the lambda keep the popup it last saw, since a lambda cannot
        // assign a local. The assertion after the wait then inspects that same popup.
        PopupWindow[] update = new PopupWindow[1];
        waitFor("the update check's dialog", () -> (update[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow()) != null && update[0].isShowing());
        assertNotNull(update[0].getContentView().findViewById(R.id.tvDownload));
    }

    @Test
    public void job1_permissionAgreeAsksBothGroups_disagreeOnlyCloses() {
        HomeActivity home = launch(HomeActivity.class, null);
        // Disagree must remove the dialog fragment and request nothing: after idle the tag lookup
        // is null and Robolectric has recorded no permission request.
        permissionDialog(home).findViewById(R.id.tvDisagree).performClick();
        idle(100);
        assertNull(home.getFragmentManager().findFragmentByTag("permissionDialog"));
        assertNull(shadowOf(home).getLastRequestedPermission());

        // A fresh launch is needed because the first screen's dialog is gone. Confirm must request
        // storage, fine location and network state in a single request, in that order, with code
        // 1021. No idle is taken because the request is read right after the click.
        HomeActivity again = launch(HomeActivity.class, null);
        permissionDialog(again).findViewById(R.id.tvConfirm).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(again).getLastRequestedPermission();
        assertEquals(1021, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE}, request.requestedPermissions);
    }

    @Test
    public void job2_eachTabShowsItsFragmentOnly_andDoubleBackWithinASecondLeaves() throws Exception {
        HomeActivity home = launch(HomeActivity.class, null);
        home.findViewById(R.id.rbTab1).performClick();
        idle(100);
        assertTrue(shown(home, FortuneFragment.class));
        assertFalse(shown(home, NameFragment.class));
        home.findViewById(R.id.rbTab4).performClick();
        idle(100);
        assertTrue(shown(home, KnowledgeFragment.class));
        assertFalse(shown(home, FortuneFragment.class));

        // Back timing: the first press only toasts. After sleeping 1100 ms, which is longer than
        // one second, the next press counts as a first press again. Only the third press, right
        // after it, finishes the activity.
        pressBack(home);
        assertEquals("在按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        Thread.sleep(1100);
        pressBack(home);
        assertFalse(home.isFinishing());
        pressBack(home);
        assertTrue(home.isFinishing());
    }

    @Test
    public void job3_eachObserverHearsEachChangeOnce_andOfflineRequestsWarn() {
        App app = App.getInstance();
        List<Integer> seen = new ArrayList<>();
        // The same observer is added twice and two broadcasts arrive with the network unchanged,
        // yet seen must hold exactly two entries: the starting state once, then NETWORK_NONE once
        // after the active network is cleared. Duplicate registration and repeated broadcasts
        // without a change must add no calls.
        NetConnectionObserver observer = seen::add;
        app.addNetObserver(observer);
        app.addNetObserver(observer);
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        int online = NetWorkUtil.getNetWorkState(app);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(50);
        shadowOf(manager).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(50);
        assertEquals(List.of(online, NetWorkUtil.NETWORK_NONE), seen);

        // The active network is still null from above, so merely creating the NetService instance
        // must show the weak-network toast.
        NetService.getInstance();
        assertEquals("当前弱网，请切换网络", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job4_nameTabHeadingsInTheAssetFont_circularAvatars_itemsOpenTheForm() {
        HomeActivity home = launch(HomeActivity.class, null);
        // The heading's typeface must be set and must differ from Typeface.DEFAULT.
        Typeface font = ((TextView) home.findViewById(R.id.tvHeadTitle)).getTypeface();
        assertNotNull(font);
        assertNotSame(Typeface.DEFAULT, font);
        RecyclerView comments = home.findViewById(R.id.rvComment);
        assertEquals(12, comments.getAdapter().getItemCount());
        // Child 0 exists only if the list is laid out at launch. The drawable is polled because
        // the image arrives asynchronously.
        ImageView avatar = comments.getChildAt(0).findViewById(R.id.ivHead);
        waitFor("the avatar", () -> avatar.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
        // Shifting an ARGB pixel right by 24 leaves its alpha. The corner must be fully
        // transparent and the centre fully opaque, which holds for a round crop and fails for a
        // square one.
        assertEquals(0, bitmap.getPixel(0, 0) >>> 24);
        assertEquals(0xFF, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) >>> 24);

        for (int item : new int[]{R.id.rlItem1, R.id.rlItem2, R.id.rlItem3, R.id.llItem4,
                R.id.llItem5, R.id.llItem6, R.id.llItem7, R.id.llItem8}) {
            home.findViewById(item).performClick();
            assertEquals(MainActivity.class.getName(), nextStarted(home).getComponent().getClassName());
            idle(600);
        }
    }

    @Test
    public void job21_comingToTheForegroundShowsAnAppOpenAd() throws Exception {
        // Unlike the other tests in this class, this one installs the manifest's providers before
        // launching, as AppRunner does.
        AppHost.installProviders();
        launch(HomeActivity.class, null);
        waitFor("the app-open ad", () -> ShadowDialog.getShownDialogs().stream().anyMatch(dialog ->
                dialog.isShowing() && hasText(dialog.getWindow().getDecorView(), "广告")));
    }

    /**
     * Depth-first search for a TextView whose text equals the string. contentEquals compares the
     * characters of any CharSequence, so styled text still matches, and the search stops at the
     * first hit. Views that are neither TextView nor ViewGroup yield false.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
