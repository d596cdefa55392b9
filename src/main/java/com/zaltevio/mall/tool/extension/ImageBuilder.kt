/*
 * Builds an image span. build() loads the drawable at its intrinsic size and appends a
 * MarginImageSpan with the margins and alignment after any spans added earlier, such as one from
 * setCalculateSize. It then returns BaseBuilder's build().
 */
package com.zaltevio.mall.tool.extension

import android.content.Context
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * 图片的构建器，支持文本和图片混排
 *
 * @param context 上下文对象
 */
class ImageBuilder(private val context: Context, @DrawableRes private val drawableRes: Int) : BaseBuilder("image") {

    //特殊参数，开始不添加外边距
    var marginStart = 0

    //特殊参数，结束不添加外边距
    var marginEnd = 0

    @AlignmentType
    var alignmentType = ALIGN_BASELINE

    /**
     * 添加绝对大小样式，[dip]为true时单位为dp，否则为px
     */
    fun setCalculateSize(size: Int, dip: Boolean = true) {
        // For example, size 16 with dip true means 16dp, and with dip false it means 16px.
        mSpanList.add(AbsoluteSizeSpan(size, dip))
    }

    internal override fun build(): SpannableString {
        //加载资源图片作为参数
        val drawable = ContextCompat.getDrawable(context, drawableRes)!!.apply {
            // A drawable's bounds start empty, so without this it would have no size; the
            // intrinsic width and height keep the image's natural pixel size.
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
        //自定义的图片样式类，可以支持更丰富的功能
        //如：间距+对齐方式
        mSpanList.add(MarginImageSpan(drawable, marginStart, marginEnd, alignmentType))
        return super.build()
    }

    /**
     * With SOURCE retention the annotation is not kept after compilation; here it only marks
     * alignmentType, meant for the three constants below.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class AlignmentType

    companion object {
        const val ALIGN_BOTTOM = 0
        const val ALIGN_BASELINE = 1
        const val ALIGN_CENTER = 2
    }
}
