/*
 * Shows the details of an order passed in through the intent and lets the user unlock the
 * resulting name list by paying or by watching a video ad. initView reads the order, fills the
 * views in initText and asks the server for config flags that decide whether payment is needed and
 * which pay options the dialog offers. The submit button either opens OrderPayDialog or, when
 * payment is off, goes straight to NameListActivity. The dialog answers through EventBus strings:
 * one starts an Alipay payment, the other loads an iFlytek video ad whose completion sends an
 * encrypted watch record to the server. Both ad SDK listeners end in onVideoClosed, which posts
 * that record and opens the name list.
 */
package com.brarotix.qimingwang.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.syrozo.wm.commcon.base.BaseHeaderActivity;
import com.syrozo.wm.commcon.nets.callbacks.AbsAPICallback;
import com.syrozo.wm.commcon.nets.exceptions.ApiException;
import com.syrozo.wm.commcon.utils.GsonUtil;
import com.syrozo.wm.commcon.utils.LogUtil;
import com.iflytek.voiceads.IFLYVideoAd;
import com.iflytek.voiceads.config.AdError;
import com.iflytek.voiceads.conn.VideoDataRef;
import com.iflytek.voiceads.listener.IFLYVideoListener;
import com.kuaiyou.open.AdManager;
import com.kuaiyou.open.VideoManager;
import com.kuaiyou.open.interfaces.AdViewVideoListener;
import com.brarotix.qimingwang.App;
import com.brarotix.qimingwang.R;
import com.brarotix.qimingwang.bean.ConfigBean;
import com.brarotix.qimingwang.bean.LookVideoBean;
import com.brarotix.qimingwang.bean.NameListBean;
import com.brarotix.qimingwang.bean.OrderInfoBean;
import com.brarotix.qimingwang.dialog.OrderPayDialog;
import com.brarotix.qimingwang.nets.NetService;
import com.brarotix.qimingwang.utlis.RsaUtlis;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderActivity extends BaseHeaderActivity implements AdViewVideoListener {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvGender)
    TextView tvGender;
    @BindView(R.id.tvWeek)
    TextView tvWeek;
    @BindView(R.id.tvAnimal)
    TextView tvAnimal;
    @BindView(R.id.tvTimeG)
    TextView tvTimeG;
    @BindView(R.id.tvTimeN)
    TextView tvTimeN;
    @BindView(R.id.tvBz)
    TextView tvBz;
    @BindView(R.id.tvFenxi)
    TextView tvFenxi;
    @BindView(R.id.pbJin)
    ProgressBar pbJin;
    @BindView(R.id.tvJin)
    TextView tvJin;
    @BindView(R.id.pbMu)
    ProgressBar pbMu;
    @BindView(R.id.tvMu)
    TextView tvMu;
    @BindView(R.id.pbShui)
    ProgressBar pbShui;
    @BindView(R.id.tvShui)
    TextView tvShui;
    @BindView(R.id.pbHuo)
    ProgressBar pbHuo;
    @BindView(R.id.tvHuo)
    TextView tvHuo;
    @BindView(R.id.pbTu)
    ProgressBar pbTu;
    @BindView(R.id.tvTu)
    TextView tvTu;
    @BindView(R.id.tvNayin)
    TextView tvNayin;
    @BindView(R.id.tvBzsizhu)
    TextView tvBzsizhu;
    @BindView(R.id.tvBenmingfo)
    TextView tvBenmingfo;
    @BindView(R.id.tvXingxiu)
    TextView tvXingxiu;
    @BindView(R.id.tvXingxiufangwei)
    TextView tvXingxiufangwei;
    @BindView(R.id.tvName1)
    TextView tvName1;
    @BindView(R.id.tvNameWuxing)
    TextView tvNameWuxing1;
    @BindView(R.id.tvNameChucu1)
    TextView tvNameChucu1;
    @BindView(R.id.tvNameYuyi1)
    TextView tvNameYuyi1;
    @BindView(R.id.tvName2)
    TextView tvName2;
    @BindView(R.id.tvNameWuxing2)
    TextView tvNameWuxing2;
    @BindView(R.id.tvNameChucu2)
    TextView tvNameChucu2;
    @BindView(R.id.tvNameYuyi2)
    TextView tvNameYuyi2;
    @BindView(R.id.tvName3)
    TextView tvName3;
    @BindView(R.id.tvNameWuxing3)
    TextView tvNameWuxing3;
    @BindView(R.id.tvNameChucu3)
    TextView tvNameChucu3;
    @BindView(R.id.tvNameYuyi3)
    TextView tvNameYuyi3;
    @BindView(R.id.tvBanner)
    TextView tvBanner;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.patch_video_ad_view)
    RelativeLayout adContainer;
    @BindView(R.id.pre_v_back)
    ImageView preVBack;
    @BindView(R.id.pre_tv_title)
    TextView preTvTitle;
    @BindView(R.id.rlBg)
    RelativeLayout rlBg;
    /**
     * Set in onAdLoaded and used in onVideoStart to report exposure, so it stays null until an ad
     * has loaded.
     */
    private VideoDataRef videoADDataRef;
    private IFLYVideoAd videoAd;
    private OrderInfoBean orderInfo;
    private OrderPayDialog orderPayDialog;
    /**
     * All three flags start true and are only ever set to false by getConfig; if the config call
     * fails or has not answered yet, clicks use these defaults.
     */
    boolean isShowAliPay = true;
    boolean isShowAdPay = true;
    boolean isPay = true;
    private VideoManager videoManager;

    @Override
    public void initView(Bundle savedInstanceState) {
        // EventBus registration comes before the order check, so even when the activity finishes
        // early it stays registered until onDestroy unregisters it.
        super.initView(savedInstanceState);
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            orderInfo = (OrderInfoBean) getIntent().getSerializableExtra("orderInfo");
        }
        // Without an order every later step would dereference null, so the screen shows a toast
        // asking to order again and closes.
        if (orderInfo == null) {
            showToast("请重新下单");
            finish();
            return;
        }

        tvSubmit.setOnClickListener(this::onClick);

        initText();
        getConfig();
    }

    /**
     * Only entries whose value is exactly "false" change anything; unknown names and other values
     * are ignored, and errors are swallowed so the defaults hold.
     */
    private void getConfig() {
        NetService.getInstance().getConfig().compose(bindLifeCycle()).subscribe(new AbsAPICallback<ArrayList<ConfigBean>>() {
            @Override
            protected void onResultError(ApiException ex) {

            }

            @Override
            public void onNext(ArrayList<ConfigBean> configBeans) {
                for (ConfigBean configBean : configBeans) {
                    if ("false".equals(configBean.getConfigValue())) {
                        if ("app_pay".equals(configBean.getConfigName())) {
                            isShowAliPay = false;
                        } else if ("ad_pay".equals(configBean.getConfigName())) {
                            isShowAdPay = false;
                        } else if ("is_pay".equals(configBean.getConfigName())) {
                            // Turning off payment also changes the banner text, and onClick then
                            // skips the pay dialog.
                            isPay = false;
                            tvBanner.setText("限时免费起名中");
                        }
                    }
                }

            }
        });
    }

    /**
     * Creates the video manager and loads an ad for the given app and slot; the listener is this
     * activity, so finishing the ad leads to onVideoClosed.
     */
    private void initAd() {
        videoManager = AdManager.createVideoAd();
        String appId = "YOUR_ADVIEW_APP_ID";//App ID
        String adId = "YOUR_ADVIEW_POS_ID";//广告位ID
        videoManager.loadVideoAd(OrderActivity.this, appId, adId);
        videoManager.setVideoListener(this);
        videoManager.setVideoBackgroungColor("#000000");
        videoManager.setVideoOrientation(1);
    }

    private void initText() {
        OrderInfoBean.OrderBean order = orderInfo.getOrder();
        tvName.setText(order.getName());
        tvGender.setText(order.getGender());
        tvWeek.setText(order.getNcWeek());
        tvAnimal.setText(order.getAnimal());
        // The hour suffix is added only when missing, and the order bean itself is changed, so
        // rendering again does not add it twice.
        if (!order.getBaTime().endsWith("时"))
            order.setBaTime(order.getBaTime() + "时");
        tvTimeG.setText(order.getYelar() + "-" + order.getMonth() + "-" + order.getDay() + " " + order.getTime() + ":" + order.getMinute() + " (国历)");
        tvTimeN.setText(order.getSelYear() + "-" + order.getSelMonth() + "-" + order.getSelDay() + " " + order.getTime() + ":" + order.getMinute() + " (农历)");
        tvBz.setText(order.getBzYear() + " " + order.getBzMonth() + " " + order.getBaDay() + " " + order.getBaTime());


        OrderInfoBean.InfoBeanBean infoBean = orderInfo.getInfoBean();
        String format = String.format(getResources().getString(R.string.yongcifengxi), infoBean.getMz_info_wxjd(), infoBean.getMz_info_bzpd(), infoBean.getMz_info_ml(), infoBean.getMz_info_rizhutg(), infoBean.getMz_info_xiyong(), infoBean.getMz_info_qimingbu());
        tvFenxi.setText(format);
        // Only the part before the first dot becomes the progress value, for example "37.5" gives
        // 37 while the text view shows the full "37.5"; a value with no dot, such as "40", is
        // parsed whole.
        pbJin.setProgress(Integer.valueOf(infoBean.getMz_info_wxhl01().split("\\.")[0]));
        tvJin.setText(infoBean.getMz_info_wxhl01());
        pbMu.setProgress(Integer.valueOf(infoBean.getMz_info_wxhl02().split("\\.")[0]));
        tvMu.setText(infoBean.getMz_info_wxhl02());
        pbShui.setProgress(Integer.valueOf(infoBean.getMz_info_wxhl03().split("\\.")[0]));
        tvShui.setText(infoBean.getMz_info_wxhl03());
        pbHuo.setProgress(Integer.valueOf(infoBean.getMz_info_wxhl04().split("\\.")[0]));
        tvHuo.setText(infoBean.getMz_info_wxhl04());
        pbTu.setProgress(Integer.valueOf(infoBean.getMz_info_wxhl05().split("\\.")[0]));
        tvTu.setText(infoBean.getMz_info_wxhl05());
        tvNayin.setText(infoBean.getMz_info_ny());
        tvBzsizhu.setText(infoBean.getMz_info_bzsz());
        tvBenmingfo.setText(infoBean.getMz_info_bmfo());
        tvXingxiu.setText(infoBean.getMz_info_28su());
        tvXingxiufangwei.setText(infoBean.getMz_info_28sufangwei());
        tvName1.setText(order.getName1());
        tvName2.setText(order.getName2());
        tvName3.setText(order.getName3());

        // Only indexes 0 to 2 fill a row; further names are ignored, and with fewer than three
        // names the remaining rows keep only the name text set above.
        for (int i = 0; i < orderInfo.getNames().size(); i++) {
            OrderInfoBean.NamesBean nameBean = orderInfo.getNames().get(i);
            if (i == 0) {
                tvNameWuxing1.setText(order.getWuxing() + "-" + nameBean.getFont1_wuxing() + "-" + nameBean.getFont2_wuxing());
                tvNameChucu1.setText(nameBean.getPoem());
                tvNameYuyi1.setText(nameBean.getSense());
            } else if (i == 1) {
                tvNameWuxing2.setText(order.getWuxing() + "-" + nameBean.getFont1_wuxing() + "-" + nameBean.getFont2_wuxing());
                tvNameChucu2.setText(nameBean.getPoem());
                tvNameYuyi2.setText(nameBean.getSense());
            } else if (i == 2) {
                tvNameWuxing3.setText(order.getWuxing() + "-" + nameBean.getFont1_wuxing() + "-" + nameBean.getFont2_wuxing());
                tvNameChucu3.setText(nameBean.getPoem());
                tvNameYuyi3.setText(nameBean.getSense());
            }
        }
    }

    @Override
    protected String getTitleText() {
        return "起名信息详情";
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_order;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // The dialog is created once and reused; its price and the two option flags are set on
        // every click, the flags after show is called.
        if (isPay) {
            if (orderPayDialog == null) {
                orderPayDialog = new OrderPayDialog();
            }
            orderPayDialog.setPayMoney(orderInfo.getOrder().getPrice());
            orderPayDialog.show(getFragmentManager(), "pay");
            orderPayDialog.isAlipay(isShowAliPay);
            orderPayDialog.isAdPay(isShowAdPay);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderInfo.getOrder().getOredrNo());
            startActivity(NameListActivity.class, bundle);
            finish();
        }
    }

    /**
     * Runs on the main thread; messages other than the two OrderPayDialog constants are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void eventBus(String message) {
        if (OrderPayDialog.ALL_PAY.equals(message)) {
            pay();
        } else if (OrderPayDialog.LOOK_VIDEO.equals(message)) {
            initXunFeiAd();
        }
    }

    private void initXunFeiAd() {
        // A new ad object is built on each request; its loaded, cached and started callbacks are
        // chained so the video plays as soon as it is cached.
        videoAd = new IFLYVideoAd(this, "YOUR_IFLYTEK_AD_UNIT_ID", 1, new IFLYVideoListener() {
            @Override
            public void onAdLoaded(VideoDataRef videoDataRef) {
                LogUtil.e("Ad_Android_Demo", "成功：" + videoDataRef.getDesc());
                videoADDataRef = videoDataRef;
            }

            @Override
            public void onAdFailed(AdError adError) {
                LogUtil.e("Ad_Android_Demo", adError.getErrorDescription() + adError.getErrorCode());
            }


            @Override
            public void onVideoCached() {
                // Shows the ad once its video is cached, without waiting for any user action.
                videoAd.showAd(0);
            }

            @Override
            public void onVideoStart() {
                // Relies on onAdLoaded having stored the data reference before playback starts.
                videoADDataRef.onExposure(adContainer);
            }

            @Override
            public void onVideoComplete() {
                // Completion goes through the same handler as the other ad SDK's close event, so
                // both ad paths end in one watch record.
                onVideoClosed();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {

            }

            @Override
            public void onAdPlayError() {
                LogUtil.e("Ad_Android_Demo", "失败：onAdPlayError");
            }

            @Override
            public void onVideoReplay() {

            }

            @Override
            public void onAdClick() {
            }
        });

//设置oaid
        videoAd.setParameter("oaid", App.OAID);
//加载广告
        videoAd.loadAd();
    }

    /**
     * The server first turns the order number into an Alipay order string; server errors are
     * ignored, so nothing visible happens on failure.
     */
    private void pay() {
        NetService.getInstance().appCreate(orderInfo.getOrder().getOredrNo()).compose(bindLifeCycle()).subscribe(new AbsAPICallback<String>() {
            @Override
            protected void onResultError(ApiException ex) {

            }

            @Override
            public void onNext(String payInfo) {

                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // payV2 blocks until the Alipay flow ends, which is why it runs on a
                        // separate thread rather than in onNext.
                        PayTask alipay = new PayTask(OrderActivity.this);
                        Map<String, String> result = alipay.payV2(payInfo, true);
                        // Only result status "9000" opens the name list; every other status, such
                        // as a cancel, leaves the user on this screen.
                        if ("9000".equals(result.get("resultStatus"))) {
                            Bundle bundle = new Bundle();
                            bundle.putString("orderId", orderInfo.getOrder().getOredrNo());
                            startActivity(NameListActivity.class, bundle);
                            finish();
                        }
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Guarded so unregister runs only for a registered subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onReceivedVideo() {
    }

    @Override
    public void onFailedReceivedVideo(String code) {

    }

    @Override
    public void onVideoReady() {
    }

    @Override
    public void onVideoStartPlayed() {
    }

    @Override
    public void onVideoClicked() {
    }

    @Override
    public void onVideoFinished() {
    }

    @Override
    public void onVideoClosed() {
        // Any exception from building or encrypting the record clears the loading indicator that
        // was just shown.
        try {
            showLoading("请稍后...", true);
            lookVideoClosed();
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
        }
    }


    @Override
    public void onPlayedError(String error) {

        // Playback errors from the other ad SDK show a network toast and do not record a watch.
        showToast("请检查网络连接");
    }

    /**
     * Sends the order number and the current time in milliseconds, turned into JSON with Gson and
     * RSA-encrypted with the bundled public key; newlines are removed from the ciphertext before
     * it is sent.
     */
    private void lookVideoClosed() throws Exception {
        LookVideoBean videoBean = new LookVideoBean();
        videoBean.setOrderId(orderInfo.getOrder().getOredrNo());
        videoBean.setTime(System.currentTimeMillis() + "");
        String json = GsonUtil.GsonString(videoBean);
        String data = RsaUtlis.encrypt(json, RsaUtlis.getPublicKey(RsaUtlis.publicKey));
        NetService.getInstance().lookVideo(data.replace("\n", "")).compose(bindLifeCycle()).subscribe(new AbsAPICallback<NameListBean>() {
            @Override
            protected void onResultError(ApiException ex) {
                // On a server error the loading indicator is cleared and the user stays on this
                // screen to try again.
                showToast(ex.getDisplayMessage());
                hideLoading();
            }

            @Override
            public void onNext(NameListBean nameListBean) {
                Bundle bundle = new Bundle();
                // This path passes the whole list under "name", unlike the payment paths, which
                // pass only "orderId".
                bundle.putSerializable("name", nameListBean);
                startActivity(NameListActivity.class, bundle);
                hideLoading();
                finish();
            }
        });
    }
}
