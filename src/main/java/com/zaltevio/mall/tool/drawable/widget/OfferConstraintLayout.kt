/*
 * ConstraintLayout usable only from XML, since its one constructor needs an AttributeSet; Offer
 * runs after the superclass has read its attributes.
 */
package com.zaltevio.mall.tool.drawable.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * ConstraintLayout that applies its offer_* attributes through Offer when inflated from XML.
 */
class OfferConstraintLayout(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    init {
        Offer(this, attrs).init()
    }
}
