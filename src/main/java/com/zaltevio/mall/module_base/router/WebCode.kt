/*
 * Fixed page addresses for agreements and notices, three on remote hosts and one bundled with the
 * app.
 */
package com.zaltevio.mall.module_base.router

object WebCode {
    const val YSZC="http://wap.shop-app.example/#/privacyprotocols"//隐私政策
    const val FWXY="http://cdn.shop-app.example/html/userService.html"//服务协议
    const val GRXX="http://cdn.shop-app.example/html/userInfoCollect.html"//个人信息共享协议
    const val SDK="file:///android_asset/sdk.html"//第三方SDK清单
}
