/*
 * Application entry point: it runs the shared base setup, then starts the app-open ad manager.
 * getInstance narrows the base singleton to App.
 */
package com.brarotix.qimingwang;

import com.brarotix.qimingwang.ad.AppOpenManager;
import com.syrozo.wm.commcon.MyApp;

/**
 * The application named in the manifest.
 */
public class App extends MyApp {
    /**
     * Advertising id handed to the ad SDKs; no advertising-id service here, so it stays empty.
     */
    public static String OAID = "";

    @Override
    public void onCreate() {
        super.onCreate();
        new AppOpenManager(this);
    }

    public static App getInstance() {
        return (App) MyApp.getInstance();
    }
}
