/*
 * Click handler that ignores the view and forwards list[0] to owner.startType. A null or empty
 * parameter sends the entry's own fields; any other parameter is decoded by Gson into a
 * HoneBannerEntity, which is sent along with list[0].type. The list must hold at least one entry.
 */
package com.zaltevio.mall.module_home

import android.widget.ImageView
import com.google.gson.Gson
import com.zaltevio.mall.module_base.entity.HoneBannerEntity

internal class WaistBannerThirdClick(
    private val list: List<HoneBannerEntity>,
    private val owner: NewHomeFragment,
) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        // Id, name, icon and url fall back to empty strings when null.
        if (list[0].parameter.isNullOrEmpty()) {
            owner.startType(
                list[0].type,
                list[0].id.orEmpty(),
                list[0].name.orEmpty(),
                list[0].icon.orEmpty(),
                list[0].url.orEmpty()
            )
        } else {
            list[0].parameter?.let { parameter ->
                Gson().fromJson(
                    parameter,
                    HoneBannerEntity::class.java
                )?.let {
                    // If the JSON decodes to null, the click does nothing.
                    owner.startType(list[0].type, it)
                }
            }
        }
    }
}
