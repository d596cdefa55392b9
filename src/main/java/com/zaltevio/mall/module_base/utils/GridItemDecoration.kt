package com.zaltevio.mall.module_base.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaltevio.mall.tool.extension.px

/**
 * Puts 5dp around every grid item, so neighbouring items stand 10dp apart.
 */
class GridItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = 5.px
        outRect.set(space, space, space, space)
    }
}
