/*
 * Takes a collector of file lists and returns without emitting anything.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import java.io.File
import kotlinx.coroutines.flow.FlowCollector

private suspend fun emptySavedIcons(inner: FlowCollector<List<File>>) {

}
