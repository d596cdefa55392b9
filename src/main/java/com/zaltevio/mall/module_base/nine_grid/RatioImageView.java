/*
 * ImageView whose height follows its width through a fixed width-to-height ratio. The ratio comes
 * from the ratio styleable attribute in the two-argument constructor or from setRatio, and 0
 * disables the rule so normal measuring applies. onMeasure replaces the height spec with an exact
 * size derived from the measured width. Touches darken the drawable with a gray multiply filter on
 * press and clear it on release or cancel.
 */
package com.zaltevio.mall.module_base.nine_grid;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.zaltevio.mall.module_base.R;

/**
 * @desc 按比例调整宽高的ImageView
 * 此控件只能用于水平宽高根据比例确定，垂直高度动态改变，不符合要求的慎用
 */
public class RatioImageView extends AppCompatImageView {

    /**
     * Width divided by height; 0 means no ratio. The one- and three-argument constructors leave it
     * at 0.
     */
    private float mRatio = 0;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        mRatio = ta.getFloat(R.styleable.RatioImageView_ratio, 0);
        ta.recycle();
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The new ratio is applied on the next measure pass.
     */
    public void setRatio(float ratio) {
        mRatio = ratio;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height;
        if (mRatio != 0) {
            // The cast truncates: a width of 301 with a ratio of 1.5 gives 200.666, so the height
            // becomes 200.
            height = (int) (width / mRatio);
            int sizeMode = MeasureSpec.EXACTLY;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, sizeMode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    //按下时给图片叠加灰色，抬起或取消时清除
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                Drawable drawable = getDrawable();
                if (drawable != null) {
                    // mutate gives this view its own drawable state, so the filter does not tint
                    // other views sharing the same drawable.
                    drawable = drawable.mutate();
                    drawable.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                Drawable drawable = getDrawable();
                if (drawable != null) {
                    drawable = drawable.mutate();
                    drawable.clearColorFilter();
                }
                break;
            }
            default:
                break;
        }
        // Delegating to super keeps the normal click and press handling regardless of the tint
        // change.
        return super.onTouchEvent(event);
    }

}
