/*
 * Runs the personal-settings screen. init routes taps on six text rows to onClick, which opens the
 * history, saved-names, contact or privacy-agreement screens, checks for an app update, or clears
 * stored data. The update check shows a loading indicator and calls NetService.updateApp. An
 * error, a null result or an empty url is treated as already up to date; otherwise the VersionInfo
 * goes to DownloadApkUtil after a short delay. Clearing asks for confirmation first, then blanks
 * three DataSharedPreferences keys.
 */
package com.brarotix.qimingwang.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.syrozo.wm.commcon.base.fragments.BaseFragment;
import com.syrozo.wm.commcon.data.DataSharedPreferences;
import com.syrozo.wm.commcon.dialog.MessageDialog;
import com.syrozo.wm.commcon.nets.callbacks.AbsAPICallback;
import com.syrozo.wm.commcon.nets.exceptions.ApiException;
import com.syrozo.wm.commcon.utils.download.DownloadApkUtil;
import com.syrozo.wm.commcon.utils.download.VersionInfo;
import com.brarotix.qimingwang.R;
import com.brarotix.qimingwang.activity.AgreementActivity;
import com.brarotix.qimingwang.activity.CollectionNameActivity;
import com.brarotix.qimingwang.activity.ContactUsActivity;
import com.brarotix.qimingwang.activity.HistoryActivity;
import com.brarotix.qimingwang.nets.NetService;

/**
 * 我的
 */
public class MyFragment extends BaseFragment {

    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvHistory)
    TextView tvHistory;
    @BindView(R.id.tvCollect)
    TextView tvCollect;
    @BindView(R.id.tvAbout)
    TextView tvAbout;
    @BindView(R.id.tvClear)
    TextView tvClear;
    @BindView(R.id.tvCheckUpdate)
    TextView tvCheckUpdate;
    @BindView(R.id.tvContactUs)
    TextView tvContactUs;
    @BindView(R.id.llParent)
    LinearLayout llParent;

    @Override
    public void init(Bundle savedInstanceState) {
        // Listeners are set by hand because onClick carries no click-binding annotation in this
        // class.
        tvHistory.setOnClickListener(this::onClick);
        tvCollect.setOnClickListener(this::onClick);
        tvClear.setOnClickListener(this::onClick);
        tvAbout.setOnClickListener(this::onClick);
        tvCheckUpdate.setOnClickListener(this::onClick);
        tvContactUs.setOnClickListener(this::onClick);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_my;
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first for every tap, including ids that no case below matches.
        super.onClick(v);
        Bundle bundle;
        switch (v.getId()) {
            case R.id.tvAbout:
                bundle = new Bundle();
                // AgreementActivity reads its title and the page address from the bundle keys
                // "title" and "url".
                bundle.putString("title", "隐私申明");
                bundle.putString("url", "http://203.0.113.10/privacy.html");
                startActivity(AgreementActivity.class, bundle);

                break;
            case R.id.tvCheckUpdate:
                // The loading indicator shown here is hidden in both callbacks of updateApp.
                showLoading("检查中", false);
                updateApk();
                break;
            case R.id.tvClear:
                clearCache();
                break;
            case R.id.tvCollect:
                startActivity(CollectionNameActivity.class);
                break;
            case R.id.tvContactUs:
                startActivity(ContactUsActivity.class);
                break;
            case R.id.tvHistory:
                startActivity(HistoryActivity.class);
                break;
        }
    }

    private void updateApk() {
        //检查更新
        NetService.getInstance().updateApp()
                .compose(this.bindLifeCycle())
                .subscribe(new AbsAPICallback<VersionInfo>() {
                    @Override
                    protected void onResultError(ApiException e) {
                        // Any request failure is reported to the user as already up to date rather
                        // than as an error.
                        hideLoading();
                        showToast("已经是最新版本！");
                    }

                    @Override
                    public void onNext(final VersionInfo versionInfo) {
                        hideLoading();

                        // A response without a download url also counts as no update available.
                        if (versionInfo == null || TextUtils.isEmpty(versionInfo.getUrl())) {
                            showToast("已经是最新版本！");
                            return;
                        }
                        // Runs the hand-off 200 ms later on a Handler bound to the looper of the
                        // thread running onNext.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The download prompt gets llParent as its parent view before
                                // DownloadApkUtil decides whether to download.
                                versionInfo.setDialogParent(llParent);
                                DownloadApkUtil.getInstance(getActivity()).isDownloadNewVersion(versionInfo);
                            }
                        }, 200);
                    }
                });
    }

    private void clearCache() {
        // onClearClick only dismisses the dialog. onSubmitClick overwrites the collection, "order"
        // and history strings with empty strings rather than removing the keys, then dismisses the
        // dialog and confirms with a toast.
        showMessageDialog("您确定要清空所有缓存吗？包括浏览记录与收藏的名字！", new MessageDialog.OnClickListener() {
            @Override
            public void onClearClick() {
                hideMessageDialog();
            }

            @Override
            public void onSubmitClick() {
                DataSharedPreferences.saveString("nameCollectionData","");
                DataSharedPreferences.saveString("order","");
                DataSharedPreferences.saveString("history","");
                hideMessageDialog();
                showToast("已清空");
            }
        });
    }
}
