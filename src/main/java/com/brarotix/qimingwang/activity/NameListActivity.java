/*
 * Shows a list of suggested names together with the order's birth details and element analysis,
 * taken either from a NameListBean passed in the intent or from an order looked up by id. initView
 * reads the intent, builds the list when a bean is present and schedules a config fetch 3 s later.
 * initData queries the order when only an id is known. Rows beyond the first three can be masked;
 * tapping a mask loads a video ad, and closing it unmasks the row remembered in
 * playAdItemPosition. Favourite ids live in the comma-joined nameCollectionData, read from
 * preferences in initView and written back in onDestroy.
 */
package com.brarotix.qimingwang.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.syrozo.wm.commcon.adapters.BaseAdapter;
import com.syrozo.wm.commcon.adapters.holders.CommonHolder;
import com.syrozo.wm.commcon.base.BaseHeaderActivity;
import com.syrozo.wm.commcon.data.DataSharedPreferences;
import com.syrozo.wm.commcon.nets.callbacks.AbsAPICallback;
import com.syrozo.wm.commcon.nets.exceptions.ApiException;
import com.syrozo.wm.commcon.utils.LogUtil;
import com.kuaiyou.open.AdManager;
import com.kuaiyou.open.BannerManager;
import com.kuaiyou.open.VideoManager;
import com.kuaiyou.open.interfaces.AdViewVideoListener;
import com.brarotix.qimingwang.R;
import com.brarotix.qimingwang.bean.ConfigBean;
import com.brarotix.qimingwang.bean.NameListBean;
import com.brarotix.qimingwang.nets.NetService;

import java.util.ArrayList;
import java.util.Map;

public class NameListActivity extends BaseHeaderActivity implements AdViewVideoListener {

  @BindView(R.id.pbJin)
  ProgressBar pbJin;
  @BindView(R.id.pbMu)
  ProgressBar pbMu;
  @BindView(R.id.pbShui)
  ProgressBar pbShui;
  @BindView(R.id.pbHuo)
  ProgressBar pbHuo;
  @BindView(R.id.pbTu)
  ProgressBar pbTu;
  @BindView(R.id.tvXingxiufangwei)
  TextView tvXingxiufangwei;
  @BindView(R.id.tvPay)
  TextView  tvPay;
  @BindView(R.id.tvName)
  TextView  tvName;
  @BindView(R.id.tvGender)
  TextView  tvGender;
  @BindView(R.id.tvWeek)
  TextView  tvWeek;
  @BindView(R.id.tvAnimal)
  TextView  tvAnimal;
  @BindView(R.id.tvTimeG)
  TextView  tvTimeG;
  @BindView(R.id.tvTimeN)
  TextView  tvTimeN;
  @BindView(R.id.tvBz)
  TextView  tvBz;
  @BindView(R.id.tvFenxi)
  TextView  tvFenxi;
  @BindView(R.id.rvContent)
  RecyclerView rvContent;
  @BindView(R.id.tvJin)
  TextView  tvJin;
  @BindView(R.id.tvMu)
  TextView  tvMu;
  @BindView(R.id.tvShui)
  TextView  tvShui;
  @BindView(R.id.tvHuo)
  TextView  tvHuo;
  @BindView(R.id.tvTu)
  TextView  tvTu;
  @BindView(R.id.tvNayin)
  TextView  tvNayin;
  @BindView(R.id.tvBzsizhu)
  TextView  tvBzsizhu;
  @BindView(R.id.tvBenmingfo)
  TextView  tvBenmingfo;
  @BindView(R.id.tvXingxiu)
  TextView  tvXingxiu;
  @BindView(R.id.tvBanner)
  TextView  tvBanner;
  @BindView(R.id.banner_layout)
  LinearLayout bannerLayout;
  /**
   * Comes from the intent or from the queryOrder response; pay() sets it back to null so initData
   * will query again.
   */
  private NameListBean                 nameListBean;
  private BaseAdapter<NameListBean.NamesBean> adapter;
  private String orderId;
  private VideoManager videoManager;
  private BannerManager bannerManager;
  /**
   * Stays -1 until a mask is tapped; onVideoClosed uses it as an index into the names list.
   */
  private int playAdItemPosition = -1;
  /**
   * Comma-joined favourite ids with a leading comma, e.g. adding 12 then 34 to "" gives ",12,34".
   */
  private String nameCollectionData = "";

  @Override
  protected String getTitleText() {
    return "起名列表";
  }

