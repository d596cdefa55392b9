/*
 * Inflates the ViewBinding subclass given as the first type argument and exposes it through
 * mViewBinding and vb.
 */
package com.zaltevio.mall.module_base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zaltevio.mall.tool.extension.getActualClassArgumentsByIndex
import com.zaltevio.mall.tool.extension.invokeInflateMethod

abstract class BaseFragmentVM<T : ViewBinding> : BaseFragment() {

    private var _viewBinding: T? = null

    /**
     * Both properties return the binding of the latest view; reading either before onCreateView
     * throws.
     */
    protected val mViewBinding: T get() = _viewBinding!!

    val vb: T get() = _viewBinding!!


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val viewBindingClass = this.getActualClassArgumentsByIndex<T>(0)
        // If no binding class is resolved, _viewBinding stays null, no view is returned, and
        // reading mViewBinding or vb throws.
        _viewBinding = viewBindingClass?.invokeInflateMethod(inflater, container, false)
        return _viewBinding?.root
    }
}
