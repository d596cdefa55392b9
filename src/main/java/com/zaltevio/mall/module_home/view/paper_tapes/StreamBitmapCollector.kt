/*
 * Collector adapter that turns each incoming InputStream into a Bitmap with asBitmap and emits it
 * to the wrapped Bitmap collector.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import android.graphics.Bitmap
import com.zaltevio.mall.tool.extension.asBitmap
import java.io.InputStream
import kotlinx.coroutines.flow.FlowCollector

class StreamBitmapCollector(private val collector: FlowCollector<Bitmap>) : FlowCollector<InputStream>{
    override suspend fun emit(value: InputStream) {
        collector.emit(value.asBitmap())
    }
}
