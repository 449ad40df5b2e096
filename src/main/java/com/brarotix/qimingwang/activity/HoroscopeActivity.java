/*
 * Shows one zodiac sign's page. The sign key, title and image arrive as intent extras, and the key
 * picks the sign's character text from a map of twelve string resources. initData fetches the
 * sign's indexes and lucky values into the header views. It also loads the first page of articles
 * into a RecyclerView inside a pull-to-refresh frame. The article list, its adapter and the page
 * counter are shared between refresh, load-more and getHoroscopeArticle, and initData relies on id
 * and mAdapter, so initView must run first. Native ads are requested with this activity as their
 * listener.
 */
package com.brarotix.qimingwang.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.syrozo.wm.commcon.adapters.BaseAdapter;
import com.syrozo.wm.commcon.adapters.MultiItemTypeAdapter;
import com.syrozo.wm.commcon.adapters.holders.CommonHolder;
import com.syrozo.wm.commcon.base.BaseActivity;
import com.syrozo.wm.commcon.cptr.PtrClassicFrameLayout;
import com.syrozo.wm.commcon.cptr.PtrDefaultHandler;
import com.syrozo.wm.commcon.cptr.PtrFrameLayout;
import com.syrozo.wm.commcon.cptr.loadmore.OnLoadMoreListener;
import com.syrozo.wm.commcon.cptr.recyclerview.RecyclerAdapterWithHF;
import com.syrozo.wm.commcon.nets.callbacks.AbsAPICallback;
import com.syrozo.wm.commcon.nets.exceptions.ApiException;
import com.syrozo.wm.commcon.utils.LogUtil;
import com.kuaiyou.open.AdManager;
import com.kuaiyou.open.NativeAd;
import com.kuaiyou.open.NativeManager;
import com.kuaiyou.open.interfaces.AdViewNativeListener;
import com.brarotix.qimingwang.R;
import com.brarotix.qimingwang.bean.HoroscopeArticleBean;
import com.brarotix.qimingwang.bean.HoroscopeBean;
import com.brarotix.qimingwang.nets.NetService;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements the native-ad listener so that ad results and ad failures are delivered straight to
 * this activity.
 */
