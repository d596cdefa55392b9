/*
 * Shows a toast whose content is inflated from a shared centered layout, with the message set on
 * its tip text view. The companion function is static for Java callers and uses the long duration,
 * while the instance function takes a duration that defaults to short.
 */
package com.evrevex.imagezoom.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.evrevex.imagezoom.R

class ToastUtils {
    companion object {
        /**
         * 供java调用 显示屏幕中央
         */
        @JvmStatic
        fun toast(context: Context?, string: String) {
            val toast = Toast(context)
            // No parent is given, so the layout is inflated on its own and the toast owns the
            // returned view.
            val view = LayoutInflater.from(context).inflate(R.layout.img_layout_center_comm_toast, null)
            val tipTv = view.findViewById<TextView>(R.id.tv_tip)
            tipTv.text = string
            toast.view = view
            toast.duration = Toast.LENGTH_LONG
            // The combined gravity puts the toast in the middle of the screen, and the zero
            // offsets keep it there.
            toast.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    /**
     * 供kotlin调用 显示屏幕中央
     */
    fun toasts(context: Context, string: String, duration:Int = Toast.LENGTH_SHORT) {
        val toast = Toast(context)
        val view = LayoutInflater.from(context).inflate(R.layout.img_layout_center_comm_toast, null)
        val tipTv = view.findViewById<TextView>(R.id.tv_tip)
        tipTv.text = string
        toast.view = view
        toast.duration = duration
        toast.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER, 0, 0)
        toast.show()
    }
}
