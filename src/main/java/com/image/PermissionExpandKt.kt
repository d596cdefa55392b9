/*
 * Runs an XXPermissions request and calls the block only when every requested permission is
 * granted; a partial grant does nothing.
 */
@file:JvmName("PermissionExpandKt")

package com.image

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

fun XXPermissions.onGranted(block: () -> Unit) {
    request(object : OnPermissionCallback {
        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
            if (all) {
                block()
            }
        }
    })
}
