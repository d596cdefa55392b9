/*
 * Starts a selector setup from an activity or fragment: the lambda fills fresh options, bound to
 * the activity's support manager or the fragment's child manager.
 */
@file:JvmName("ImageSelectorBuildKt")

package com.image

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.buildImageSelector(build: ImageSelectorBuild.() -> Unit = {}) =
    ImageSelectorBuild().apply {
        build()
    }.build(this.supportFragmentManager)

fun Fragment.buildImageSelector(build: ImageSelectorBuild.() -> Unit = {}) =
    ImageSelectorBuild().apply {
        build()
    }.build(this.childFragmentManager)
