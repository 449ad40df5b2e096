/*
 * Static helpers that sort the device's active network into one of three int states: none, mobile
 * or wifi.
 */
package com.syrozo.wm.commcon.nets.status;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.syrozo.wm.commcon.MyApp;

public class NetWorkUtil {
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_MOBILE = 1;
    public static final int NETWORK_WIFI = 2;

    /**
     * NETWORK_NONE when offline, else whether the active network is wifi or mobile.
     */
    public static int getNetWorkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo is null with no default network; a network that is present but not
        // connected also counts as none.
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Every connected type other than TYPE_WIFI, such as ethernet, reports as NETWORK_MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }

    /**
     * True when the application has a connected network.
     */
    public static boolean checkNetwork() {
        return getNetWorkState(MyApp.getInstance()) != NETWORK_NONE;
    }
}
