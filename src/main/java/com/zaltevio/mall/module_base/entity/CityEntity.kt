/*
 * Picker tree node: getPickerViewText shows name. children defaults to null, so check it before
 * going down a level.
 */
package com.zaltevio.mall.module_base.entity

import com.contrarywind.interfaces.IPickerViewData

/**
 * One province, city or district from new_city.json; children holds the next level down.
 */
data class CityEntity(
    var id: String? = null,
    var name: String? = null,
    var children: MutableList<CityEntity>? = null
) : IPickerViewData {
    override fun getPickerViewText(): String? {
        return name
    }
}
