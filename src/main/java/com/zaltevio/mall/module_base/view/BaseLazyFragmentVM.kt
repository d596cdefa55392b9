package com.zaltevio.mall.module_base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zaltevio.mall.tool.extension.getActualClassArgumentsByIndex
import com.zaltevio.mall.tool.extension.invokeInflateMethod

/**
 * 加入ViewBinding的懒加载Fragment
 */
abstract class BaseLazyFragmentVM<T : ViewBinding?> : BaseLazyFragment() {
    private var _viewBinding: T? = null

    /**
     * 支持懒加载
     */
    protected val mViewBinding get() = _viewBinding!!

    /**
     * Each access reads the current binding; after the view is rebuilt, mViewBinding
     * and vb point to the new binding.
     */
    protected val vb: T get() = _viewBinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the ViewBinding type given as the first generic argument; if none can be
        // resolved, no view is returned.
        val binding = getActualClassArgumentsByIndex<ViewBinding>(0)?.invokeInflateMethod(inflater, container, false)
        _viewBinding = binding as T?
        return binding?.root
    }
}
