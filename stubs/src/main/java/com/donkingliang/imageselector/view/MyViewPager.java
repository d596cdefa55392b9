// Stand-in for the ImageSelector library's MyViewPager, NOT the real one: a plain ViewPager for the
// layout its binding (ActivityPreviewBinding) inflates.
package com.donkingliang.imageselector.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
