// Stand-in for the Alipay SDK (not served here): a billing stand-in that answers "not paid" (6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    /** For tests only (the app never calls it): true makes payV2 answer "9000", false restores "6001". */
    public static void setPaidForTest(boolean paid) {
        PayTask.paid = paid;
    }

    /**
     * Ignores both arguments and returns at once; the real call blocks during payment.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("memo", paid ? "" : "用户取消");
        result.put("result", "");
        return result;
    }
}
