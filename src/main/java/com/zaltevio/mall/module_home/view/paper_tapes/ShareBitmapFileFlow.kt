/*
 * Turns a Bitmap flow into a flow of Flow<File>. Nothing runs until it is collected, and then each
 * bitmap goes through ShareBitmapFileFlowCollector in order.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import android.graphics.Bitmap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

internal class ShareBitmapFileFlow(private val source: Flow<Bitmap>) : Flow<Flow<File>> {
    override suspend fun collect(collector: FlowCollector<Flow<File>>) =
        source.collect(ShareBitmapFileFlowCollector(collector))
}
