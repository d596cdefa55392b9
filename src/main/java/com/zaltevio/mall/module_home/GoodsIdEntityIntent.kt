/*
 * Puts the banner entity's id into an intent under the goodsId key when invoked as an intent
 * callback.
 */
package com.zaltevio.mall.module_home

import android.content.Intent
import com.zaltevio.mall.module_base.entity.HoneBannerEntity

/** goodsId */
private class GoodsIdEntityIntent(private val e: HoneBannerEntity) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("goodsId", e.id)
    }

}
