/*
 * Runs the home screen. It keeps four tab fragments stacked in one container and shows only the
 * one whose radio button is checked. On start it styles the system bars and asks for permissions.
 * It then sizes the tab icons, adds the fragments, checks the server for a newer app build and
 * loads an interstitial ad. The fragment fields are set only by addFragment, and showFragment
 * needs all four of them, so fragments must be added before any tab change is handled. The back
 * key exits only when pressed twice within one second.
 */
package com.brarotix.qimingwang.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.android.gms.ads.AdView;
import com.gyf.immersionbar.ImmersionBar;
import com.syrozo.wm.commcon.base.BaseFragmentActivity;
import com.syrozo.wm.commcon.nets.callbacks.AbsAPICallback;
import com.syrozo.wm.commcon.nets.exceptions.ApiException;
import com.syrozo.wm.commcon.utils.download.DownloadApkUtil;
import com.syrozo.wm.commcon.utils.download.VersionInfo;
import com.iflytek.voiceads.IFLYInterstitialAd;
import com.iflytek.voiceads.config.AdError;
import com.iflytek.voiceads.listener.IFLYAdListener;
import com.brarotix.qimingwang.App;
import com.brarotix.qimingwang.R;
import com.brarotix.qimingwang.fragment.FortuneFragment;
import com.brarotix.qimingwang.fragment.KnowledgeFragment;
import com.brarotix.qimingwang.fragment.MyFragment;
import com.brarotix.qimingwang.fragment.NameFragment;
import com.brarotix.qimingwang.nets.NetService;

/**
 * Each of the four tab buttons reports its checked state to this activity, which maps the button
 * id to a fragment.
 */
