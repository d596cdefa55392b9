/*
 * Image view built only from XML, since its one constructor needs an AttributeSet; Offer runs
 * after AppCompatImageView has read its attributes.
 */
package com.zaltevio.mall.tool.drawable.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * AppCompatImageView that applies its offer_* attributes through Offer when inflated from XML.
 */
class OfferImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {
    init {
        Offer(this, attrs).init()
    }
}
