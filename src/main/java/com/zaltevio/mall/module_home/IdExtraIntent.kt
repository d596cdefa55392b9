/*
 * Writes only the given id into an intent under the id key.
 */
package com.zaltevio.mall.module_home

import android.content.Intent

/** 仅 id */
private class IdExtraIntent(private val id: String) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("id", id)
    }

}
