/*
 * Parses an Alipay authorisation result. The constructor copies three top-level map entries, then
 * splits the result string into pairs and keeps result_code, auth_code and alipay_open_id. The
 * getters only return what was stored, and any entry that is not found stays null.
 */
package com.cn.ellalix.zfb;

import java.util.Map;

/**
 * The map returned by AuthTask.authV2. Its result entry is a string of key=value pairs joined by
 * '&' (result_code, auth_code, alipay_open_id, ...), from which the three fields below are read.
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;

    /**
     * @param removeBrackets strip the double quotes the SDK may put around each value in result
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // Keys other than these three are ignored.
        for (String key : rawResult.keySet()) {
            if ("resultStatus".equals(key)) {
                resultStatus = rawResult.get(key);
            } else if ("result".equals(key)) {
                result = rawResult.get(key);
            } else if ("memo".equals(key)) {
                memo = rawResult.get(key);
            }
        }
        // Without a result entry, the parsed codes stay null.
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            // Only the first '=' splits, so auth_code=a=b gives the name auth_code and the value
            // a=b; a pair with no '=' is skipped.
            int index = pair.indexOf('=');
            if (index < 0) {
                continue;
            }
            String name = pair.substring(0, index);
            String value = pair.substring(index + 1);
            if (removeBrackets) {
                value = removeBrackets(value);
            }
            // A name that appears twice keeps its last value.
            if ("result_code".equals(name)) {
                resultCode = value;
            } else if ("auth_code".equals(name)) {
                authCode = value;
            } else if ("alipay_open_id".equals(name)) {
                alipayOpenId = value;
            }
        }
    }

    /**
     * Strips at most one quote from each end: "abc" becomes abc, and a lone quote becomes the
     * empty string.
     */
    private String removeBrackets(String value) {
        if (value.startsWith("\"")) {
            value = value.substring(1);
        }
        if (value.endsWith("\"")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    /**
     * 授权状态码, "9000" 为请求处理成功
     */
    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * 业务结果码, "200" 为授权成功
     */
    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        // Shows only the three raw entries, not the parsed codes.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
