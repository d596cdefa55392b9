/*
 * Checkbox built only from XML, since its one constructor needs an AttributeSet; Offer runs in
 * init, after AppCompatCheckBox has read its attributes.
 */
package com.zaltevio.mall.tool.drawable.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * AppCompatCheckBox that applies its offer_* attributes through Offer when inflated from XML.
 */
class OfferCheckBox(context: Context, attrs: AttributeSet) : AppCompatCheckBox(context, attrs) {
    init {
        Offer(this, attrs).init()
    }
}
