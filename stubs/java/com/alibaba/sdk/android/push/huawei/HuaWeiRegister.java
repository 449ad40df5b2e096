// Stand-in for the Alibaba Cloud push SDK's Huawei channel (not served here): a no-op.
package com.alibaba.sdk.android.push.huawei;

import android.app.Application;

public class HuaWeiRegister {
    public static void register(Application application) {
    }
}
