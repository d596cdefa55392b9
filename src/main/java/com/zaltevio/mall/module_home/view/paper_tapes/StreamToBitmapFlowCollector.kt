/*
 * Applies asBitmap to each incoming InputStream and emits the Bitmap to the wrapped collector,
 * suspending until that emit returns.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import android.graphics.Bitmap
import com.zaltevio.mall.tool.extension.asBitmap
import kotlinx.coroutines.flow.FlowCollector
import java.io.InputStream

internal class StreamToBitmapFlowCollector(private val collector: FlowCollector<Bitmap>) : FlowCollector<InputStream> {
    override suspend fun emit(value: InputStream) = collector.emit(value.asBitmap())
}
