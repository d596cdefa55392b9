/*
 * Rounds the corners of an ImageView by clipping the canvas before the image draws. The radius is
 * read once at construction, and the 8 dp fallback becomes px, for example 24 px at density 3.
 * onDraw rebuilds the clip path from the current width and height on every draw, so size changes
 * need no extra handling.
 */
package com.zaltevio.mall.module_base.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zaltevio.mall.module_base.R;

/**
 * 圆角ImageView: clips its content to a rounded rectangle, radius from iv_radius (default 8dp).
 */
public class YuanJiaoImageView extends AppCompatImageView {

    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private float mRadius;

    public YuanJiaoImageView(Context context) {
        this(context, null);
    }

    public YuanJiaoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        mRadius = ta.getDimension(R.styleable.RoundImageView_iv_radius, 8 * context.getResources().getDisplayMetrics().density);
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save before clipping and restore after super.onDraw keep the clip limited to the image.
        // Without restore, later drawing on this canvas would stay clipped.
        mPath.reset();
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
