/*
 * A Retrofit interface that declares the app's POST endpoints, each returning an RxJava
 * Observable. Query parameters are appended to the URL, and Body parameters are serialized as the
 * request body. Relative paths resolve against the base URL's path, so "app/update" becomes
 * .../mgr/app/update.
 */
package com.brarotix.qimingwang.nets;

import com.syrozo.wm.commcon.utils.download.VersionInfo;
import com.brarotix.qimingwang.bean.ArticleBean;
import com.brarotix.qimingwang.bean.ConfigBean;
import com.brarotix.qimingwang.bean.DeviceOrderBean;
import com.brarotix.qimingwang.bean.HoroscopeArticleBean;
import com.brarotix.qimingwang.bean.HoroscopeBean;
import com.brarotix.qimingwang.bean.NameListBean;
import com.brarotix.qimingwang.bean.OrderInfoBean;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface NetApi {
    /**
     * Net uses this value as its starting base URL. It must end with a slash so that relative
     * endpoint paths append to "mgr/" instead of replacing it.
     */
    String domainName = "http://203.0.113.1/mgr/";
    String baseUrl = domainName ;

    @POST("getRadical")
    Observable<ArrayList<String>> getRadical();

    @POST("getArticle")
    Observable<ArrayList<ArticleBean>> getArticle();

    @POST("deviceOrder")
    Observable<OrderInfoBean> deviceOrder(@Body DeviceOrderBean bean);

    //查询订单
    @POST("queryBaiduPayResult")
    Observable<NameListBean> queryOrder(@Query("orderId") String orderId);

    //查看视频
    @POST("lookVideo")
    Observable<NameListBean> lookVideo(@Query("message") String message);

    //名字收藏
    @POST("app/nameCollection")
    Observable<NameListBean> nameCollection(@Query("orderId") String orderId, @Query("nameId") String nameId);


    @POST("app/update")
    Observable<VersionInfo> updateApp();

    /**
     * The response is emitted as a String rather than a bean, so the converter must be able to
     * produce a String.
     */
    @POST("appCreate")
    Observable<String> appCreate(@Query("orderId") String query);

    @POST("getHoroscopeInfo")
    Observable<HoroscopeBean> getHoroscopeInfo(@Query("id") String id, @Query("title") String title);

    @POST("queryHoroscopeArticle")
    Observable<ArrayList<HoroscopeArticleBean>> queryHoroscopeArticle(@Body HoroscopeArticleBean bean);

    @POST("app/article/type")
    Observable<ArrayList<ArticleBean>> articleType();

    /**
     * Both tags and the page number go into the query string. Callers pick the page, and no page
     * size is sent.
     */
    @POST("app/getArticleF")
    Observable<ArrayList<ArticleBean>> getArticles(
            @Query("tag") String tag,
            @Query("tag2")String tag2,
            @Query("page") int page);


    /**
     * This overloads the no-argument getArticle at 72: this one fetches one article by id, and
     * that one fetches a list. NetService reaches it through getArticles(String).
     */
    @POST("app/getArticleById")
    Observable<ArticleBean> getArticle(@Query("id") String id);

    @POST("app/config2")
    Observable<ArrayList<ConfigBean>> getConfig();

}
