// Stand-in for a carrier one-tap login SDK (vendor-neutral package), NOT a real SDK. It behaves like a
// device with no SIM card: preGetToken and requestToken always report
// {"status":500,"errorCode":"-20201","msg":"no SIM card"} to the listener, posted to the main thread,
// so no authorisation page is ever shown and no token is ever issued.
package com.onelogin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class OneLoginHelper {

    public static final int STATUS_FAILED = 500;
    public static final String ERROR_NO_SIM = "-20201";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<View> customViews = new ArrayList<>();

    private static Context appContext;
    private static String appId;
    private static final List<AbstractOneLoginListener> pending = new ArrayList<>();

    private OneLoginHelper() {
    }

    public static void init(Context context, String id) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        appId = id;
    }

    /** Pre-fetches a number for the auth page; with no SIM card it always fails. */
    public static void preGetToken(String id, int timeoutMs, AbstractOneLoginListener listener) {
        if (id != null) {
            appId = id;
        }
        report(listener);
    }

    /** True only after a successful preGetToken, which never happens without a SIM card. */
    public static boolean isPreGetTokenResultValidate() {
        return false;
    }

    /**
     * Adds a view (e.g. "other login" / WeChat buttons) to the authorisation page. Kept until
     * dismissAuthActivity() or cancel(); never shown here, because the page never opens.
     */
    public static void addCustomView(View view) {
        if (view != null && !customViews.contains(view)) {
            customViews.add(view);
        }
    }

    /** Would open the authorisation page and return a token; with no SIM card it reports -20201. */
    public static void requestToken(AbstractOneLoginListener listener) {
        report(listener);
    }

    /** Hides the loading state of the authorisation page's login button (nothing is shown here). */
    public static void stopLoading() {
    }

    public static void dismissAuthActivity() {
        customViews.clear();
    }

    /** Drops any result not yet delivered and releases the page's views. */
    public static void cancel() {
        pending.clear();
        customViews.clear();
    }

    private static void report(AbstractOneLoginListener listener) {
        if (listener == null) {
            return;
        }
        pending.add(listener);
        final JSONObject result = new JSONObject();
        try {
            result.put("status", STATUS_FAILED);
            result.put("errorCode", ERROR_NO_SIM);
            result.put("msg", "no SIM card");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        MAIN.post(() -> {
            if (pending.remove(listener)) {
                listener.onResult(result);
            }
        });
    }
}
