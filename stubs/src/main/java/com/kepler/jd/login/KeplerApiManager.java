// Stand-in for the JD Kepler SDK's KeplerApiManager, NOT the real one. The JD app is a host that is not
// here: init checks its arguments and reports the outcome; opening a page always reports code 3
// ("JD app not installed"), the case the app's JDHelpManager handles by opening its own web view.
// Callbacks arrive on the main thread.
package com.kepler.jd.login;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.OaidProvider;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {

    /** Status reported when the JD app cannot be opened because it is not installed. */
    public static final int OPEN_APP_NOT_INSTALLED = 3;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final WebViewService WEB_VIEW_SERVICE = new WebViewService();

    public static void asyncInitSdk(Application application, String appKey, String appSecret, String appId,
                                    OaidProvider oaidProvider, AsyncInitListener listener) {
        final boolean ok = application != null && !TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(appSecret);
        if (oaidProvider != null) {
            oaidProvider.getOaid();
        }
        if (listener == null) {
            return;
        }
        MAIN.post(() -> {
            if (ok) {
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
        });
    }

    public static WebViewService getWebViewService() {
        return WEB_VIEW_SERVICE;
    }

    public static class WebViewService {
        public void openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter,
                                       OpenAppAction action) {
            if (action == null) {
                return;
            }
            MAIN.post(() -> action.onStatus(OPEN_APP_NOT_INSTALLED, "JD app not installed"));
        }
    }
}
