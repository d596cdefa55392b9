/*
 * Carries device fields from Build plus requestParam, which Gson turns into the logged RequestJson
 * value.
 */
package com.zaltevio.mall.module_base.retrofit

import android.os.Build

class AndroidInfo {
    private val terminal = "ANDROID"
    private val model = Build.MODEL
    private val sdk = Build.VERSION.SDK_INT
    private val brand = Build.BRAND
    private val release = Build.VERSION.RELEASE
    var requestParam: String = ""
}
