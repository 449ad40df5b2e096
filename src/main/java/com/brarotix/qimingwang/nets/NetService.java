/*
 * NetService is the single entry point the app uses for network calls. It wraps NetApi from the
 * shared Net instance, and every public method builds the Retrofit call and passes it through
 * addSchedulers. Nothing is sent until a caller subscribes, and results arrive on the Android main
 * thread. getInstance shows a weak-network toast whenever its connectivity check fails, but it
 * still returns the service.
 */
package com.brarotix.qimingwang.nets;

import com.syrozo.wm.commcon.MyApp;
import com.syrozo.wm.commcon.nets.status.NetWorkUtil;
import com.syrozo.wm.commcon.utils.ToastUtils;
import com.syrozo.wm.commcon.utils.download.VersionInfo;
import com.brarotix.qimingwang.bean.ArticleBean;
import com.brarotix.qimingwang.bean.ConfigBean;
import com.brarotix.qimingwang.bean.DeviceOrderBean;
import com.brarotix.qimingwang.bean.HoroscopeArticleBean;
import com.brarotix.qimingwang.bean.HoroscopeBean;
import com.brarotix.qimingwang.bean.NameListBean;
import com.brarotix.qimingwang.bean.OrderInfoBean;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetService {

    private Net mNet;
    private static NetService sInstance;
    private final int DEFAULT_SIZE = 15;  //默认的每次加载大小

    private NetService() {
        // The same Net singleton backs every request made through this service.
        mNet = Net.getInstance();
    }

    public static NetService getInstance() {
        if (sInstance == null) {
            sInstance = new NetService();
        }
        // This check runs on every getInstance call, not only on the first. A failing check only
        // shows a toast, and the request methods remain usable.
        if (!NetWorkUtil.checkNetwork()) {
            ToastUtils.showCenterToast(MyApp.getInstance(), "当前弱网，请切换网络");
        }
        return sInstance;
    }

    /**
     * The API is requested from Net on each call rather than being stored in a field.
     */
    private NetApi getApi() {
        return mNet.getApi();
    }

    /**
     * subscribeOn(io) moves the HTTP request and response parsing onto the IO pool.
     * observeOn(mainThread) delivers onNext and onError on the UI thread, so subscribers can
     * update views directly.
     */
    private <K> Observable<K> addSchedulers(Observable<K> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ArrayList<String>> getRadical() {
        return addSchedulers(getApi().getRadical());
    }

    public Observable<ArrayList<ArticleBean>> getArticle() {
        return addSchedulers(getApi().getArticle());
    }

    public Observable<OrderInfoBean> deviceOrder(DeviceOrderBean bean) {
        return addSchedulers(getApi().deviceOrder(bean));
    }

    public Observable<NameListBean> queryOrder(String orderId) {
        return addSchedulers(getApi().queryOrder(orderId));
    }

    public Observable<NameListBean> lookVideo(String message) {
        return addSchedulers(getApi().lookVideo(message));
    }

    public Observable<NameListBean> nameCollection(String orderId, String nameId) {
        return addSchedulers(getApi().nameCollection(orderId, nameId) );
    }

    public Observable<VersionInfo> updateApp() {
        return addSchedulers(getApi().updateApp());
    }

    public Observable<String> appCreate(String orderId) {
        return addSchedulers(getApi().appCreate(orderId));
    }
    public Observable<HoroscopeBean> getHoroscopeInfo(String id, String title) {
        return addSchedulers(getApi().getHoroscopeInfo(id, title));
    }
    public Observable<ArrayList<HoroscopeArticleBean>> queryHoroscopeArticle(HoroscopeArticleBean bean) {
        return addSchedulers(getApi().queryHoroscopeArticle(bean));
    }

    public Observable<ArrayList<ArticleBean>> articleType() {
        return addSchedulers(getApi().articleType());
    }
    /**
     * page is forwarded unchanged, so the server decides how it is numbered.
     */
    public Observable<ArrayList<ArticleBean>> getArticles(String tag,String tag2, int page) {
        return addSchedulers(getApi().getArticles(tag,tag2, page));
    }
    /**
     * Despite the plural name, this returns a single article looked up by id.
     */
    public Observable<ArticleBean> getArticles( String id) {
        return addSchedulers(getApi().getArticle(id));
    }

    public Observable<ArrayList<ConfigBean>> getConfig() {
        return addSchedulers(getApi().getConfig());
    }
}
