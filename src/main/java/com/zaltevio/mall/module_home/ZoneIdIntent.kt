/*
 * Puts the banner entity's id into an intent under the zoneId key, passing it as is.
 */
package com.zaltevio.mall.module_home

import android.content.Intent
import com.zaltevio.mall.module_base.entity.HoneBannerEntity

/** zoneId */
private class ZoneIdIntent(private val e: HoneBannerEntity) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("zoneId", e.id)
    }

}
