/*
 * Click handler that ignores the clicked view and hands the first list entry to owner.startType.
 * When that entry's parameter is null or empty, its own fields go through; otherwise the parameter
 * is parsed as JSON into a HoneBannerEntity, which is passed instead. The list must be non-empty,
 * since list[0] is read unguarded.
 */
package com.zaltevio.mall.module_home

import android.widget.ImageView
import com.google.gson.Gson
import com.zaltevio.mall.module_base.entity.HoneBannerEntity

internal class WaistBannerFirstClick(
    private val list: List<HoneBannerEntity>,
    private val owner: NewHomeFragment,
) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        // Null id, name, icon and url reach startType as empty strings.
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
                    // The type still comes from the list entry, not the parsed one; a null parse
                    // result starts nothing.
                    owner.startType(list[0].type, it)
                }
            }
        }
    }
}
