/*
 * Takes a collector and a throwable, and emits nothing to the collector.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import java.io.File
import kotlinx.coroutines.flow.FlowCollector

private suspend fun onSaveIconError(inner: FlowCollector<List<File>>, throwable: Throwable) {

}
