/*
 * Holds a fragment manager and finished options, and passes each request with its callback to the
 * selector fragment.
 */
package com.image

import androidx.fragment.app.FragmentManager

class ImageSelectCreate internal constructor(
    private val fragmentManager: FragmentManager, private val build: ImageSelectorBuild
) {

    fun selectImage(block: (MutableList<String>) -> Unit) {
        ImageSelectorFragment.selectImage(fragmentManager, build, block)
    }

    /**
     * Delivers one path, the first chosen, even when more may be selected.
     */
    fun onlyImage(block: (String) -> Unit) {
        ImageSelectorFragment.onlyImage(fragmentManager, build, block)
    }

}
