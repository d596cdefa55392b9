/*
 * Thin wrappers over android.util.Log that log only while isDebug is true and put a fixed
 * placeholder text in place of a null message; isDebug is one mutable switch shared by all four
 * methods.
 */
package com.zaltevio.mall.module_base.utils

import android.util.Log

object LogUtil{

    var isDebug = true

    fun e(tag: String? ,msg: String?){
        if(isDebug){
            Log.e(tag, if (msg == null) "msg is null" else msg)
        }
    }

    fun i(tag: String? ,msg: String?){
        if(isDebug){
            Log.i(tag, if (msg == null) "msg is null" else msg)
        }
    }

    fun d(tag: String? ,msg: String?){
        if(isDebug){
            Log.d(tag, if (msg == null) "msg is null" else msg)
        }
    }

    fun w(tag: String? ,msg: String?){
        if(isDebug){
            Log.w(tag, if (msg == null) "msg is null" else msg)
        }
    }

}
