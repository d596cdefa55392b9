/*
 * Picker item whose displayed text is name. code is carried along but not read by
 * getPickerViewText.
 */
package com.zaltevio.mall.module_base.entity

import com.contrarywind.interfaces.IPickerViewData

/**
 * One courier company from logistics.json; the picker shows its name.
 */
data class LogisticsEntity(
    var code: String? = null,
    var name: String? = null
) : IPickerViewData {
    override fun getPickerViewText(): String? {
        return name
    }
}
