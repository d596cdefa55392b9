/*
 * Puts a caller-supplied String into an intent under the zoneId key.
 */
package com.zaltevio.mall.module_home

import android.content.Intent

/** zoneId（直接传入的 String，非实体） */
private class ZoneIdStringIntent(private val id: String) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("zoneId", id)
    }

}
