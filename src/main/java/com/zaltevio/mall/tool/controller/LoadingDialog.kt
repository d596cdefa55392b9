/*
 * Reference-counted loading dialog. Each show increments a counter, and only the first one
 * displays the dialog; each dismiss decrements it, and only reaching zero hides it, so overlapping
 * operations share one dialog. The dialog is built lazily on first show, from the given layout or
 * from a rounded grey box holding a white spinner.
 */
package com.zaltevio.mall.tool.controller

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.core.view.setPadding
import com.zaltevio.mall.tool.extension.dimAmount
import com.zaltevio.mall.tool.extension.px
import com.zaltevio.mall.tool.extension.transparentBackground

/**
 * 默认定义的加载弹窗
 * layoutId          自定义布局, 为空时使用默认的加载视图
 */
class LoadingDialog(context: Context, @LayoutRes layoutId: Int? = null) {
    /**
     * Not cancelable, so back presses and outside touches do not close it; only balanced dismiss
     * calls hide it.
     */
    private val mDialog: Dialog by lazy {
        Dialog(context).apply {
            if (layoutId == null) {
                setContentView(mContentView)
            } else {
                setContentView(layoutId)
            }
            setCancelable(false)
            transparentBackground()
            dimAmount(0.3f)
        }
    }
    /**
     * Only built when no layoutId was given.
     */
    private val mContentView: LinearLayout by lazy {
        LinearLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER
            setPadding(30.px)
            background = GradientDrawable().apply {
                cornerRadius = 8.px.toFloat()
                setColor(Color.parseColor("#ff666666"))
            }
            addView(
                ProgressBar(context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // The tint API needs Lollipop; older devices keep the default spinner
                        // colour.
                        indeterminateTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
                    }
                }
            )
        }
    }
    private var mCount = 0

    fun show() {
        // Example: show, show, dismiss leaves the count at 1, so the dialog stays visible.
        if (++mCount == 1) {
            mDialog.show()
        }
    }

    fun dismiss() {
        if (--mCount == 0) {
            mDialog.dismiss()
        }
    }
}
