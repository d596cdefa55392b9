/*
 * Seek bar whose touch handling can be switched off with setTouch; while it is off, every touch
 * event is reported as unhandled, so the bar cannot be dragged.
 */
package com.zaltevio.mall.module_base.custom_view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class ForbidSeekBar extends AppCompatSeekBar {

    /**
     * Starts true, so the bar behaves like a normal seek bar until setTouch(false).
     */
    private boolean touch=true;

    public ForbidSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ForbidSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void setTouch(boolean touch) {
        this.touch = touch;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(touch){
            return super.onTouchEvent(event);
        }else{
            // Returning false leaves the gesture to the parent views.
            return false;
        }
    }
}
