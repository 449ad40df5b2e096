// Stand-in for the Alibaba Cloud push SDK's Xiaomi channel (not served here): a no-op.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class MiPushRegister {
    public static void register(Context context, String appId, String appKey) {
    }
}
