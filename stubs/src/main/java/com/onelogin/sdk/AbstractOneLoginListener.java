// Stand-in for a carrier one-tap login SDK (vendor-neutral package), NOT a real SDK.
// Receives every result of OneLoginHelper as a JSONObject, on the main thread.
package com.onelogin.sdk;

import org.json.JSONObject;

public abstract class AbstractOneLoginListener {
    public abstract void onResult(JSONObject jsonObject);
}
