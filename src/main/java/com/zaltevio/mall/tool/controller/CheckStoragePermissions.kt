/*
 * Acts as an activity-result callback that ignores the ActivityResult itself. When no further
 * permissions are pending, it reports read and write storage as the current all-files access
 * state. Otherwise it requests them, and AddStorageManagerPermissions overrides those two entries
 * in the returned map.
 */
package com.zaltevio.mall.tool.controller

import android.Manifest
import android.os.Environment
import androidx.activity.result.ActivityResult

internal class CheckStoragePermissions(
    private val newInput: Array<String>?,
    private val block: (Map<String, Boolean>) -> Unit,
    // Launcher.execute of the permission launcher, bypassing its override
    private val superExecute: (Array<String>, (Map<String, Boolean>) -> Unit) -> Unit
) : (ActivityResult) -> Unit {

    override fun invoke(it: ActivityResult) {
        // Null and empty both mean nothing remains to request.
        if (newInput == null || newInput.isEmpty()) {
            val permissions = mutableMapOf<String, Boolean>()
            // 经过上面, 返回值代表是否有读写权限
            val manageGranted = Environment.isExternalStorageManager()
            permissions[Manifest.permission.READ_EXTERNAL_STORAGE] = manageGranted
            permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] = manageGranted
            block(permissions.toMap())
        } else {
            superExecute(newInput, AddStorageManagerPermissions(block))
        }
    }
}
