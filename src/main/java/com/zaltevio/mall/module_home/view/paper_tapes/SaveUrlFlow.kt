/*
 * Cold flow that emits the given URL once per collection.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun saveUrlFlow(url: String): Flow<String> = flow { emit(url) }
