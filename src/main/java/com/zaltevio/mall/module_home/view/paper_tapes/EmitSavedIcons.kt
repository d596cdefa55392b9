/*
 * Saves each URL through the activity and emits the results as one list.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import java.io.File
import kotlinx.coroutines.flow.FlowCollector

private suspend fun emitSavedIcons(inner: FlowCollector<List<File?>>, urlList: List<String>, activity: HomeAllianceShareDetailsActivity) {
    // Every save finishes before the single emit, and entries keep URL order.
    inner.emit(urlList.map {
        activity.save(it)
    })
}
