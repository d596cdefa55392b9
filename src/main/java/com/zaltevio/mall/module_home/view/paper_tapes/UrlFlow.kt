/*
 * Cold flow that emits the given url exactly once, then completes.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun urlFlow(url: String) : Flow<String> = flow {
    emit(url)
}
