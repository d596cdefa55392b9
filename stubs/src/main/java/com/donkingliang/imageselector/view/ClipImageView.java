// Stand-in for the ImageSelector library's ClipImageView, NOT the real one: a plain ImageView for
// the layout its binding (ActivityClipImageBinding) inflates; it does no clipping.
package com.donkingliang.imageselector.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ClipImageView extends AppCompatImageView {

    public ClipImageView(Context context) {
        super(context);
    }

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
