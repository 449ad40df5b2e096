/*
 * Application subclass that, on startup, stores itself as a process-wide instance, prepares the
 * shared preferences, registers a connectivity broadcast receiver, and registers this device with
 * the cloud push service and the vendor push channels. It also serves as the subject for
 * network-status observers. Observers register through addNetObserver. notifyNetObserver forwards
 * a status to every registered observer only when it differs from the last status seen, which is
 * held in currentNetType.
 */
package com.syrozo.wm.commcon;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.multidex.MultiDexApplication;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.alibaba.sdk.android.push.register.VivoRegister;
import com.syrozo.wm.commcon.data.DataSharedPreferences;
import com.syrozo.wm.commcon.nets.status.NetConnectionObserver;
import com.syrozo.wm.commcon.nets.status.NetConnectionReceiver;
import com.syrozo.wm.commcon.nets.status.NetConnectionSubject;
import com.syrozo.wm.commcon.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class MyApp extends MultiDexApplication implements NetConnectionSubject {
    String TAG="App";
    private static MyApp sInstance;
    private static NetConnectionReceiver netConnectionReceiver;
    /**
     * -1 means no status has been seen yet. For example, a first call with 1 notifies observers,
     * and a second call with 1 returns early.
     */
    private int currentNetType = -1;
    /**
     * Kept in registration order without duplicates, and notifications follow that order.
     */
    private List<NetConnectionObserver> observers = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the other startup steps so that getInstance already returns this app while
        // they run.
        sInstance = this;
        DataSharedPreferences.getInstance(this);
        registerReceiver(this);
        // The cloud push channel is set up before the vendor channels registered below.
        initCloudChannel(this);
        HuaWeiRegister.register(this);
        MiPushRegister.register(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        VivoRegister.register(this);

    }


    /**
     * 初始化cloudchannel
     */
    private void initCloudChannel(Context applicationContext) {
        // The factory is initialised with the context before getCloudPushService is asked for the
        // service.
        PushServiceFactory.init(applicationContext);
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.register(applicationContext, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
            }
        });
    }


    /**
     * Binds the given string as this device's alias, then binds the single tag "Android". Both
     * calls report back through their own callbacks, so the tag binding does not wait for the
     * alias result.
     */
    protected void setAlias(String message) {
        //从阿里云移动推送SDK工厂获取PushService访问接口;
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        //调用绑定方法设置别名，message为绑定的别名
        pushService.addAlias(message, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                //绑定成功，阿里云SDK服务器端保存别名成功
                LogUtil.e("设置别名成功:" +response);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                //绑定失败，阿里云SDK服务器端保存别名失败
                LogUtil.e("设置别名失败:"+errorCode+"  "+errorMsg);
            }

        });
        String [] newTags = new String[1];
        newTags[0] = "Android";
        pushService.bindTag(1, newTags, null, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
            }
            @Override
            public void onFailed(String responses, String errorMessage) {

            }
        });
    }



    private static void registerReceiver(Context context) {
        //实例化IntentFilter对象
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Held in a static field so that onTerminate can unregister the same receiver instance.
        netConnectionReceiver = new NetConnectionReceiver();
        context.registerReceiver(netConnectionReceiver, filter);
    }




    public static MyApp getInstance() {
        // Null until onCreate has run.
        return sInstance;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        /**注销广播**/
        if (null != netConnectionReceiver) {
            unregisterReceiver(netConnectionReceiver);
        }
    }



    @Override
    public void addNetObserver(NetConnectionObserver observer) {
        // contains compares with equals, so an observer equal to one already present is not added
        // again.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    @Override
    public void removeNetObserver(NetConnectionObserver observer) {
        if (observers != null && observers.contains(observer)) {
            observers.remove(observer);
        }
    }

    @Override
    public void notifyNetObserver(int status) {
        //网络状态如果有改变就通知观察者
        if (currentNetType == status) {
            return;
        }
        // Stored even when no observers are registered. An observer added later is not sent this
        // status again until it changes.
        currentNetType = status;
        if (observers != null && observers.size() > 0) {
            // Observers must not add or remove observers inside updateNetStatus, because changing
            // the ArrayList during this for-each would throw ConcurrentModificationException.
            for (NetConnectionObserver observer : observers) {
                observer.updateNetStatus(status);
            }
        }
    }

}
