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
     * Both lazy properties cache the first binding they read, so after the view is recreated they
     * still return the old binding; reading either before onCreateView throws.
     */
    protected val mViewBinding: T by lazy { _viewBinding!! }

    val vb: T by lazy { _viewBinding!! }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val viewBindingClass = this.getActualClassArgumentsByIndex<T>(0)
        // The binding type is taken from the first generic argument of the subclass and inflated
        // without attaching to the container.
        _viewBinding = viewBindingClass?.invokeInflateMethod(inflater, container, false)
        return _viewBinding?.root
    }


    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the reference lets the old view hierarchy be released while the fragment lives
        // on.
        _viewBinding = null
    }
}
