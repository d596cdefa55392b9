/*
 * Writes a given zone id plus a nullable name and icon into an intent under the keys zoneId, name
 * and icon.
 */
package com.zaltevio.mall.module_home

import android.content.Intent

/** zoneId, name, icon */
private class ZoneNameIconIntent(
    private val id: String, private val name: String?, private val icon: String?
) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("zoneId", id)
        intent.putExtra("name", name)
        intent.putExtra("icon", icon)
    }

}
