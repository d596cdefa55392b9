/*
 * Creates a builder, lets the block configure it, and returns the decoration it builds.
 */
@file:JvmName("FoldHeadItemDecorationBuilderKt")

package com.zaltevio.mall.tool.widget

import androidx.recyclerview.widget.RecyclerView

/**
 * @Description : 粘性头部(角标相同的吸顶)
 */
fun buildFoldHeadItemDecoration(
    builder: (FoldHeadItemDecorationBuilder) -> (Unit)
): RecyclerView.ItemDecoration {
    return FoldHeadItemDecorationBuilder()
        .apply(builder)
        .build()
}
