/*
 * Writes a given id and a nullable name into an intent under the keys id and name.
 */
package com.zaltevio.mall.module_home

import android.content.Intent

/** id, name */
private class IdNameIntent(
    private val id: String, private val name: String?
) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("id", id)
        intent.putExtra("name", name)
    }

}
