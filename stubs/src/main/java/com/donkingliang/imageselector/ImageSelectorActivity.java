// Stand-in for the ImageSelector library's selector screen (NOT the real one): it shows nothing of its
// own, hands over to the system picker (or the camera) and answers its caller as the library does:
// RESULT_OK with ImageSelector.SELECT_RESULT, the paths of local copies of the picked pictures.
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageSelectorActivity extends Activity {

    public static final String ONLY_TAKE_PHOTO = "only_take_photo";
    public static final String USE_CAMERA = "use_camera";
    public static final String SINGLE = "single";
    public static final String MAX_SELECT_COUNT = "max_select_count";

    private static final int PICK = 1;

    /** Where the copies of the picked pictures go. */
    public static File cacheDir(Context context) {
        return new File(context.getCacheDir(), "image_selector");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(pickIntent(), PICK);
        }
    }

    private Intent pickIntent() {
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (getIntent().getBooleanExtra(ONLY_TAKE_PHOTO, false)) {
            return camera;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        // Multiple choice only when not single and more than one image may be taken.
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,
                !getIntent().getBooleanExtra(SINGLE, false) && getIntent().getIntExtra(MAX_SELECT_COUNT, 0) != 1);
        Intent chooser = Intent.createChooser(pick, null);
        if (getIntent().getBooleanExtra(USE_CAMERA, true)) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        return chooser;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK) {
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            try {
                Object thumbnail = data.getExtras() == null ? null : data.getExtras().get("data");
                if (thumbnail instanceof Bitmap) {
                    paths.add(save((Bitmap) thumbnail));
                } else {
                    for (Uri uri : picked(data)) {
                        paths.add(copy(uri));
                    }
                }
            } catch (IOException e) {
                Log.w("ImageSelector", "cannot read the picked picture", e);
                paths.clear();
            }
        }
        int max = getIntent().getIntExtra(MAX_SELECT_COUNT, 0);
        if (max > 0 && paths.size() > max) {
            paths.subList(max, paths.size()).clear();
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths));
        }
        finish();
    }

    private static List<Uri> picked(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    private File newFile(String suffix) {
        File dir = cacheDir(this);
        dir.mkdirs();
        return new File(dir, System.nanoTime() + suffix);
    }

    private String copy(Uri uri) throws IOException {
        File file = newFile(".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("no content at " + uri);
            }
            in.transferTo(out);
        }
        return file.getAbsolutePath();
    }

    private String save(Bitmap bitmap) throws IOException {
        File file = newFile(".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }
}
