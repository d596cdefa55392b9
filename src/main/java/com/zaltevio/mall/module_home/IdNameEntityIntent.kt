/*
 * Copies the banner entity's id and name into an intent under the keys id and name, unchanged.
 */
package com.zaltevio.mall.module_home

import android.content.Intent
import com.zaltevio.mall.module_base.entity.HoneBannerEntity

/** id, name */
private class IdNameEntityIntent(private val e: HoneBannerEntity) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("id", e.id)
        intent.putExtra("name", e.name)
    }

}
