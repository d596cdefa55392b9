package com.zaltevio.mall.module_home

import com.zaltevio.mall.module_home.adapter.HomePrefectureAdapter

/** 优选专区：注入空 Adapter */
private val PrefectureAdapterFactory: Function0<HomePrefectureAdapter> = {
    HomePrefectureAdapter()
}
