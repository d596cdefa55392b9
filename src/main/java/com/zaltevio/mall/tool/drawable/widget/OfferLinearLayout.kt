/*
 * LinearLayout built only from XML, since its one constructor needs an AttributeSet; Offer runs
 * after the superclass has read its attributes.
 */
package com.zaltevio.mall.tool.drawable.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * LinearLayout that applies its offer_* attributes through Offer when inflated from XML.
 */
class OfferLinearLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    init {
        Offer(this, attrs).init()
    }
}
