package com.cn.ellalix.pickview

import java.util.Calendar

/**
 * Lambda, so each call returns a fresh Calendar at the current time.
 */
internal val calendar1 = { Calendar.getInstance() }
