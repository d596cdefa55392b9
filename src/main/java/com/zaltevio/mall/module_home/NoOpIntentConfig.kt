package com.zaltevio.mall.module_home

import android.content.Intent

/** 空操作（无附加项） */
private val NoOpIntentConfig: Function1<Intent, Unit> = {}
