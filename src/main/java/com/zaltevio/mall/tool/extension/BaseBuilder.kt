/*
 * Collects spans and applies each one to the whole text in build; subclasses add spans to the
 * protected list before build runs.
 */
package com.zaltevio.mall.tool.extension

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View

abstract class BaseBuilder constructor(private val text: String) {

    protected val mSpanList: MutableList<Any> = ArrayList()

    fun setClickSpan(block: (View) -> Unit) {
        mSpanList.add(object : ClickableSpan() {
            override fun onClick(widget: View) {
                block.invoke(widget)
            }
        })
    }

    /**
     * Every span covers the full range 0 to length; EXCLUSIVE_EXCLUSIVE keeps text inserted at
     * either edge outside the span.
     */
    internal open fun build(): SpannableString = SpannableString(text).apply {
        mSpanList.forEach {
            setSpan(
                it,
                0,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

}
