/*
 * Collects text and image pieces in call order and joins them into one SpannableStringBuilder.
 * setText, appendLine and setImage each add a configured builder to a private list. build, run
 * after the caller's block, appends what each piece's build returns in that order.
 */
package com.zaltevio.mall.tool.extension

import android.content.Context
import android.text.SpannableStringBuilder

/**
 * 可以用于构建 TextView 中互相不会间隔开的图片和文字
 *
 * 此类能够使所有的设置变得扁平化
 */
class RichTextBuilder internal constructor() {

    private val builderList = mutableListOf<BaseBuilder>()

    fun setText(text: String?, block: (TextBuilder.() -> Unit)? = null) {
        // A null text adds nothing, so optional strings can be passed without a check.
        if (text == null) {
            return
        } else if (block == null) {
            builderList += TextBuilder(text)
        } else {
            builderList += TextBuilder(text).apply(block)
        }
    }

    fun appendLine() = setText("\n")

    fun setImage(
        context: Context,
        drawableRes: Int,
        block: (ImageBuilder.() -> Unit)? = null
    ) {
        if (block == null) {
            builderList += ImageBuilder(context, drawableRes)
        } else {
            builderList += ImageBuilder(context, drawableRes).apply(block)
        }
    }

    internal fun build(): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            builderList.forEach { this.append(it.build()) }
        }
    }
}
