/*
 * Fetches the member profile when init runs, stores it in the global member, starts the main
 * screen and finishes the host activity.
 */
package com.zaltevio.mall.heicang.view

import androidx.lifecycle.ViewModelProvider
import com.zaltevio.mall.heicang.module_view.MainViewModel
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.module_base.view.BaseFragment

/**
 * des 启动检查(无界面): 已存token时拉取用户信息后进入主页
 * Added headless by PageRoute.checkStepAndStartActivity. Failures go through responseResultFailed
 * (2000 -> invite code page, 401/403/2012 -> login).
 */
class InitializeFragment : BaseFragment() {
    /**
     * Created on first use and scoped to this fragment by ViewModelProvider(this).
     */
    private val mViewModel by lazy { ViewModelProvider(this).get(MainViewModel::class.java) }

    override fun init() {
        memberInfo()
    }

    /**
     * 获取用户信息并进入主页
     */
    private fun memberInfo() {
        mViewModel.memberInfo()
            .collectFlowResultInScope {
                mGlobalMemberEntity = it
                PageRoute.startMainActivity()
                // activity is null once the fragment is detached; the main screen still starts.
                activity?.finish()
            }
    }
}
