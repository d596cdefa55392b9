/*
 * Holds one region node for a picker, which shows its name, with child regions in list.
 */
package com.cn.ellalix.pickview

import com.contrarywind.interfaces.IPickerViewData

data class CityEntity(
    val name: String,
    val level: String,
    val pid: String,
    val id: String,
    val list: List<CityEntity> = ArrayList(),
) : IPickerViewData {
    override fun getPickerViewText(): String {
        return name
    }

}
