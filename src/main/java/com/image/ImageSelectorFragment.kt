/*
 * Runs image picking through a fragment with no view, added once per fragment manager under a
 * fixed tag. Each request stores its callback, asks for storage and camera permissions, and once
 * all are granted opens the picker for a result with the caller's options. onActivityResult then
 * gives the chosen paths to whichever callback the latest request stored.
 */
package com.image

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.donkingliang.imageselector.utils.ImageSelector
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

class ImageSelectorFragment : Fragment() {

    /**
     * Set by selectImage to receive the full path list; it is null while a single-path request is
     * active.
     */
    private var mCallback: ((MutableList<String>) -> Unit)? = null

    private var mOnlyCallback: ((String) -> Unit)? = null

    private fun selectImage(build: ImageSelectorBuild, block: (MutableList<String>) -> Unit) {
        mCallback = block
        // Clears the single-path callback so an earlier request's callback does not also get this
        // result.
        mOnlyCallback = null
        // If any permission is denied, nothing runs, so the picker never opens and no callback
        // fires.
        XXPermissions.with(this@ImageSelectorFragment)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .permission(Permission.CAMERA)
            .onGranted {
                // Crop ratio 1 gives square crops; the result comes back to onActivityResult under
                // REQUEST_CHOOSE.
                ImageSelector.builder()
                    .onlyTakePhoto(build.onlyTakePhoto)
                    .useCamera(true)
                    .setSingle(build.isSingle)
                    .setCrop(build.isCrop)
                    .setCropRatio(1f)
                    .canPreview(true)
                    .setMaxSelectCount(build.maxSelectCount)
                    .start(this@ImageSelectorFragment, REQUEST_CHOOSE)
            }
    }

    private fun onlyImage(build: ImageSelectorBuild, block: (String) -> Unit) {
        mOnlyCallback = block
        mCallback = null
        XXPermissions.with(this@ImageSelectorFragment)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .permission(Permission.CAMERA)
            .onGranted {
                ImageSelector.builder()
                    .onlyTakePhoto(build.onlyTakePhoto)
                    .useCamera(true)
                    .setSingle(build.isSingle)
                    .setCrop(build.isCrop)
                    .setCropRatio(1f)
                    .canPreview(true)
                    .setMaxSelectCount(build.maxSelectCount)
                    .start(this@ImageSelectorFragment, REQUEST_CHOOSE)
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored, so no callback runs.
        if (requestCode == REQUEST_CHOOSE && resultCode == Activity.RESULT_OK) {
            data?.run {
                getStringArrayListExtra(ImageSelector.SELECT_RESULT)?.run {
                    //多选结果回调
                    mCallback?.invoke(toMutableList())
                    //单选结果回调
                    if (isNotEmpty()) {
                        // Guards get(0): with an empty list the single-path callback is skipped,
                        // though the list callback already received the empty list.
                        mOnlyCallback?.invoke(get(0))
                    }
                }
            }
        }
    }


    companion object {
        private const val TAG = "ImageSelectorFragment"
        private const val REQUEST_CHOOSE = 0x113
        internal fun selectImage(
            fragmentManager: FragmentManager,
            build: ImageSelectorBuild,
            block: (MutableList<String>) -> Unit
        ) {
            getInstance(fragmentManager).selectImage(build, block)
        }

        internal fun onlyImage(
            fragmentManager: FragmentManager,
            build: ImageSelectorBuild,
            block: (String) -> Unit
        ) {
            getInstance(fragmentManager).onlyImage(build, block)
        }

        private fun getInstance(fragmentManager: FragmentManager): ImageSelectorFragment {
            val fragmentByTag = fragmentManager.findFragmentByTag(TAG)

            // Reuses the tagged fragment if there is one; commitNow adds a new one at once, so
            // later lookups by TAG find it and no duplicate is added.
            var selectorFragment = fragmentByTag as? ImageSelectorFragment
                ?: ImageSelectorFragment().also {
                    fragmentManager.beginTransaction().add(it, TAG).commitNow()
                }
            return selectorFragment
        }
    }
}
