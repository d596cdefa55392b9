package com.cn.ellalix.pickview

import java.util.Calendar

/**
 * Lambda, so each call returns a fresh Calendar at the current time.
 */
internal val currentCalendar = { Calendar.getInstance() }

/**
 * Calendar months are zero-based, so 1 means February: 23 February 2040.
 */
internal val latestPickableCalendar = { Calendar.getInstance().apply { set(2040, 1, 23) } } //最远
