package com.cn.ellalix.pickview

import java.util.Calendar

/**
 * Calendar months are zero-based, so 1 means February: 23 February 2040.
 */
internal val calendar2 = { Calendar.getInstance().apply { set(2040, 1, 23) } } //最远
