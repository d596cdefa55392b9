/*
 * Text view built only from XML, since its one constructor needs an AttributeSet; Offer runs after
 * AppCompatTextView has read its attributes.
 */
package com.zaltevio.mall.tool.drawable.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * AppCompatTextView that applies its offer_* attributes through Offer when inflated from XML.
 */
class OfferTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {
    init {
        Offer(this, attrs).init()
    }
}
