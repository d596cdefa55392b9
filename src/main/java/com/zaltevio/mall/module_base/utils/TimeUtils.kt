package com.zaltevio.mall.module_base.utils

import com.zaltevio.mall.tool.extension.formatCalendar

object TimeUtils {

    /**
     * Friendly time for a millisecond timestamp given as text, e.g. "昨天 08:05"; see formatCalendar.
     */
    fun formatData(millis: String): String = millis.toLong().formatCalendar()
}
