package com.zaltevio.mall.module_home

import android.content.Intent

/** 空配置，不附加额外信息 */
private val EmptyIntentConfig: Function1<Intent, Unit> = {}
