/*
 * Extension and plain factory functions that create a LauncherStartActivityForResult or
 * LauncherRequestPermission for an Activity, Fragment or any ActivityResultCaller; each registers
 * its launcher immediately, so call them before the caller is started.
 */
package com.zaltevio.mall.tool.controller

import androidx.activity.result.ActivityResultCaller
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.launcherStartActivityForResult() = LauncherStartActivityForResult(this)

fun Fragment.launcherStartActivityForResult() = LauncherStartActivityForResult(this)

fun FragmentActivity.launcherRequestPermission() = LauncherRequestPermission(this)

fun Fragment.launcherRequestPermission() = LauncherRequestPermission(this)

fun launcherStartActivityForResult(context: ActivityResultCaller) = LauncherStartActivityForResult(context)

fun launcherRequestPermission(context: ActivityResultCaller) = LauncherRequestPermission(context)
