/*
 * Looks up LogisticsCenter's register(String) by reflection, opens it with setAccessible, and
 * calls it once per table, turning each short name into a full class name.
 */
package com.zaltevio.mall.heicang

import com.alibaba.android.arouter.core.LogisticsCenter

/**
 * The route tables in com.alibaba.android.arouter.routes, the app's and arouter-api's own.
 * Registered before ARouter.init, as ARouter's register plugin does in a Gradle build, so ARouter
 * finds them without scanning dex files.
 */
private val routeTables = listOf(
    "Root\$\$app", "Root\$\$module_home", "Root\$\$module_login", "Root\$\$module_circle",
    "Root\$\$module_shop_trolley", "Root\$\$module_mine", "Providers\$\$module_circle",
    "Providers\$\$module_shop_trolley", "Root\$\$arouterapi", "Providers\$\$arouterapi"
)

fun registerRouteTables() {
    val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
    register.isAccessible = true
    // The receiver is null because register is static; Root$$module_mine becomes
    // com.alibaba.android.arouter.routes.ARouter$$Root$$module_mine.
    routeTables.forEach { register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$it") }
}
