/*
 * Holds process-wide listener lists for payment, authorization and mini-program share results.
 * Each register call ties a listener to a LifecycleOwner, adding a lifecycle observer that removes
 * that listener when the owner reaches ON_DESTROY.
 */
package com.cn.ellalix.wx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

/**
 * 微信回调
 */
object WxCallback {
    /**
     * Plain unsynchronized ArrayLists; a listener registered twice appears twice, and each of its
     * two observers removes one copy.
     */
    internal val mPayCallback: MutableList<Pay> = ArrayList()
    internal val mAuthorizationCallback: MutableList<Authorization> = ArrayList()
    internal val mShareMiniProgramCallback: MutableList<ShareMiniProgram> =
            ArrayList()

    interface Pay {
        fun paySuccessful(code: String) //支付成功
        fun payFailed() //支付失败
        fun cancelPay() //取消支付
    }

    interface Authorization {
        fun authorizationSuccessful(code: String) //授权成功
        fun authorizationFailed() // 授权失败
        fun cancelAuthorization() //取消授权
    }

    interface ShareMiniProgram {
        fun shareMiniProgramSuccessful() // 分享小程序成功
        fun shareMiniProgramFailed() // 分享小程序失败
        fun cancelShareMiniProgram() //取消分享小程序
    }

    /**
     * The observer goes on the lifecycle before the listener joins the list, and removes exactly
     * that listener instance on ON_DESTROY.
     */
    fun registerPayCallback(
        lifecycleOwner: LifecycleOwner,
        pay: Pay
    ) {
        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroyView() {
                mPayCallback.remove(pay)
            }
        })
        mPayCallback.add(pay)
    }

    fun registerAuthorizationCallback(
        lifecycleOwner: LifecycleOwner,
        authorization: Authorization
    ) {
        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroyView() {
                mAuthorizationCallback.remove(authorization)
            }
        })
        mAuthorizationCallback.add(authorization)
    }

    /**
     * Removes one occurrence; the observer from registration stays attached and later finds
     * nothing to remove.
     */
    fun removeAuthorizationCallback(authorization: Authorization) {
        mAuthorizationCallback.remove(authorization)
    }

    /**
     * Same lifecycle-bound pattern as registerPayCallback; this object offers no manual removal
     * for share or payment listeners.
     */
    fun registerShareMiniProgramCallback(
        lifecycleOwner: LifecycleOwner,
        shareMiniProgram: ShareMiniProgram
    ) {
        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroyView() {
                mShareMiniProgramCallback.remove(shareMiniProgram)
            }
        })
        mShareMiniProgramCallback.add(shareMiniProgram)
    }

}
