/*
 * A reason row that doubles as picker data, so a list of these can feed the picker directly.
 */
package com.zaltevio.mall.module_mine.entity

import com.contrarywind.interfaces.IPickerViewData

/**
 * 售后原因; the reason picker shows name, id goes out as reasonId.
 */
data class ApplyAfterSaleEntity(
    var id: String? = null,
    var name: String? = null,
) : IPickerViewData {
    override fun getPickerViewText(): String {
        // A null name shows as an empty entry.
        return name.orEmpty()
    }
}
