package com.zaltevio.mall.module_home

import com.zaltevio.mall.module_home.adapter.HomeBlastAdapter

/** 爆品：注入空 Adapter */
private val BlastAdapterFactory: Function0<HomeBlastAdapter> = { HomeBlastAdapter() }
