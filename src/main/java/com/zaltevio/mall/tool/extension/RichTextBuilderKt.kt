/*
 * Runs the block on a new RichTextBuilder and returns its built text.
 */
@file:JvmName("RichTextBuilderKt")

package com.zaltevio.mall.tool.extension

import android.text.SpannableStringBuilder

fun buildRichText(block: RichTextBuilder.() -> Unit): SpannableStringBuilder {
    return RichTextBuilder().apply(block).build()
}
