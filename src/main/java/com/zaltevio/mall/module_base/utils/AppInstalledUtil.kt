package com.zaltevio.mall.module_base.utils

import android.content.Context
import android.content.pm.PackageManager

object AppInstalledUtil {

    /** 微信是否安装 */
    fun isWeixinAvilible(context: Context): Boolean = isInstalled(context, "com.tencent.mm")

    /** 支付宝是否安装 */
    fun isAliPayInstalled(context: Context): Boolean = isInstalled(context, "com.eg.android.AlipayGphone")

    private fun isInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
