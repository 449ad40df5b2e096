/*
 * Shows article categories fetched from NetService as tabs over a ViewPager, with one
 * ArticleFragment per category, and keeps a small queue of Google native ads that getAd turns into
 * ArticleBean rows. init links the tab strip to the pager, starts a first batch of ad loads, then
 * requests the categories. On success onNext refills articleBeans and installs a new
 * ContentPagerAdapter; on error onResultError reveals flEmpty, and tapping it retries the request.
 * Tapping btnRead passes the current articleBeans list to ReadClassActivity under the key "data".
 */
package com.brarotix.qimingwang.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.antiless.support.widget.TabLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.syrozo.wm.commcon.base.fragments.BaseFragment;
import com.syrozo.wm.commcon.nets.callbacks.AbsAPICallback;
import com.syrozo.wm.commcon.nets.exceptions.ApiException;
import com.brarotix.qimingwang.R;
import com.brarotix.qimingwang.activity.ReadClassActivity;
import com.brarotix.qimingwang.bean.ArticleBean;
import com.brarotix.qimingwang.nets.NetService;

import java.util.ArrayList;
import java.util.LinkedList;

public class KnowledgeFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.flEmpty)
    FrameLayout flEmpty;

    /**
     * Holds the last successful category list, cleared and refilled in onNext, so btnRead sends an
     * empty list until the first response arrives.
     */
    ArrayList<ArticleBean> articleBeans = new ArrayList<>();

    @Override
    public void init(Bundle savedInstanceState) {
        // Linking before any adapter exists lets the tab strip take its titles from getPageTitle
        // once initData sets an adapter.
        tabLayout.setupWithViewPager(viewPager);
        // initAd has to run before anything calls getAd, because getAd uses adLoader directly.
        initAd();
        initData();
    }

    private AdLoader adLoader;
    /**
     * The load listener appends to the tail and getAd also takes from the tail, so the most
     * recently loaded ad is used first.
     */
    LinkedList<UnifiedNativeAd> ads = new LinkedList<>();

    private void initAd() {

         adLoader = new AdLoader.Builder(getContext(), "ca-app-pub-0000000000000000/0000000000")
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        ads.addLast(unifiedNativeAd);
                    }}).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();

        // Requests up to five native ads in one call, and each one that arrives is appended by the
        // listener above.
        adLoader.loadAds(new AdRequest.Builder().build(), 5);
    }


    /**
     * Returns the newest queued ad mapped into an ArticleBean, or null when the queue is empty, so
     * callers must handle null. When one or zero ads remain, it first starts another batch of
     * five. Those ads arrive later, so with an empty queue this call still returns null. Example:
     * with two ads queued no reload starts, the later-loaded ad is returned, and one remains.
     */
    public ArticleBean getAd(){
        // Refill the ad queue in the background when it runs low
        if (ads.size()<=1){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    adLoader.loadAds(new AdRequest.Builder().build(), 5);
                }
            }).start();

        }
        if (ads.isEmpty()){
            return null;
        }
        UnifiedNativeAd item = ads.removeLast();
        ArticleBean  articleBean = new ArticleBean();
        // The image stays unset when the ad has no icon or the icon has no URI.
        if (item.getIcon()!=null&&item.getIcon().getUri()!=null)
            articleBean.setImage(item.getIcon().getUri().toString());
        // tags gets a fixed label marking the row as an ad, and tags2 carries the ad's
        // call-to-action text.
        articleBean.setTags("广告");
        articleBean.setTags2(item.getCallToAction());
        articleBean.setTitle(item.getHeadline());
        articleBean.setDescription(item.getBody());

        return articleBean;

    }

    @OnClick({R.id.flEmpty, R.id.btnRead})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // flEmpty is only made visible after a failed load, so a tap here retries the category
            // request.
            case R.id.flEmpty:
                initData();
                break;
            case R.id.btnRead:

                Bundle bundle = new Bundle();
                // The list field itself goes into the bundle as the Serializable payload.
                bundle.putSerializable("data", articleBeans);
                startActivity(ReadClassActivity.class, bundle);

                break;
        }

    }

    private void initData() {
        NetService.getInstance().articleType()
                .compose(this.bindLifeCycle())
                .subscribe(new AbsAPICallback<ArrayList<ArticleBean>>() {
                    @Override
                    protected void onResultError(ApiException e) {
                        flEmpty.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ArrayList<ArticleBean> typeBeans) {
                        flEmpty.setVisibility(View.GONE);
                        articleBeans.clear();
                        articleBeans.addAll(typeBeans);
                        // Builds one page per category in response order. The same list serves as
                        // titles, so page i is titled typeBeans.get(i).getTags(), the same tag its
                        // ArticleFragment was given.
                        ArrayList<Fragment> fragments = new ArrayList<>();
                        for (ArticleBean bean : typeBeans) {
                            fragments.add(ArticleFragment.newInstance(bean.getTags()));

                        }
                        // Each successful load replaces any earlier adapter, for example after a
                        // retry from flEmpty. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
                        // visible page reaches the resumed state.
                        ContentPagerAdapter adapter = new ContentPagerAdapter(
                                getChildFragmentManager(),
                                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
                                fragments,
                                typeBeans);
                        viewPager.setAdapter(adapter);
                        // Keeps every other page attached. With 4 categories the limit is 3, so
                        // all four pages stay in memory while any one of them is shown.
                        viewPager.setOffscreenPageLimit(typeBeans.size()-1);
                    }
                });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_knowledge;
    }


    /**
     * Serves pages from a prebuilt fragment list and titles from a parallel ArticleBean list. The
     * two lists must be index-aligned, and titles must be at least as long as fragments, because
     * getCount looks only at fragments.
     */
    public static class ContentPagerAdapter extends FragmentPagerAdapter {
        ArrayList<Fragment> fragments;
        ArrayList<ArticleBean> titles;

        public ContentPagerAdapter(FragmentManager fm, int behavior, ArrayList<Fragment> fragments, ArrayList<ArticleBean> titles) {
            super(fm, behavior);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position).getTags();
        }
    }

}
