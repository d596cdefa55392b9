// Stand-in for the ImageSelector library (com.donkingliang:ImageSelector), NOT the real one: only the
// members the app calls. Plainest working form: start() opens the stand-in ImageSelectorActivity, which
// hands the request to the system picker (ACTION_GET_CONTENT for images, ACTION_IMAGE_CAPTURE for the
// camera) and answers the caller's request code as the library does: SELECT_RESULT, the list of the
// picked images' file paths, each cut at its centre to the crop ratio when crop is on. There is no own
// list, preview or crop screen (canPreview is accepted and ignored). The picked images are written to the
// cache directory as select_*.jpg; clearCache deletes those files.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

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
     * Deletes the picked images that ImageSelectorActivity wrote to the cache directory.
     */
    public static void clearCache(Context context) {
        File[] files = context.getCacheDir().listFiles((dir, name) -> name.startsWith("select_") && name.endsWith(".jpg"));
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    public static class ImageSelectorBuilder {
        private boolean onlyTakePhoto = false;
        private boolean useCamera = true;
        private boolean isSingle = false;
        private int maxSelectCount = 0;
        private boolean crop = false;
        private float cropRatio = 1f;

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
            this.crop = isCrop;
            return this;
        }

        public ImageSelectorBuilder setCropRatio(float ratio) {
            this.cropRatio = ratio;
            return this;
        }

        public ImageSelectorBuilder canPreview(boolean canPreview) {
            return this;
        }

        /**
         * Only whether this equals 1 matters here, because the system picker is not capped at this
         * count, unlike the library, which stops the selection at this many images.
         */
        public ImageSelectorBuilder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(selector(activity), requestCode);
        }

        public void start(Fragment fragment, int requestCode) {
            fragment.startActivityForResult(selector(fragment.requireContext()), requestCode);
        }

        private Intent selector(Context context) {
            return new Intent(context, ImageSelectorActivity.class)
                    .putExtra(ImageSelectorActivity.PICKER, createIntent())
                    .putExtra(ImageSelectorActivity.CROP_RATIO, crop ? cropRatio : 0f);
        }

        private Intent createIntent() {
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (onlyTakePhoto) {
                return camera;
            }
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            // Multiple choice only when not single and more than one image may be taken.
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !isSingle && maxSelectCount != 1);
            Intent chooser = Intent.createChooser(pick, null);
            if (useCamera) {
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
            }
            return chooser;
        }
    }
}
