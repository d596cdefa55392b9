/*
 * Inflates the ViewBinding class named by the activity's first type argument inside setContentView
 * and makes its root the content view. Both lazy accessors read the binding once and throw
 * NullPointerException if read before inflation succeeded.
 */
package com.zaltevio.mall.module_base.view

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.zaltevio.mall.tool.extension.getActualClassArgumentsByIndex
import com.zaltevio.mall.tool.extension.invokeInflateMethod

abstract class BaseActivityVM<T : ViewBinding> : BaseActivity() {

    private var _viewBinding: T? = null

    val mViewBinding by lazy { _viewBinding ?: throw NullPointerException() }

    val vb by lazy { _viewBinding ?: throw NullPointerException() }

    override fun setContentView() {
        _viewBinding = getActualClassArgumentsByIndex<T>(0)?.let { clz ->
            clz.invokeInflateMethod(layoutInflater, null, false)
        }
        if (_viewBinding != null) setContentView(_viewBinding?.root)
    }
}
