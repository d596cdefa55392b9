/*
 * Collects styling spans for a piece of text. Each property assignment or set call appends one
 * Android span to the inherited mSpanList, so assigning the same property twice adds two spans
 * rather than replacing the first.
 */
package com.zaltevio.mall.tool.extension

import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

class TextBuilder(text: String) : BaseBuilder(text) {

    var textColor: Int = 0
        set(value) {
            mSpanList.add(ForegroundColorSpan(value))
        }

    var backgroundColor: Int = 0
        set(value) {
            mSpanList.add(BackgroundColorSpan(value))

        }


    var textSize: Int = 0
        set(value) {
            // Because dip is false, the value is read as pixels, so textSize = 14 gives a 14px
            // span.
            mSpanList.add(AbsoluteSizeSpan(value, false))
        }

    fun setStrikeThroughSpan() {
        mSpanList.add(StrikethroughSpan())
    }

    fun setUnderlineSpan() {
        mSpanList.add(UnderlineSpan())
    }


    var textStyle: Int = 0
        set(value) {
            // The value is passed straight to StyleSpan, which expects a Typeface style constant
            // such as Typeface.BOLD.
            mSpanList.add(StyleSpan(value))
        }

}