public class HoroscopeActivity extends BaseActivity implements AdViewNativeListener {
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.ivHoroscope)
    ImageView ivHoroscope;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvShortComment)
    TextView tvShortComment;
    @BindView(R.id.health_index)
    TextView healthIndex;
    @BindView(R.id.discuss_index)
    TextView discussIndex;
    @BindView(R.id.adaptive)
    TextView adaptive;
    @BindView(R.id.luck_color)
    TextView luckColor;
    @BindView(R.id.luck_num)
    TextView luckNum;
    @BindView(R.id.aq_luck_text)
    TextView aqLuckText;
    @BindView(R.id.sy_luck_text)
    TextView syLuckText;
    @BindView(R.id.cf_luck_text)
    TextView cfLuckText;
    @BindView(R.id.jk_luck_text)
    TextView jkLuckText;
    @BindView(R.id.horoscopeCharacter)
    TextView horoscopeCharacter;
    @BindView(R.id.rotate_header_list_view_frame)
    PtrClassicFrameLayout mPtrFrame;
    private RecyclerAdapterWithHF mAdapter;
    /**
     * Backing list of the article adapter: each page appends to it, and refresh clears it.
     */
    private ArrayList<HoroscopeArticleBean> horscopeArticle = new ArrayList<>();

    private String id;
    private String title;
    private int img;
    private HoroscopeArticleBean bean;
    /**
     * Zero-based page sent with each article request. Load-more increments it and refresh resets
     * it to 0.
     */
    private int page = 0;

    @Override
    protected int initLayout() {
        return R.layout.activity_horoscope;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).init();
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        // Falls back to the s_1 image when the caller passes none.
        img = getIntent().getIntExtra("img", R.mipmap.s_1);
        map = new HashMap<>();
        map.put("aries", R.string.aries);
        map.put("taurus", R.string.taurus);
        map.put("gemini", R.string.gemini);
        map.put("cancer", R.string.cancer);
        map.put("leo", R.string.leo);
        map.put("virgo", R.string.virgo);
        map.put("libra", R.string.libra);
        map.put("scorpio", R.string.scorpio);
        map.put("sagittarius", R.string.sagittarius);
        map.put("capricorn", R.string.capricorn);
        map.put("aquarius", R.string.aquarius);
        map.put("pisces", R.string.pisces);

        // id must be one of the twelve keys above. Otherwise map.get returns null, and unboxing it
        // for setText(int) throws.
        horoscopeCharacter.setText(map.get(id));
        tvTitle.setText(title);
        ivHoroscope.setImageResource(img);
        initAdapter();
        initAd();
    }

    /**
     * Sign key to string resource id; it is filled in initView before its only lookup.
     */
    private HashMap<String, Integer> map;

    private void initAd() {
        // Ads are fetched for the given app and position ids. Results arrive in onNativeAdReceived
        // and failures in onNativeAdReceiveFailed.
        NativeManager mNativeManager = AdManager.createNativeAd();
        String appID = "YOUR_ADVIEW_APP_ID";
        String adID = "YOUR_ADVIEW_POS_ID";
        mNativeManager.loadNativeAd(HoroscopeActivity.this, appID, adID);
//获取一次请求模板广告的最大个数
        mNativeManager.requestAd(30);
//通过代码编码修改广告的尺寸，非必须
        mNativeManager.setAdSize(320, 150);
//设置一个监听器，获取广告素材数据
        mNativeManager.setNativeListener(this);

    }

    private void initAdapter() {
        // Each row shows the article image, title and description. Both texts are drawn in white,
        // with the description at size 11.
        BaseAdapter<HoroscopeArticleBean> adapter = new BaseAdapter<HoroscopeArticleBean>(ctx, R.layout.item_horosope_article_layout, horscopeArticle) {
            @Override
            protected void convert(CommonHolder holder, HoroscopeArticleBean o, int position) {
                ((TextView) holder.getView(R.id.tvTags)).setTextColor(getResources().getColor(R.color.white, null));
                ((TextView) holder.getView(R.id.tvTitle)).setTextColor(getResources().getColor(R.color.white, null));
                ((TextView) holder.getView(R.id.tvTags)).setTextSize(11);
                holder.setImage(R.id.ivImage, o.getImgPath());
                holder.setText(R.id.tvTitle, o.getTitle());
                holder.setText(R.id.tvTags, o.getDescription());
            }
        };
        rvContent.setAdapter(adapter);
        rvContent.setLayoutManager(new LinearLayoutManager(ctx));
        // Tapping a row opens the article detail screen, passing the article id under the key
        // "id".
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<HoroscopeArticleBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, HoroscopeArticleBean article, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", article.getId());
                startActivity(HoroscopeInfoActivity.class, bundle);
            }
        });
        // The header/footer wrapper replaces the plain adapter on the RecyclerView. Data changes
        // are therefore announced through mAdapter, not the inner adapter.
        mAdapter = new RecyclerAdapterWithHF(adapter);

        rvContent.setAdapter(mAdapter);
        rvContent.setLayoutManager(new LinearLayoutManager(ctx));
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        // Pull feel: a resistance of 1.7 and a pull of 1.2 times the header height to trigger a
        // refresh. The view returns in 200 ms, and the header closes in 1000 ms.
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);
        //下拉刷新
        mPtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Refresh empties the list and restarts at page 0. The header closes at once
                // without waiting for the response.
                horscopeArticle.clear();
                mAdapter.notifyDataSetChanged();
                page = 0;
                mPtrFrame.refreshComplete();
                getHoroscopeArticle();
            }
        });
        //加载更多
        mPtrFrame.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // The page advances before the request is made. If the request fails, the counter
                // stays advanced and load-more is switched off.
                page++;
                getHoroscopeArticle();
            }
        });
    }

    @Override
    public void initData() {
        // The sign's info fields fill the header views. An error is ignored, so those views keep
        // whatever text the layout gave them.
        NetService.getInstance().getHoroscopeInfo(id, "")
                .compose(this.bindLifeCycle())
                .subscribe(new AbsAPICallback<HoroscopeBean>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                    }

                    @Override
                    public void onNext(HoroscopeBean horoscopeBean) {
                        tvShortComment.setText(horoscopeBean.getShort_comment());
                        healthIndex.setText(horoscopeBean.getHealth_index());
                        discussIndex.setText(horoscopeBean.getDiscuss_index());
                        adaptive.setText(horoscopeBean.getAdaptive());
                        luckColor.setText(horoscopeBean.getLuck_color());
                        luckNum.setText(horoscopeBean.getLuck_num());
                        aqLuckText.setText(horoscopeBean.getAq_luck_text());
                        syLuckText.setText(horoscopeBean.getSy_luck_text());
                        cfLuckText.setText(horoscopeBean.getCf_luck_text());
                        jkLuckText.setText(horoscopeBean.getJk_luck_text());
                    }

                });
        getHoroscopeArticle();
    }

    private void getHoroscopeArticle() {

        // A fresh request bean carries the sign key and the current page for each call.
        bean = new HoroscopeArticleBean();
        bean.setTarget(id);
        bean.setCurrentPage(page);
        NetService.getInstance().queryHoroscopeArticle(bean)
                .compose(this.bindLifeCycle())
                .subscribe(new AbsAPICallback<ArrayList<HoroscopeArticleBean>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // After a failure no further pages can be loaded until a refresh succeeds
                        // and turns load-more back on.
                        mPtrFrame.setLoadMoreEnable(false);
                    }

                    @Override
                    public void onNext(ArrayList<HoroscopeArticleBean> horoscopeArticleBean) {
                        // Results are appended, so pages accumulate in request order.
                        horscopeArticle.addAll(horoscopeArticleBean);
                        mAdapter.notifyDataSetChanged();
                        // A full page of 10 or more keeps load-more on. A short page, say 7 items,
                        // is taken as the last one and turns load-more off.
                        if (horoscopeArticleBean.size() < 10) {
                            mPtrFrame.setLoadMoreEnable(false);
                        } else {
                            mPtrFrame.setLoadMoreEnable(true);
                        }
                    }

                });
    }

    @Override
    public void onNativeAdReceived(ArrayList<NativeAd> arrayList) {
        LogUtil.e("//", "");
        for (NativeAd nativeAd : arrayList) {
            if (horscopeArticle.size() > arrayList.size()) {
                HoroscopeArticleBean adBean = new HoroscopeArticleBean();
                adBean.setImgPath(nativeAd.getPreImgUrl());
                adBean.setTitle(nativeAd.getTitle());
                adBean.setDescription(nativeAd.getSec_description());
                adBean.setTag("AD");

            }

        }
    }

    @Override
    public void onNativeAdReceiveFailed(String s) {
        // A failed ad request is only logged; the article list is unaffected.
        LogUtil.e("//", s);
    }
}
