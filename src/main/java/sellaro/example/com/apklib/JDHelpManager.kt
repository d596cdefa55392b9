/*
 * Wraps the Kepler SDK for JD in a stateless singleton. init starts asynchronous SDK setup with
 * the app credentials and a lambda that supplies the caller's oaid. openAppWebViewPage passes a
 * URL to the SDK's web view service, whose callback falls back to the in-app web view on code 3.
 */
package sellaro.example.com.apklib

import android.app.Application
import android.content.Context
import android.util.Log
import com.kepler.jd.Listener.AsyncInitListener
import com.kepler.jd.login.KeplerApiManager
import com.kepler.jd.sdk.bean.KeplerAttachParameter
import com.zaltevio.mall.module_base.utils.LogUtil
import com.zaltevio.mall.module_base.view.startWebView
import com.zaltevio.mall.tool.extension.toast

object JDHelpManager {
    fun init(context:Application,oaid:String){
        KeplerApiManager.asyncInitSdk(
            context,
            "YOUR_APP_KEY",
            "YOUR_APP_SECRET",
            "YOUR_APP_ID",
            // supplies the device oaid to the SDK
            {
                // Returns the oaid captured when init ran, so the SDK sees that same value on
                // every call.
                oaid
            },
            object: AsyncInitListener {
                override fun onSuccess() {
                    Log.e("JDManager","onSuccess")
                }

                // Setup failure is only logged, and nothing retries it.
                override fun onFailure() {
                    Log.e("JDManager","onFailure")
                }
            })
    }
    fun openAppWebViewPage(context: Context, url:String){
        KeplerApiManager.getWebViewService().openAppWebViewPage(
            context, url, KeplerAttachParameter()
        ) { code, message ->
            // 3: JD app not installed, fall back to the in-app web view
            if (code==3){
                context.toast("您尚未安装京东")
                startWebView(context,"京东",url)
            }
            // Runs for every callback code, including the code 3 fallback case.
            LogUtil.e("openAppWebViewPage","$code===$message")
        }
    }
}
