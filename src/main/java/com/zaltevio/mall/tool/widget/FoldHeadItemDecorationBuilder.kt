/*
 * Builds a RecyclerView item decoration that leaves a strip of height plus marginBottom above each
 * item and draws a bar of height in that strip. When an item crosses the top edge, its bar is
 * pinned there. Callers set the fields and the isIgnore and draw callbacks, then call build. The
 * returned decoration reads those values on every layout and draw pass, so later changes still
 * take effect.
 */
package com.zaltevio.mall.tool.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

/**
 * @Description : 粘性头部(角标相同的吸顶)
 */
class FoldHeadItemDecorationBuilder {

    /**
     * 角标颜色
     */
    @ColorInt
    var color: Int = 0

    /**
     * 角标高度
     */
    @Px
    var height = 0

    /**
     * 角标下的margin
     */
    @Px
    var marginBottom = 0
    /**
     * Called with each child's layout position; returning true both drops that item's top offset
     * and skips that item's bar in the overlay pass.
     */
    private var isIgnore: (Int) -> Boolean = { false }
    /**
     * Optional hook run for each bar after the fill, given the canvas, the item's layout position
     * and the bar's rect, so callers can draw on the bar.
     */
    private var draw: ((Draw) -> Unit)? = null

    fun isIgnore(block: (Int) -> Boolean) {
        this.isIgnore = block
    }

    fun draw(block: (Draw) -> Unit) {
        this.draw = block
    }

    internal fun build(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {

            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDrawOver(c, parent, state)

                //遍历顶部数据
                for (i in 0 until parent.childCount) {
                    val view = parent.getChildAt(i)
                    // 获取数据位置
                    val position = parent.getChildLayoutPosition(view)
                    val isIgnore = isIgnore.invoke(position)
                    if (isIgnore) {
                        // Skip only this child; children laid out after it still get their bars.
                        continue
                    }
                    // 设置角标的值
                    val left = parent.paddingLeft
                    val top: Int
                    // With height 40 and marginBottom 10, an item whose top is above 50 has no
                    // room for its bar in its own strip. While its bottom is at least 40, the bar
                    // pins to paddingTop. Once the bottom falls to 25, the bar's top becomes -15,
                    // so the bar rides out of view with the item.
                    if (view.top < height + marginBottom) {
                        top = if (view.bottom >= height) {
                            parent.paddingTop
                        } else {
                            // 当前item即将滑出时,角标随item底部一起上移
                            view.bottom - height
                        }

                    } else {
                        /**
                        第一个顶部的游标在最初始以item在屏幕上的位置为基准
                         */
                        top = view.top - height - marginBottom
                    }
                    val right = parent.measuredWidth - parent.paddingRight
                    val bottom = top + height
                    // With the same numbers, an item at top 200 gets a bar from 150 to 190,
                    // leaving a gap of marginBottom above the item.
                    val rect = Rect(left, top, right, bottom)
                    //绘制角标(如果设置了color),并传递rect给调用方自行绘制
                    if (color != 0) {
                        // Reached only for a non-zero color, so 0 means no fill and the bar is
                        // left to the draw callback.
                        val paint = Paint()
                        paint.style = Paint.Style.FILL
                        paint.color = color
                        c.drawRect(rect, paint)
                    }
                    // Runs whether or not a fill was drawn, and after it, so the callback's
                    // drawing lands on top of the fill.
                    draw?.invoke(Draw(c, position, rect))
                }
            }

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildLayoutPosition(view)
                val isIgnore = isIgnore.invoke(position)
                if (isIgnore) {
                    outRect.top = 0
                } else {
                    // The overlay bar fills this reserved strip; an ignored position gets neither
                    // strip nor bar.
                    outRect.top = height + marginBottom
                }
            }
        }
    }

    data class Draw(val canvas: Canvas, val position: Int, val rect: Rect)
}
