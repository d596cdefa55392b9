/*
 * Lazily build a LoadingDialog on first access; the Fragment variant needs the fragment attached
 * by then.
 */
package com.zaltevio.mall.tool.controller

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

fun Context.loadingDialog(@LayoutRes layoutId: Int? = null) = lazy { LoadingDialog(this, layoutId) }

fun Fragment.loadingDialog(@LayoutRes layoutId: Int? = null) = lazy { LoadingDialog(requireContext(), layoutId) }
