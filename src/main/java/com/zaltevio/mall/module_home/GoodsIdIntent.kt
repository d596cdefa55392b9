/*
 * Puts a caller-supplied String id into an intent under the goodsId key.
 */
package com.zaltevio.mall.module_home

import android.content.Intent

/** goodsId（String） */
private class GoodsIdIntent(private val id: String) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("goodsId", id)
    }

}
