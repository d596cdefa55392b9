/*
 * Collects the options passed to the image picker; build binds them to a fragment manager for
 * requests.
 */
package com.image

import androidx.fragment.app.FragmentManager

class ImageSelectorBuild {

    /**
     * When true, the picker opens the camera only, with no gallery.
     */
    var onlyTakePhoto = false

    /**
     * 设置是否单选，默认是false。
     */
    var isSingle = false

    /**
     * 设置是否裁剪。默认false
     */
    var isCrop = false

    /**
     * 设置最大选择数量。默认1
     */
    var maxSelectCount = 1

    internal fun build(fragmentManager: FragmentManager) = ImageSelectCreate(fragmentManager, this)

}
