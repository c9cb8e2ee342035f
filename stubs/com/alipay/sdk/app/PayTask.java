// Stand-in for Alipay's PayTask (com.alipay.sdk.app): Alipay's cashier can't be had here, so a payment is never made.
// payV2 answers as a cancelled payment does (resultStatus 6001) unless a test's own call to setAnswer gives another.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> answer;

    /** The real task shows its cashier over activity; the stand-in has none to show. */
    public PayTask(Activity activity) {
    }

    /** For tests only: the result payV2 gives from now on; null goes back to the unpaid answer. */
    public static void setAnswer(Map<String, String> result) {
        answer = result;
    }

    /**
     * orderInfo and showLoading are ignored here, and no order reaches Alipay as the real payV2
     * sends it.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        if (answer != null) {
            result.putAll(answer);
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户取消");
        }
        return result;
    }
}
