// Stand-in for the ImageSelector library's selector and crop screens, NOT the real ones: no screen of
// its own. It hands the request (PICKER) to the system picker and answers as the library does: the
// picked images written to files, each cut at its centre to CROP_RATIO (0 = no crop), as the
// SELECT_RESULT list of paths; nothing picked answers RESULT_CANCELED.
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageSelectorActivity extends Activity {

    public static final String PICKER = "picker";
    public static final String CROP_RATIO = "cropRatio";
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(getIntent().getParcelableExtra(PICKER), PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> paths = new ArrayList<>();
        if (requestCode == PICK && resultCode == RESULT_OK && data != null) {
            try {
                for (Bitmap picked : picked(data)) {
                    paths.add(save(crop(picked, getIntent().getFloatExtra(CROP_RATIO, 0f)), paths.size()));
                }
            } catch (IOException e) {
                paths.clear();
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths));
        }
        finish();
    }

    /** The picker's answer: several images (clip data), one image (data), or the camera's picture. */
    private List<Bitmap> picked(Intent data) throws IOException {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            uris.add(clip.getItemAt(i).getUri());
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        List<Bitmap> out = new ArrayList<>();
        for (Uri uri : uris) {
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                Bitmap b = in == null ? null : BitmapFactory.decodeStream(in);
                if (b == null) {
                    throw new IOException("not an image: " + uri);
                }
                out.add(b);
            }
        }
        // Without EXTRA_OUTPUT the camera app returns only a small thumbnail bitmap in the "data"
        // extra, so a camera picture here is far smaller than the full-size photo the library
        // keeps.
        Bitmap photo = uris.isEmpty() ? data.getParcelableExtra("data") : null;
        if (photo != null) {
            out.add(photo);
        }
        return out;
    }

    /** The largest part of the image with width/height = ratio, around its centre. */
    private static Bitmap crop(Bitmap b, float ratio) {
        if (ratio <= 0f) {
            return b;
        }
        int w = b.getWidth();
        int h = b.getHeight();
        if (w > h * ratio) {
            w = Math.round(h * ratio);
        } else {
            h = Math.round(w / ratio);
        }
        return Bitmap.createBitmap(b, (b.getWidth() - w) / 2, (b.getHeight() - h) / 2, w, h);
    }

    private String save(Bitmap b, int index) throws IOException {
        File file = new File(getCacheDir(), "select_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }
}
