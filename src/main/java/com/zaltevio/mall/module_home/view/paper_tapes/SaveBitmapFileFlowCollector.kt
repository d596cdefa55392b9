/*
 * Passes each Bitmap through save2File and hands the resulting Flow<File> to the wrapped collector
 * uncollected; SaveBitmapFileFlow drives it.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import android.graphics.Bitmap
import com.zaltevio.mall.tool.extension.save2File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

internal class SaveBitmapFileFlowCollector(private val collector: FlowCollector<Flow<File>>) : FlowCollector<Bitmap> {
    override suspend fun emit(value: Bitmap) = collector.emit(value.save2File())
}
