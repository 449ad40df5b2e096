// Stand-in for the Alibaba Cloud push SDK (not served here): nothing is sent anywhere; every call succeeds.
package com.alibaba.sdk.android.push;

import android.content.Context;

public class CloudPushService {
    public void register(Context context, CommonCallback callback) {
        // Calls back at once, unlike the real network registration.
        callback.onSuccess("");
    }

    public void addAlias(String alias, CommonCallback callback) {
        callback.onSuccess("");
    }

    public void bindTag(int target, String[] tags, String alias, CommonCallback callback) {
        callback.onSuccess("");
    }
}
