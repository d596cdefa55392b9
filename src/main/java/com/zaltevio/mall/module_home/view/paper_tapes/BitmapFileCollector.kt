/*
 * Adapts a downstream collector of Flow<File> to accept bitmaps, forwarding one save2File result
 * per bitmap received.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import android.graphics.Bitmap
import com.zaltevio.mall.tool.extension.save2File
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BitmapFileCollector(private val collector: FlowCollector<Flow<File>>) : FlowCollector<Bitmap>{
    override suspend fun emit(value: Bitmap) {
        collector.emit(value.save2File())
    }
}
