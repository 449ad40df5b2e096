/*
 * Net is a single shared instance that supplies BaseNet with a mutable base URL, starting at
 * NetApi.domainName, a plain-HTTP flag and the application context.
 */
package com.brarotix.qimingwang.nets;

import android.content.Context;

import com.syrozo.wm.commcon.nets.BaseNet;
import com.brarotix.qimingwang.App;

public class Net extends BaseNet<NetApi> {
    private static Net mNet;
    private String baseUrl = NetApi.domainName;

    private Net() {

    }


    @Override
    protected String getBaseUrl() {
        return baseUrl;
    }

    @Override
    protected String setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return baseUrl;
    }

    @Override
    protected boolean isNeedHttps() {
        return false;
    }

    @Override
    protected Context getContext() {
        return App.getInstance();
    }

    /**
     * The instance is created on the first call and reused afterward.
     */
    public static Net getInstance() {
        if (mNet == null)
            mNet = new Net();
        return mNet;
    }
}
