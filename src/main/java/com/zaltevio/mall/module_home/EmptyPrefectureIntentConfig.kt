package com.zaltevio.mall.module_home

import android.content.Intent

/** 优选专区：不附加额外信息 */
private val EmptyPrefectureIntentConfig: Function1<Intent, Unit> = {}
