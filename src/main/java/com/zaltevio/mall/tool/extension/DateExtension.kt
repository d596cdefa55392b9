/*
 * Converts between epoch milliseconds, Date and String, using Locale.CHINA by default. It also
 * turns a timestamp into a chat-list time label by comparing it with the current time, from the
 * year down to the day.
 */
package com.zaltevio.mall.tool.extension

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * @category 长整型转时间型
 */
fun Long.formatDateString(pattern: String = "yyyy-MM-dd HH:mm:ss", local: Locale = Locale.CHINA): String =
    SimpleDateFormat(pattern, local).format(this)


/**
 * @category 时间型转时间型，格式化时间字符串
 */
fun Date.formatDateString(pattern: String = "yyyy-MM-dd HH:mm:ss", local: Locale = Locale.CHINA) =
    time.formatDateString(pattern, local)


/**
 * @category 字符串类型转为时间型
 */
fun String.getStringToDate(pattern: String?): Long {
    val dateFormat = SimpleDateFormat(pattern, Locale.CHINA)
    return try {
        // If the text does not match the pattern, the stack trace is printed and the current time
        // is returned, so a failed parse looks the same as a parse of now.
        dateFormat.parse(this)
    } catch (e: Exception) {
        e.printStackTrace()
        Date()
    }.time
}

/**
 * @category 发送消息时，聊天列表需还显示的时间格式化
 * 时间格式为12:01、昨天 12:01、周二 22:05、12月31日 12:01、2017年01月12日 11:11
 */
fun Long.formatCalendar(): String {
    // Both calendars use the default time zone.
    val nowCalendar: Calendar = Calendar.getInstance().apply {
        timeInMillis = System.currentTimeMillis()
    }
    val timeCalendar = Calendar.getInstance().apply {
        timeInMillis = this@formatCalendar
    }

    // Another year gives year, month, day and time; another month of this year gives month, day
    // and time; the same month picks its label by day.
    return if (nowCalendar.year == timeCalendar.year) {
        if (nowCalendar.realMonth == timeCalendar.realMonth) {
            when {
                nowCalendar.dayOfMonth == timeCalendar.dayOfMonth -> {
//                    与当前时间同一天
                    timeCalendar.hourOf24.coveringPosition("0", 2) + ":" + timeCalendar.minute
                        .coveringPosition("0", 2)
                }
                // This only compares days within one month: with now on the 15th and the time on
                // the 14th, the label is 昨天 plus the time, but the last day of the previous month
                // goes to the other-month branch.
                nowCalendar.dayOfMonth == timeCalendar.dayOfMonth + 1 -> {
//                    比当前时间早一天(表示昨天)
                    "昨天 " + timeCalendar.hourOf24.coveringPosition("0", 2) + ":" + timeCalendar.minute
                        .coveringPosition("0", 2)
                }
                // The same week of the month, not the last seven days, puts whenWeek before the
                // time.
                nowCalendar.weekOfMonth == timeCalendar.weekOfMonth -> {
//                    当前时间与比较时间同一周
                    timeCalendar.whenWeek.coveringPosition("0", 2) + " " + timeCalendar.hourOf24
                        .coveringPosition("0", 2) + ":" + timeCalendar.minute.coveringPosition("0", 2)
                }
                else -> timeCalendar.realMonth.coveringPosition("0", 2) + "月" + timeCalendar.dayOfMonth
                    .coveringPosition("0", 2) + "日 " + timeCalendar.hourOf24.coveringPosition("0", 2) + ":" + timeCalendar.minute
                    .coveringPosition("0", 2)
            }
        } else {
            timeCalendar.realMonth.coveringPosition("0", 2) + "月" + timeCalendar.dayOfMonth.coveringPosition("0", 2) + "日 " + timeCalendar.hourOf24
                .coveringPosition("0", 2) + ":" + timeCalendar.minute.coveringPosition("0", 2)
        }
    } else {
        timeCalendar.year.coveringPosition("0", 2) + "年" + timeCalendar.realMonth.coveringPosition("0", 2) + "月" + timeCalendar.dayOfMonth
            .coveringPosition("0", 2) + "日 " + timeCalendar.hourOf24.coveringPosition("0", 2) + ":" + timeCalendar.minute
            .coveringPosition("0", 2)
    }
}
