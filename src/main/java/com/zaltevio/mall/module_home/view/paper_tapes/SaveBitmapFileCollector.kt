/*
 * Same conversion as BitmapFileCollector: each bitmap is passed to save2File and the resulting
 * Flow<File> is emitted downstream, in arrival order.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import android.graphics.Bitmap
import com.zaltevio.mall.tool.extension.save2File
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SaveBitmapFileCollector(private val collector: FlowCollector<Flow<File>>) : FlowCollector<Bitmap>{
    override suspend fun emit(value: Bitmap) {
        collector.emit(value.save2File())
    }
}
