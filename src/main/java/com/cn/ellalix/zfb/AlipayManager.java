/*
 * Runs Alipay payment and authorization requests on background threads and reports their outcome
 * to listeners supplied by the caller. One shared instance from getInstance owns a single Handler.
 * pay and authV2 each store their listener, then start a new Thread that calls PayTask.payV2 or
 * AuthTask.authV2 and posts the returned map to that Handler, tagged SDK_PAY_FLAG or
 * SDK_AUTH_FLAG. handleMessage wraps the map in PayResult or AuthResult, checks the status strings
 * and calls the stored listener's success or failure method.
 */
package com.cn.ellalix.zfb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AlipayManager {
    private static AlipayManager instance;

    /**
     * Creates the instance on the first call and returns the same object afterwards. Creating it
     * also builds mHandler, so the thread that makes that first call decides where results are
     * delivered.
     */
    public static AlipayManager getInstance() {
        if (instance == null) {
            instance = new AlipayManager();
        }
        return instance;
    }

    /**
     * Set by pay and authV2 and replaced on every call, so a result goes to whichever listener is
     * stored when its message is handled. When a listener is null, the matching branch of
     * handleMessage skips the callback.
     */
    private onAlipayListener monAlipayListener;
    private onAliAuthListener monAliAuthListener;

    /**
     * Message what-codes that tell handleMessage whether msg.obj came from a payment or an
     * authorization.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs it. handleMessage,
     * and so every listener callback, runs on that thread, and constructing it on a thread with no
     * Looper throws.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map that payV2 returned on the worker thread; the cast is
                    // unchecked because Message.obj is typed Object.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // Logged for every outcome, success included.
                    Log.e("AlipayManager", resultInfo);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //成功
                        if (monAlipayListener != null) {
                            monAlipayListener.onAlipaySuccessfulClick();
                        }
                    } else {
                        //失败
                        if (monAlipayListener != null) {
                            monAlipayListener.onAlipayFailureClick();
                        }
                        Log.e("AlipayManager", "其他状态值则为失败" + resultStatus);
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    Log.e("AlipayManager", authResult.toString());
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        String authCode = authResult.getAuthCode();
                        String alipayOpenId = authResult.getAlipayOpenId();
                        String rawResult = authResult.getResult();
                        if (monAliAuthListener != null) {
                            // Only the auth code reaches the listener.
                            monAliAuthListener.onAliAuthSuccessfulClick(authCode);
                        }
                    } else {
                        // 其他状态值则为授权失败
                        if (monAliAuthListener != null) {
                            monAliAuthListener.onAliAuthFailureClick();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * 支付宝支付
     *
     * @param orderInfo        订单信息
     * @param onAlipayListener 支付结果回调
     */
    public void pay(final Activity activity, final String orderInfo, AlipayManager.onAlipayListener onAlipayListener) {
        // Stored before the thread starts, so the listener is in place when the result message is
        // handled.
        monAlipayListener = onAlipayListener;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(activity);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // Tags the SDK result with SDK_PAY_FLAG so handleMessage takes the payment branch.
                // sendMessage then hands it from this worker thread to mHandler's thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // A new thread starts on each call and is not kept, so nothing here stops two payments
        // from running at once.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 支付宝支付回调方法
     */
    public interface onAlipayListener {
        /**
         * 支付宝支付成功
         */
        void onAlipaySuccessfulClick();

        /**
         * 支付宝支付失败
         */
        void onAlipayFailureClick();
    }

    /**
     * 支付宝授权
     *
     * @param authInfo          支付宝授权信息
     * @param onAliAuthListener 授权结果回调
     */
    public void authV2(final Activity activity, final String authInfo, AlipayManager.onAliAuthListener onAliAuthListener) {
        // Works the same way as pay: the listener is stored first, then the SDK call runs on its
        // own thread and its map is posted with SDK_AUTH_FLAG.
        monAliAuthListener = onAliAuthListener;
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(activity);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * 支付宝授权结果回调
     */
    public interface onAliAuthListener {
        /**
         * 获取authCode成功
         *
         * @param authCode 授权码
         */
        void onAliAuthSuccessfulClick(String authCode);

        /**
         * 获取authCode失败
         */
        void onAliAuthFailureClick();
    }
}
