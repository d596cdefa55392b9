/*
 * Puts the banner entity's id into an intent as zoneId, substituting an empty string when the id
 * is null.
 */
package com.zaltevio.mall.module_home

import android.content.Intent
import com.zaltevio.mall.module_base.entity.HoneBannerEntity

/** zoneId ?: ""（zoneId 可空） */
private class ZoneIdOrEmptyIntent(private val e: HoneBannerEntity) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("zoneId", e.id ?: "")
    }

}
