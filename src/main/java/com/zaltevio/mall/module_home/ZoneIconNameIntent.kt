/*
 * Fills an intent from a banner entity with zoneId, icon and name; a null id becomes an empty
 * string, while icon and name pass through unchanged.
 */
package com.zaltevio.mall.module_home

import android.content.Intent
import com.zaltevio.mall.module_base.entity.HoneBannerEntity

/** zoneId, icon, name */
private class ZoneIconNameIntent(private val e: HoneBannerEntity) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("zoneId", e.id ?: "")
        intent.putExtra("icon", e.icon)
        intent.putExtra("name", e.name)
    }

}
