/*
 * Builds focusable PopupWindows from view bindings and drops them below an anchor view. A single
 * PopShow is shared through getInstance. It keeps no state, so each call inflates fresh views and
 * a fresh window. The platform picker fills a list with four fixed labels and lets the adapter
 * mark selectIndex. On a tap it hands the label to the listener, then dismisses itself.
 */
package com.zaltevio.mall.module_mine.dialog

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltevio.mall.module_mine.adapter.SelectClassifyAdapter
import com.zaltevio.mall.module_mine.databinding.MineDialogSaleBinding
import com.zaltevio.mall.module_mine.databinding.MineSelectClassifyBinding

/**
 * Popups of the order and invoice screens, shown below their anchor view.
 */
class PopShow {

    companion object {
        /**
         * Built on the first getInstance call. Kotlin's lazy is synchronized by default, so every
         * caller gets the same instance.
         */
        private val mPopShow by lazy { PopShow() }
        fun getInstance(): PopShow = mPopShow
    }

    /**
     * 选择平台; selectIndex marks the platform chosen last time, the label picked goes to listener.
     */
    fun showSelectClassifyPop(activity: Activity, anchor: View, selectIndex: Int, listener: OnSelectClassifyListener) {
        val binding = MineSelectClassifyBinding.inflate(activity.layoutInflater)
        // The picker spans the full width and wraps its height. The true argument makes the window
        // focusable.
        val popupWindow = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        val adapter = SelectClassifyAdapter(selectIndex)
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        binding.recycler.adapter = adapter
        // The order of these labels fixes each position, and therefore which label selectIndex
        // refers to.
        adapter.setNewInstance(mutableListOf("淘宝", "京东", "拼多多", "其它"))
        adapter.setOnItemClickListener { _, _, position ->
            listener.onSelectClassify(adapter.data[position])
            popupWindow.dismiss()
        }
        popupWindow.showAsDropDown(anchor)
    }

    /**
     * 开票说明
     */
    fun showTip(activity: Activity, anchor: View) {
        val binding = MineDialogSaleBinding.inflate(activity.layoutInflater)
        PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).showAsDropDown(anchor)
    }

    interface OnSelectClassifyListener {
        fun onSelectClassify(classify: String)
    }
}
