/*
 * Exposes the login module's network calls to screens. Each method passes its request body
 * (memberInfo takes none) to the matching mLoginApi call and wraps the result with asResultFlow,
 * so callers collect a Flow of FlowResult and handle the outcome there. The class keeps no state,
 * so the methods can be called in any order; nothing here links the SMS, verify, register and
 * login steps together.
 */
package com.zaltevio.mall.module_login.view_model

import androidx.lifecycle.ViewModel
import com.zaltevio.mall.module_base.meber.LoginRespVO
import com.zaltevio.mall.module_base.meber.MemberEntity
import com.zaltevio.mall.module_login.api.mLoginApi
import com.zaltevio.mall.module_login.entity.LoginEntity
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.asResultFlow
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

class LoginViewModel : ViewModel() {


    /**
     * 一键登录
     */
    fun oneLogin(requestBody: RequestBody): Flow<FlowResult<LoginRespVO>> {
        return mLoginApi.oneLogin(requestBody).asResultFlow()
    }

    /**
     * 注册（设置密码）
     */
    fun memberRegister(requestBody: RequestBody): Flow<FlowResult<LoginEntity>> {
        // Unlike the login calls, registration yields a LoginEntity rather than a LoginRespVO.
        return mLoginApi.memberRegister(requestBody).asResultFlow()
    }

    /**
     * 短信发送
     */
    fun smsSendCode(requestBody: RequestBody): Flow<FlowResult<Any>> {
        // Typed as Any, so callers can use only the success or failure of the FlowResult, not its
        // payload; smsVerifyCode below works the same way.
        return mLoginApi.smsSendCode(requestBody).asResultFlow()
    }

    /**
     * 校验验证码
     */
    fun smsVerifyCode(requestBody: RequestBody): Flow<FlowResult<Any>> {
        return mLoginApi.smsVerifyCode(requestBody).asResultFlow()
    }

    /**
     * 短信验证码登录
     * */
    fun phoneLogin(requestBody: RequestBody): Flow<FlowResult<LoginRespVO>> {
        return mLoginApi.phoneLogin(requestBody).asResultFlow()
    }
        /**
     * 微信登入绑定手机号
     * */
    fun wechatBinding(requestBody: RequestBody): Flow<FlowResult<LoginRespVO>> {
        return mLoginApi.wechatBinding(requestBody).asResultFlow()
    }
    /**
     * 微信登录
     * */
    fun wechatLogin(requestBody: RequestBody): Flow<FlowResult<LoginRespVO>> {
        return mLoginApi.wechatLogin(requestBody).asResultFlow()
    }

    /**
     * 获取用户信息
     */
    fun memberInfo(): Flow<FlowResult<MemberEntity>> {
        return mLoginApi.memberInfo().asResultFlow()
    }

}
