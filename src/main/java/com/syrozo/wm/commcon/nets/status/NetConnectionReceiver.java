/*
 * Broadcast receiver that reads the network state on each connectivity change and passes it on.
 */
package com.syrozo.wm.commcon.nets.status;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.syrozo.wm.commcon.MyApp;

/**
 * Hands each connectivity change to MyApp, which tells the observers.
 */
public class NetConnectionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action delivered here is ignored; the state is read at receive time, not from
        // the intent.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            MyApp.getInstance().notifyNetObserver(NetWorkUtil.getNetWorkState(context));
        }
    }
}
