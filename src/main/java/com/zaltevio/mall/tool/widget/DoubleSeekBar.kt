/*
 * Custom view that paints a horizontal bar through its vertical centre across its full measured
 * width, then draws a circle bitmap at the bar's left end on top of it.
 */
package com.zaltevio.mall.tool.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.zaltevio.mall.tool.R
import com.zaltevio.mall.tool.extension.getPx

class DoubleSeekBar(
  context: Context, attrs: AttributeSet
) : View(context, attrs) {

  /**
   * Decoded lazily on the first draw, not when the view is constructed.
   */
  private val mLeftBitmap by lazy { BitmapFactory.decodeResource(context.resources,R.drawable.tool_ic_circle) }
  private val mRightBitmap by lazy { BitmapFactory.decodeResource(context.resources,R.drawable.tool_ic_circle) }
  private val mLineHeight = 10.getPx()
  private val mLineColor = Color.BLACK
  private val mLinePaint: Paint by lazy {
    Paint().apply {
      color = mLineColor
      style = Paint.Style.FILL
      // drawLine uses this stroke width as the bar's thickness, centred on the line.
      strokeWidth = mLineHeight.toFloat()
    }
  }

  override fun onDraw(canvas: Canvas?) {
    super.onDraw(canvas)

    canvas?.apply {
      // The bar is drawn first so the bitmap paints over it.
      drawLine()
      drawBitmap()
    }
  }

  private fun Canvas.drawBitmap() {
    // The bitmap's left edge is at x=0 and its top is 25 pixels above the vertical centre.
    drawBitmap(mLeftBitmap,0f,measuredHeight/2f-25,mLinePaint)
  }

  private fun Canvas.drawLine() {
    drawLine(0f,measuredHeight/2f,measuredWidth.toFloat(),measuredHeight/2f,mLinePaint)
  }

}
