/*
 * Stores or clears the login state and then routes. loginIn saves the token under the key "token"
 * and sets the global member before it opens the main screen. loginOut clears both before it shows
 * the login fragment.
 */
package com.zaltevio.mall.module_base.manager

import androidx.fragment.app.FragmentManager
import com.zaltevio.mall.module_base.meber.MemberEntity
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.tool.extension.encodeString

object LoginHelper {

    private val mCallback = mutableListOf<(Boolean) -> Unit>()

    fun addLoginOutAction(block: (Boolean) -> Unit) {
        mCallback.add(block)
    }

    fun loginIn(token: String, member: MemberEntity) {
        //存储token,用户信息
        encodeString("token", token)
        mGlobalMemberEntity = member
        // 跳转
        PageRoute.startMainActivity()
    }

    fun loginOut(fm: FragmentManager) {
        encodeString("token", null)
        mGlobalMemberEntity = null
        //显示登录界面
        PageRoute.startLoginFragment(fm)
    }
}
