/*
 * Draws a two-state switch in onDraw from mChecked and the padded bounds, and flips that state
 * through its own click listener. A tap calls setChecked first and only then the listener, so the
 * listener sees the new value. Calling setChecked alone just redraws. Calling setOnClickListener
 * on this view from outside replaces the internal toggle, since a View keeps a single click
 * listener.
 */
package com.zaltevio.mall.module_base.custom_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch drawn as a rounded track with a round thumb; a tap flips it and tells the
 * listener. Setting the state from code does not call the listener.
 */
public class SwitchButton extends View {

    public interface OnSwitchChangedListener {
        void onSwitchChanged(SwitchButton view, boolean isChecked);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTrackRect = new RectF();
    private boolean mChecked;
    private OnSwitchChangedListener mListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            setChecked(!mChecked);
            if (mListener != null) {
                mListener.onSwitchChanged(this, mChecked);
            }
        });
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
        invalidate();
    }

    public void setOnSwitchChangedListener(OnSwitchChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The drawing area is the view minus its padding. The track fills that area with a corner
        // radius of half its height, so both ends are full semicircles. For example, 50 x 30 px of
        // content gives radius 15 and thumb radius 13.
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = height / 2;
        mTrackRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        mPaint.setColor(mChecked ? Color.parseColor("#E4B688") : Color.parseColor("#E5E5E5"));
        canvas.drawRoundRect(mTrackRect, radius, radius, mPaint);
        // The thumb sits inside the track with a 2px gap, at the right end when checked.
        float thumbRadius = radius - 2;
        // The thumb centre sits one radius in from the track end. With a 30 px high track that is
        // left + 15 when unchecked and right - 15 when checked.
        float cx = mChecked ? mTrackRect.right - radius : mTrackRect.left + radius;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, mTrackRect.centerY(), thumbRadius, mPaint);
    }
}