  @Override
  protected int initLayout() {
    return R.layout.activity_name_list;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    // The loading view stays up until initAdapter or initData hides it.
    showLoading("查询中...", false);
    orderId = getIntent().getStringExtra("orderId");
    nameListBean = (NameListBean) getIntent().getSerializableExtra("name");
    tvPay.setOnClickListener(this::onClick);
    rvContent.setNestedScrollingEnabled(false);
    nameCollectionData = DataSharedPreferences.getString("nameCollectionData");

    if (nameListBean != null) {
      initAdapter();
      // When a bean was passed, its order number replaces any orderId extra read above.
      orderId = nameListBean.getOrderInfo().getOredrNo();
      // Only getConfig clears isShowAliPay, and it runs 3 s later, so here the flag still holds
      // its initial true.
      if (isShowAliPay) {
        tvBanner.setVisibility(View.VISIBLE);
        tvPay.setVisibility(View.VISIBLE);
      } else {
        tvBanner.setVisibility(View.GONE);
        tvPay.setVisibility(View.GONE);
      }
    } else {
      tvBanner.setVisibility(View.GONE);
    }

    // Stores whatever orderId ended up as, which may be null when neither the extra nor a bean
    // supplied one.
    DataSharedPreferences.saveString("order", orderId);
    // The config request is posted on the main looper with a 3000 ms delay rather than made
    // straight away.
    Handler handler = new Handler(getMainLooper());
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        getConfig();
      }
    }, 3000);
  }

  /**
   * While true, convert() may mask rows; it is cleared by an is_pay config entry of "false" or by
   * a successful order query.
   */
  boolean isPay        = true;
  private boolean isShowAliPay = true;
  private boolean isShowAdPay  = true;
  /**
   * Only entries whose value is exactly "false" change anything; other values and request errors
   * leave the defaults in place. convert() reads isPay each time a row binds.
   */
  private void getConfig() {
    NetService.getInstance().getConfig().compose(this.bindLifeCycle())
        .subscribe(new AbsAPICallback<ArrayList<ConfigBean>>() {
          @Override
          protected void onResultError(ApiException e) {
          }

          @Override
          public void onNext(ArrayList<ConfigBean> response) {
            for (ConfigBean configBean : response) {
              if ("false".equals(configBean.getConfigValue())) {
                if ("app_pay".equals(configBean.getConfigName())) {
                  isShowAliPay = false;
                } else if ("ad_pay".equals(configBean.getConfigName())) {
                  isShowAdPay = false;
                } else if ("is_pay".equals(configBean.getConfigName())) {
                  isPay = false;
                  // With is_pay switched off, the pay button and banner become a tip prompt and
                  // are made visible.
                  tvPay.setText("满意\n打赏");
                  tvBanner.setText("如果您满意请打赏支持 谢谢！！");
                  tvBanner.setVisibility(View.VISIBLE);
                  tvPay.setVisibility(View.VISIBLE);
                }
              }
            }
          }
        });
  }

  /**
   * Needs nameListBean and its order info to be non-null; it hides the loading view, binds the
   * names and then fills the header through initText.
   */
  private void initAdapter() {
    hideLoading();
    adapter = new BaseAdapter<NameListBean.NamesBean>(ctx, R.layout.item_name_layout,
        nameListBean.getNames()) {
      @Override
      protected void convert(CommonHolder holder, final NameListBean.NamesBean item, final int position) {
        // The order's name is prefixed to each suggested name, so "Li" plus "Ming" displays as
        // "LiMing".
        holder.setText(R.id.tvName, nameListBean.getOrderInfo().getName() + item.getName());
        holder.setText(R.id.tvNameWuxing, nameListBean.getOrderInfo().getWuxing() + "-"
            + item.getFont1_wuxing() + "-" + item.getFont2_wuxing());
        holder.setText(R.id.tvNameChucu, item.getPoem());
        holder.setText(R.id.tvNameYuyi, item.getSense());
        // When paying is required, each row's showMask flag decides masking, but positions 0 to 2
        // are always unmasked; e.g. position 5 with showMask true shows both masks and hides the
        // favourite button.
        if (isPay) {
          if (item.isShowMask()) {
            holder.getView(R.id.ivMaskChucu).setVisibility(View.VISIBLE);
            holder.getView(R.id.ivMaskYuyi).setVisibility(View.VISIBLE);
            holder.getView(R.id.ivCollection).setVisibility(View.GONE);
          } else {
            holder.getView(R.id.ivMaskChucu).setVisibility(View.GONE);
            holder.getView(R.id.ivMaskYuyi).setVisibility(View.GONE);
            holder.getView(R.id.ivCollection).setVisibility(View.VISIBLE);
          }
          if (position < 3) {
            holder.getView(R.id.ivMaskChucu).setVisibility(View.GONE);
            holder.getView(R.id.ivMaskYuyi).setVisibility(View.GONE);
            holder.getView(R.id.ivCollection).setVisibility(View.VISIBLE);
          }
        } else {
          holder.getView(R.id.ivMaskChucu).setVisibility(View.GONE);
          holder.getView(R.id.ivMaskYuyi).setVisibility(View.GONE);
          holder.getView(R.id.ivCollection).setVisibility(View.VISIBLE);
        }


        // A reused row view still holds the listener of the item it showed before.
        ((RadioButton) holder.getView(R.id.ivCollection)).setOnCheckedChangeListener(null);
        // Commas are added on both sides so only whole ids match: ",12,345" becomes ",12,345,",
        // which contains ",12," but not ",34,".
        if ((nameCollectionData + ",").indexOf("," + item.getIds() + ",") != -1) {
          ((RadioButton) holder.getView(R.id.ivCollection)).setChecked(true);
        } else {
          ((RadioButton) holder.getView(R.id.ivCollection)).setChecked(false);
        }
        ((RadioButton) holder.getView(R.id.ivCollection)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
              nameCollectionData = nameCollectionData + "," + item.getIds();
            } else {
              // Example: ",12,34" plus "," gives ",12,34,"; removing ",12," leaves ",34,", and the
              // regex strips the trailing comma to give ",34".
              nameCollectionData = (nameCollectionData + ",").replace("," + item.getIds() + ",", ",")
                  .replaceAll(",$", "");
            }
          }
        });
        // Both masks start the same ad flow and record the row, so whichever mask is tapped, the
        // whole row is unmasked when the ad closes.
        holder.getView(R.id.ivMaskYuyi).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            playAdItemPosition = position;
            initAd();
          }
        });
        holder.getView(R.id.ivMaskChucu).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            playAdItemPosition = position;
            initAd();
          }
        });
      }
    };
    rvContent.setAdapter(adapter);
    rvContent.setLayoutManager(new LinearLayoutManager(ctx));
    initText();
  }

  /**
   * Every tap creates a new video manager and a new banner manager; the video is played once the
   * ad SDK calls onVideoReady.
   */
  private void initAd() {
    videoManager = AdManager.createVideoAd();
    videoManager.loadVideoAd(this, "YOUR_AD_APP_ID", "YOUR_VIDEO_POSITION_ID");
    videoManager.setVideoListener(this);
    videoManager.setVideoBackgroungColor("#000000");
    videoManager.setVideoOrientation(1);
    bannerManager = AdManager.createBannerAd();
    bannerManager.loadBannerAd(this, "YOUR_AD_APP_ID", "YOUR_BANNER_POSITION_ID", 5);
    bannerManager.setRefreshTime(3);
    //获取当前广告对应视图
    View mView = bannerManager.getBannerLayout();
    //将广告布局添加到容器即可
    bannerLayout.removeAllViews();
    bannerLayout.addView(mView);
  }

  private void initText() {
    NameListBean.OrderInfoBean orderInfoBean = nameListBean.getOrderInfo();
    tvName.setText(orderInfoBean.getName());
    tvGender.setText(orderInfoBean.getGender());
    tvWeek.setText(orderInfoBean.getNcWeek());
    tvAnimal.setText(orderInfoBean.getAnimal());
    // The suffix is written back into the bean, so a later initText call does not add it twice.
    if (!orderInfoBean.getBaTime().endsWith("时")) {
      orderInfoBean.setBaTime(orderInfoBean.getBaTime() + "时");
    }
    tvTimeG.setText(orderInfoBean.getYelar() + "-" + orderInfoBean.getMonth() + "-"
        + orderInfoBean.getDay() + " " + orderInfoBean.getTime() + ":"
        + orderInfoBean.getMinute() + " (国历)");
    // The lunar line reuses the same hour and minute as the Gregorian line.
    tvTimeN.setText(orderInfoBean.getSelYear() + "-" + orderInfoBean.getSelMonth() + "-"
        + orderInfoBean.getSelDay() + " " + orderInfoBean.getTime() + ":"
        + orderInfoBean.getMinute() + " (农历)");
    tvBz.setText(orderInfoBean.getBzYear() + " " + orderInfoBean.getBzMonth() + " " + orderInfoBean.getBaDay() + " "
        + orderInfoBean.getBaTime());

    NameListBean.QmInfoBeanBean qmInfoBean = nameListBean.getQmInfoBean();
    // The six values fill the resource's format arguments in this order.
    String df = String.format(
        getResources().getString(R.string.yongcifengxi),
        qmInfoBean.getMz_info_wxjd(),
        qmInfoBean.getMz_info_bzpd(),
        qmInfoBean.getMz_info_ml(),
        qmInfoBean.getMz_info_rizhutg(),
        qmInfoBean.getMz_info_xiyong(),
        qmInfoBean.getMz_info_qimingbu()
    );
    tvFenxi.setText(df);
    // The bar takes only the integer part: "37.5" splits on the literal dot to "37", giving
    // progress 37; text that is not numeric makes Integer.valueOf throw NumberFormatException.
    pbJin.setProgress(Integer.valueOf(qmInfoBean.getMz_info_wxhl01().split("\\.")[0]));
    tvJin.setText(qmInfoBean.getMz_info_wxhl01());
    pbMu.setProgress(Integer.valueOf(qmInfoBean.getMz_info_wxhl02().split("\\.")[0]));
    tvMu.setText(qmInfoBean.getMz_info_wxhl02());
    pbShui.setProgress(Integer.valueOf(qmInfoBean.getMz_info_wxhl03().split("\\.")[0]));
    tvShui.setText(qmInfoBean.getMz_info_wxhl03());
    pbHuo.setProgress(Integer.valueOf(qmInfoBean.getMz_info_wxhl04().split("\\.")[0]));
    tvHuo.setText(qmInfoBean.getMz_info_wxhl04());
    pbTu.setProgress(Integer.valueOf(qmInfoBean.getMz_info_wxhl05().split("\\.")[0]));
    tvTu.setText(qmInfoBean.getMz_info_wxhl05());

    tvNayin.setText(qmInfoBean.getMz_info_ny());
    tvBzsizhu.setText(qmInfoBean.getMz_info_bzsz());
    tvBenmingfo.setText(qmInfoBean.getMz_info_bmfo());
    tvXingxiu.setText(qmInfoBean.getMz_info_28su());
    tvXingxiufangwei.setText(qmInfoBean.getMz_info_28sufangwei());
  }

  @Override
  public void initData() {
    // The query is skipped when there is no order id or a bean is already shown; the loading view
    // is still hidden.
    if (TextUtils.isEmpty(orderId) || nameListBean != null) {
      hideLoading();
      return;
    }
    NetService.getInstance().queryOrder(orderId).compose(this.bindLifeCycle())
        .subscribe(new AbsAPICallback<NameListBean>() {
          @Override
          protected void onResultError(ApiException e) {
            // A failed lookup shows the server's message and closes the screen.
            showToast(e.getDisplayMessage());
            hideLoading();
            finish();
          }

          @Override
          public void onNext(NameListBean response) {
            // A queried order shows every row unmasked and hides the pay button and the banner.
            isPay = false;
            nameListBean = response;
            initAdapter();
            hideLoading();
            tvBanner.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
          }


        });
  }

  /**
   * Every click routed here starts a payment; in this class only tvPay registers this handler.
   */
  @Override
  public void onClick(View v) {
    pay();
  }

  /**
   * The server builds the payment string for orderId, and Alipay's blocking payV2 runs on a new
   * thread so it stays off the main thread.
   */
  private void pay() {
    NetService.getInstance().appCreate(orderId)
        .compose(this.bindLifeCycle())
        .subscribe(new AbsAPICallback<String>() {
          @Override
          protected void onResultError(ApiException e) {
          }

          @Override
          public void onNext(final String response) {
            //创建任务

            Runnable payRunnable = new Runnable() {

              @Override
              public void run() {
                PayTask alipay = new PayTask(NameListActivity.this);
                Map<String, String> result = alipay.payV2(response, true);
                // Only resultStatus "9000" triggers a reload; any other result leaves the screen
                // unchanged.
                if ("9000".equals(result.get("resultStatus"))) {
                  // Clearing the bean lets initData pass its guard and fetch the order again.
                  nameListBean = null;
                  initData();
                }
              }
            };
            new Thread(payRunnable).start();
          }
        });
  }

  @Override
  public void onReceivedVideo() {

  }

  @Override
  public void onFailedReceivedVideo(String code) {
    // A video that fails to load only shows a toast; the row stays masked.
    showToast("广告服务器异常");
  }

  @Override
  public void onVideoReady() {
    // The video starts playing as soon as the SDK reports it ready.
    videoManager.playVideo(NameListActivity.this);

  }

  @Override
  public void onPlayedError(String err) {

  }

  @Override
  public void onVideoStartPlayed() {
    LogUtil.e("//", "onVideoStartPlayed");
  }

  @Override
  public void onVideoFinished() {
    LogUtil.e("//", "onVideoFinished");
  }

  @Override
  public void onVideoClicked() {
    LogUtil.e("//", "onVideoClicked");
  }

  @Override
  public void onVideoClosed() {
    // Depends on a mask tap having set playAdItemPosition; only that row's flag is cleared, and
    // notifyItemChanged rebinds just that row.
    nameListBean.getNames().get(playAdItemPosition).setShowMask(false);
    adapter.notifyItemChanged(playAdItemPosition);
  }

  @Override
  protected void onDestroy() {
    // Saves the favourites before the superclass tears the activity down.
    DataSharedPreferences.saveString("nameCollectionData", nameCollectionData);
    super.onDestroy();
  }
}
