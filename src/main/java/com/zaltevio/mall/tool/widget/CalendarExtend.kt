/*
 * Calendar extensions for building a month grid: field accessors, month bounds, the weekday of a
 * month's first and last day, neighbouring months, day offsets, comparison and padding days.
 * Helpers that return a Calendar build a new one from Calendar.getInstance(), so its time of day
 * is the current time.
 */
package com.zaltevio.mall.tool.widget

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 对日历一些常用的功能整合
 **/
//region set
var Calendar.year: Int
   get() = this[Calendar.YEAR]
   set(value) = set(Calendar.YEAR, value)

/**
 * Month is zero-based, so 0 is January and 11 is December, which nextMonth and lastMonth rely on.
 */
var Calendar.month: Int
   get() = this[Calendar.MONTH]
   set(value) = set(Calendar.MONTH, value)

var Calendar.dayOfMonth: Int
   get() = this[Calendar.DAY_OF_MONTH]
   set(value) = set(Calendar.DAY_OF_MONTH, value)

var Calendar.dayOfWeek: Int
   get() = this[Calendar.DAY_OF_WEEK]
   set(value) = set(Calendar.DAY_OF_WEEK, value)

var Calendar.dayOfYear: Int
   get() = this[Calendar.DAY_OF_YEAR]
   set(value) = set(Calendar.DAY_OF_YEAR, value)


val Calendar.maxDayOfMonth: Int
   get() = getActualMaximum(Calendar.DAY_OF_MONTH)

val Calendar.maxDayOfYear: Int
   get() = getActualMaximum(Calendar.DAY_OF_YEAR)

val Calendar.minDayOfMonth: Int
   get() = getActualMinimum(Calendar.DAY_OF_MONTH)

val Calendar.minDayOfYear: Int
   get() = getActualMinimum(Calendar.DAY_OF_YEAR)

/*
* 周日[1]
* 周一[2]
* ...
* 周六[7]
* */
val Calendar.dayOfWeekByMonthFirst: Int
   get() {
      // Reading this moves the receiver itself to the first day of its month, so it changes the
      // caller's calendar.
      dayOfMonth = minDayOfMonth
      return dayOfWeek
   }

val Calendar.dayOfWeekByMonthEnd: Int
   get() {
      // Likewise moves the receiver to the last day of its month.
      dayOfMonth = maxDayOfMonth
      return dayOfWeek
   }

val Calendar.nextMonth: Calendar
   get() {
      val instance = Calendar.getInstance()
      // December wraps to January of the following year, and the new calendar is set to day 1.
      if (month >= 11) {
         instance.year = year + 1
         instance.month = 0
      } else {
         instance.year = year
         instance.month = month + 1
      }
      instance.dayOfMonth = 1
      return instance
   }

val Calendar.lastMonth: Calendar
   get() {
      val instance = Calendar.getInstance()
      if (month <= 0) {
         instance.year = year - 1
         instance.month = 11
      } else {
         instance.year = year
         instance.month = month - 1
      }
      instance.dayOfMonth = 1
      return instance
   }
//endregion

//region function
fun Calendar.appendDay(after: Int): Calendar {
   val instance = Calendar.getInstance()
   instance.year = year
   instance.dayOfYear = dayOfYear
   // A day of year past the year's end rolls over because Calendar is lenient by default: day 365
   // of a 365-day year plus 3 gives January 3 of the next year.
   instance.dayOfYear = dayOfYear + after

   return instance
}

/**
 * Compares by year, then by day of year only, ignoring time, and returns 1, -1 or 0.
 */
fun Calendar.compareDay(calendar: Calendar): Int {
   if (year > calendar.year) {
      return 1
   }
   if (year < calendar.year) {
      return -1
   }
   if (dayOfYear > calendar.dayOfYear) {
      return 1
   }
   if (dayOfYear < calendar.dayOfYear) {
      return -1
   }
   return 0
}

val Calendar.monthDays: List<Calendar>
   get() {
      val list = arrayListOf<Calendar>()
      for (i in minDayOfMonth..maxDayOfMonth) {
         val instance = Calendar.getInstance()
         instance.year = year
         instance.month = month
         instance.dayOfMonth = i
         list += instance
      }
      return list
   }

val Calendar.monthLastPlaceholderDays: List<Calendar>
   get() {
      val list = arrayListOf<Calendar>()
      val lastMonth = lastMonth
      val finalIndex = lastMonth.maxDayOfMonth
      // Example: a month starting on Wednesday (4) after a 30-day month gives 30-4+2=28, so days
      // 28..30 fill Sunday to Tuesday. A Sunday start gives an empty range.
      val startIndex = finalIndex - dayOfWeekByMonthFirst + 2
      for (i in startIndex..finalIndex) {
         val instance = Calendar.getInstance()
         instance.year = lastMonth.year
         instance.month = lastMonth.month
         instance.dayOfMonth = i
         list += instance
      }
      return list
   }

fun Calendar.format(pattern: String): String {
   // Formats with Chinese locale conventions, which affect month and weekday names.
   val formatter = SimpleDateFormat(pattern, Locale.CHINA)
   return formatter.format(time)
}
//endregion
