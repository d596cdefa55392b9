/*
 * Replaces a run of text with a drawable. getSize reserves the drawable's width plus both margins
 * and sizes the line to the drawable. draw shifts the canvas to the chosen alignment before
 * drawing.
 */
package com.zaltevio.mall.tool.extension

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

/**
 * Draws a drawable in place of its text with marginStart before it and marginEnd after it,
 * aligned to the line by one of ImageBuilder.ALIGN_BOTTOM, ALIGN_BASELINE or ALIGN_CENTER.
 * The drawable must already have its bounds set.
 */
class MarginImageSpan(
    private val drawable: Drawable,
    private val marginStart: Int,
    private val marginEnd: Int,
    private val alignment: Int
) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds
        if (fm != null) {
            // The whole image sits above the baseline: a drawable with bounds bottom 40 gives
            // ascent and top -40, with descent and bottom 0.
            fm.ascent = -rect.bottom
            fm.descent = 0
            fm.top = fm.ascent
            fm.bottom = 0
        }
        return marginStart + rect.right + marginEnd
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val transY = when (alignment) {
            ImageBuilder.ALIGN_BOTTOM -> bottom - drawable.bounds.bottom
            ImageBuilder.ALIGN_CENTER -> {
                // Centres on the text: with baseline y 100, ascent -28, descent 8 and a drawable
                // 40 high, (108 + 72) / 2 - 20 puts its top at 70.
                val fontMetrics = paint.fontMetricsInt
                (y + fontMetrics.descent + y + fontMetrics.ascent) / 2 - drawable.bounds.bottom / 2
            }
            else -> y - drawable.bounds.bottom
        }
        // save and restore keep the translation from reaching whatever is drawn next on the same
        // canvas.
        canvas.save()
        canvas.translate(x + marginStart, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
