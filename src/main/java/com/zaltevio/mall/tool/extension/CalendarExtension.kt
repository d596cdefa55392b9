/*
 * Read-only Calendar properties that return its fields, with a one-based month, a Chinese weekday
 * name and a week-of-month that counts Sunday with the days before it.
 */
package com.zaltevio.mall.tool.extension

import java.util.Calendar

val Calendar.year: Int get() = get(Calendar.YEAR)

/**
 * Calendar.MONTH counts January as 0, so realMonth gives 1 for it while month gives 0.
 */
val Calendar.realMonth: Int get() = get(Calendar.MONTH) + 1

val Calendar.month: Int get() = get(Calendar.MONTH)

val Calendar.dayOfMonth: Int get() = get(Calendar.DAY_OF_MONTH)

val Calendar.whenWeek: String
    get() = when (get(Calendar.DAY_OF_WEEK)) {
        Calendar.SUNDAY -> "星期天"
        Calendar.MONDAY -> "星期一"
        Calendar.TUESDAY -> "星期二"
        Calendar.WEDNESDAY -> "星期三"
        Calendar.THURSDAY -> "星期四"
        Calendar.FRIDAY -> "星期五"
        Calendar.SATURDAY -> "星期六"
        else -> ""
    }

val Calendar.weekOfMonth: Int
    get() {
        // 获取月的周数
        val weekNo = get(Calendar.WEEK_OF_MONTH)
        return when (get(Calendar.DAY_OF_WEEK)) {
            // When weeks start on Sunday, this gives Sunday the week number of the Saturday before
            // it; a Sunday in week 1 then reports 0.
            Calendar.SUNDAY -> weekNo - 1
            else -> weekNo
        }
    }

val Calendar.hourOf24: Int get() = get(Calendar.HOUR_OF_DAY)

val Calendar.hourOf12: Int get() = get(Calendar.HOUR)

val Calendar.minute: Int get() = get(Calendar.MINUTE)

val Calendar.second: Int get() = get(Calendar.SECOND)

val Calendar.millisecond: Int get() = get(Calendar.MILLISECOND)