public class HomeActivity
        extends BaseFragmentActivity
        implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.rbTab1)
    RadioButton rbTab1;
    @BindView(R.id.rbTab2)
    RadioButton rbTab2;
    @BindView(R.id.rbTab3)
    RadioButton rbTab3;
    @BindView(R.id.rbTab4)
    RadioButton rbTab4;
    @BindView(R.id.rgTab)
    RadioGroup rgTab;
    /**
     * Root layout that is handed to the update check as the parent for its download dialog.
     */
    @BindView(R.id.llParent)
    FrameLayout llParent;
    /**
     * 上次点击返回键的时间
     */
    long backTime = 0;
    /**
     * 首页
     */
    private NameFragment mainFragment;

    private MyFragment myFragment;

    private FortuneFragment fortuneFragment;

    private KnowledgeFragment knowledgeFragment;

    /**
     * Container that holds all four fragments at once; visibility alone decides which one the user
     * sees.
     */
    FrameLayout flContent;
    private AdView adView;

    @Override
    protected int initLayout() {
        return R.layout.activity_home;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).init();
        flContent = findViewById(R.id.flContent);
        initPermissions();
        initRadioButton();
        rbTab1.setOnCheckedChangeListener(this);
        rbTab2.setOnCheckedChangeListener(this);
        rbTab3.setOnCheckedChangeListener(this);
        rbTab4.setOnCheckedChangeListener(this);
        // Runs after the listeners are attached but before any button is checked here, so no tab
        // switch can reach showFragment while the fragment fields are still null.
        addFragment();
        updateApk();

        // ad
        initXunFeiAd();

    }

    /**
     * 讯飞广告
     */
    private void initXunFeiAd() {
        // The slot id selects which ad unit the SDK requests.
        String slotId = "YOUR_IFLYTEK_AD_UNIT_ID";
        final IFLYInterstitialAd interstitialAd = IFLYInterstitialAd.createInterstitialAd(this, slotId);

        interstitialAd.setParameter("oaid", App.OAID);
        LinearLayout container = findViewById(R.id.layout_adview);
        // The container is emptied first so that a repeated call leaves a single ad view in it.
        container.removeAllViews();
        container.addView(interstitialAd);
        interstitialAd.loadAd(new IFLYAdListener() {

            @Override
            public void onAdReceive() {
                // The ad is shown only once it has arrived; a failed request is just logged and
                // nothing is shown.
                interstitialAd.showAd();
                Log.d("Ad_Android_Demo", "request success");
            }

            @Override
            public void onAdFailed(AdError adError) {
                Log.d("Ad_Android_Demo",
                        "request failed:" + adError.getErrorCode() + "," + adError.getErrorDescription());
            }

            @Override
            public void onAdClick() {
                Log.d("Ad_Android_Demo", "onAdClick");
            }

            @Override
            public void onAdClose() {
                Log.d("Ad_Android_Demo", "onAdClose");
            }

            @Override
            public void onAdExposure() {
                Log.d("Ad_Android_Demo", "onAdExposure");
            }


            @Override
            public void onConfirm() {
                Log.d("Ad_Android_Demo", "onConfirm");
            }

            @Override
            public void onCancel() {
                Log.d("Ad_Android_Demo", "onCancel");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        // DownloadApkUtil outlives this screen: it forgets it and pauses the download.
        DownloadApkUtil.getInstance(ctx).onDestroy();
        super.onDestroy();
    }

    private void initRadioButton() {
        // setCompoundDrawables uses the bounds already set on the drawable, so each icon is fixed
        // here at 65 by 65 pixels before it is placed above its button's text.
        Drawable drawable1 = getResources().getDrawable(R.drawable.tab_selector1);
        drawable1.setBounds(0, 0, 65, 65);
        rbTab1.setCompoundDrawables(null, drawable1, null, null);

        Drawable drawable2 = getResources().getDrawable(R.drawable.tab_selector2);
        drawable2.setBounds(0, 0, 65, 65);
        rbTab2.setCompoundDrawables(null, drawable2, null, null);

        Drawable drawable3 = getResources().getDrawable(R.drawable.tab_selector3);
        drawable3.setBounds(0, 0, 65, 65);
        rbTab3.setCompoundDrawables(null, drawable3, null, null);

        Drawable drawable4 = getResources().getDrawable(R.drawable.tab_selector4);
        drawable4.setBounds(0, 0, 65, 65);
        rbTab4.setCompoundDrawables(null, drawable4, null, null);
    }

    private void updateApk() {
        // The request is tied to the activity lifecycle, so a response arriving after the screen
        // is gone is not delivered.
        NetService.getInstance().updateApp()
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<VersionInfo>() {
                    @Override
                    public void onNext(final VersionInfo versionInfo) {
                        // Only a response with a non-empty download url starts the update flow; a
                        // null or url-less version means nothing to install.
                        if (versionInfo != null && !TextUtils.isEmpty(versionInfo.getUrl())) {
                            // After a 200 ms delay, llParent is attached as the dialog parent and
                            // the version is passed to the download helper.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    versionInfo.setDialogParent(llParent);
                                    DownloadApkUtil.getInstance(ctx)
                                            .isDownloadNewVersion(versionInfo);
                                }
                            }, 200);


                        }
                    }

                    // A failed check is ignored: no message is shown and no retry is made.
                    @Override
                    protected void onResultError(ApiException ex) {
                    }
                });
    }

    @Override
    public void initData() {

    }

    /**
     * All four fragments are hidden in one transaction, then the chosen one is shown in a second.
     * Mapping: rbTab1 shows the fortune fragment, rbTab2 the name fragment, rbTab3 the "my"
     * fragment and rbTab4 the knowledge fragment. An id outside these four leaves every fragment
     * hidden.
     */
    private void showFragment(int tabId) {
        hideFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (tabId) {
            case R.id.rbTab1:
                transaction.show(fortuneFragment);
                break;
            case R.id.rbTab2:
                transaction.show(mainFragment);
                break;
            case R.id.rbTab3:
                transaction.show(myFragment);
                break;
            case R.id.rbTab4:
                transaction.show(knowledgeFragment);
                break;
        }
        // commitAllowingStateLoss does not throw if the activity state has already been saved, but
        // the change may be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    private void hideFragment() {
        getSupportFragmentManager().beginTransaction()
                .hide(mainFragment)
                .hide(myFragment)
                .hide(fortuneFragment)
                .hide(knowledgeFragment)
                .commitAllowingStateLoss();
    }


    /**
     * All four fragments are created and added to flContent in one transaction, with only the name
     * fragment left visible. Calling this again would add a second set on top of the first.
     */
    private void addFragment() {
        mainFragment = new NameFragment();
        myFragment = new MyFragment();
        fortuneFragment = new FortuneFragment();
        knowledgeFragment = new KnowledgeFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.flContent, mainFragment)
                .add(R.id.flContent, myFragment)
                .add(R.id.flContent, fortuneFragment)
                .add(R.id.flContent, knowledgeFragment)
                .hide(myFragment)
                .hide(fortuneFragment)
                .hide(knowledgeFragment)
                .show(mainFragment)
                .commitAllowingStateLoss();
    }

    /**
     * Example: backTime starts at 0, so the first press at 5000 ms gives 5000 ≥ 1000. The time is
     * recorded, a "press again" toast is shown and the key is consumed. A second press at 5600 ms
     * gives 600 < 1000 and goes to the default handling. A second press at 6200 ms would give 1200
     * and only show the toast again.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - backTime >= 1000) {
                backTime = System.currentTimeMillis();
                showToast("在按一次退出");
                return true;
            } else {

                return super.onKeyDown(keyCode, event);
            }
        } else {

            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The group fires this for the button losing its check as well as the one gaining it; only
        // the newly checked button switches fragments.
        if (isChecked) {
            showFragment(buttonView.getId());
        }
    }
}
