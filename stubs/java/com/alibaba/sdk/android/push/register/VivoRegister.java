// Stand-in for the Alibaba Cloud push SDK's Vivo channel (not served here): a no-op.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class VivoRegister {
    public static void register(Context context) {
    }
}
