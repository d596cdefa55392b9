/*
 * Exposes JPush's registration id lookup for a Context as one plain call that only delegates to
 * JPushInterface.
 */
package com.zaltevio.mall.jpush_library

import android.content.Context
import cn.jpush.android.api.JPushInterface

/**
 * JPush helper; the registration id is what the server uses to push to this device.
 */
object TagAliasOperatorHelper {

    fun getRegistrationID(context: Context): String = JPushInterface.getRegistrationID(context)
}
