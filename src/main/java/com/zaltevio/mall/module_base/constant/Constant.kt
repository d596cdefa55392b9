package com.zaltevio.mall.module_base.constant

//记录常量文件
object Constant {
    /**
     * These are storage key names, not the stored values; renaming one makes previously saved data
     * unreadable.
     */
    const val isFirst = "isFirst" //是否第一次进入
    const val token = "token" //token
    const val isFirstSetting = "isFirstSetting" //tint为就是，没有为否
    const val appSignKey = "appSignKey"
    const val informPermission = "informPermission" //通知权限的弹窗 tint为已经弹过
    const val messageInform = "messageInform" //消息权限的弹窗 tint为已经弹过
}
