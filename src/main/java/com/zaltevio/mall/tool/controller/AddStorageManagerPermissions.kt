/*
 * Wraps a permission-result callback: the read and write external storage entries are replaced by
 * whether the app currently has all-files storage access, then the copied map is forwarded.
 */
package com.zaltevio.mall.tool.controller

import android.Manifest
import android.os.Environment

internal class AddStorageManagerPermissions(private val block: (Map<String, Boolean>) -> Unit) : (Map<String, Boolean>) -> Unit {
    override fun invoke(map: Map<String, Boolean>) {
        val permissions = map.toMutableMap()
        val manageGranted = Environment.isExternalStorageManager()
        permissions[Manifest.permission.READ_EXTERNAL_STORAGE] = manageGranted
        permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] = manageGranted
        block(permissions.toMap())
    }
}
