// Stand-in for the ImageSelector library (com.donkingliang:ImageSelector), NOT the real one: only the
// members the app calls. Plainest working form: start() opens ImageSelectorActivity, which hands the
// request to the system picker (ACTION_GET_CONTENT for images, ACTION_IMAGE_CAPTURE for the camera)
// and answers as the library does, with SELECT_RESULT: the picked pictures copied to local files.
// There is no own selector, preview or crop screen: setCrop/setCropRatio/canPreview are accepted and
// ignored, and clearCache removes the copies.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.donkingliang.imageselector.ImageSelectorActivity;

import java.io.File;

public class ImageSelector {

    /**
     * Result extra of the real library: ArrayList<String> of the selected image paths.
     */
    public static final String SELECT_RESULT = "select_result";

    public static ImageSelectorBuilder builder() {
        return new ImageSelectorBuilder();
    }

    /**
     * Deletes the copies of the picked pictures.
     */
    public static void clearCache(Context context) {
        File[] copies = ImageSelectorActivity.cacheDir(context).listFiles();
        if (copies != null) {
            for (File f : copies) {
                f.delete();
            }
        }
    }

    public static class ImageSelectorBuilder {
        private boolean onlyTakePhoto = false;
        private boolean useCamera = true;
        private boolean isSingle = false;
        private int maxSelectCount = 0;

        private ImageSelectorBuilder() {
        }

        public ImageSelectorBuilder onlyTakePhoto(boolean onlyTakePhoto) {
            this.onlyTakePhoto = onlyTakePhoto;
            return this;
        }

        public ImageSelectorBuilder useCamera(boolean useCamera) {
            this.useCamera = useCamera;
            return this;
        }

        public ImageSelectorBuilder setSingle(boolean isSingle) {
            this.isSingle = isSingle;
            return this;
        }

        public ImageSelectorBuilder setCrop(boolean isCrop) {
            return this;
        }

        public ImageSelectorBuilder setCropRatio(float ratio) {
            return this;
        }

        public ImageSelectorBuilder canPreview(boolean canPreview) {
            return this;
        }

        public ImageSelectorBuilder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(createIntent(activity), requestCode);
        }

        public void start(Fragment fragment, int requestCode) {
            fragment.startActivityForResult(createIntent(fragment.requireContext()), requestCode);
        }

        private Intent createIntent(Context context) {
            return new Intent(context, ImageSelectorActivity.class)
                    .putExtra(ImageSelectorActivity.ONLY_TAKE_PHOTO, onlyTakePhoto)
                    .putExtra(ImageSelectorActivity.USE_CAMERA, useCamera)
                    .putExtra(ImageSelectorActivity.SINGLE, isSingle)
                    .putExtra(ImageSelectorActivity.MAX_SELECT_COUNT, maxSelectCount);
        }
    }
}
