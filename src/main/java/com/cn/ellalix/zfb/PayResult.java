/*
 * Keeps the resultStatus and result entries of a payment result map. Other keys are ignored, a
 * missing key leaves its field null, and the getters return the stored strings unchanged.
 */
package com.cn.ellalix.zfb;

import java.util.Map;

/**
 * The map returned by PayTask.payV2, read into its resultStatus and result entries.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        for (String key : rawResult.keySet()) {
            if ("resultStatus".equals(key)) {
                resultStatus = rawResult.get(key);
            } else if ("result".equals(key)) {
                result = rawResult.get(key);
            }
        }
    }

    /**
     * 支付状态码, "9000" 为支付成功
     */
    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * 同步返回的支付结果信息
     */
    public String getResult() {
        return result;
    }
}
