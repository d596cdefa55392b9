package com.zaltevio.mall.module_base.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

/**
 * 说明：自定义高度的ViewPager
 *
 */
public class AutoHeightViewPager extends ViewPager {

    public AutoHeightViewPager(Context context, AttributeSet attr) {
        super(context, attr);
    }

    /**
     * Takes its height from the current page, not from the tallest child.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children stand in the order they were added, not by item; the fragment adapters make the
        // current item's menu alone visible.
        View tab = null;
        for (int i = 0; i < getChildCount(); i++) {
            if (FragmentManager.findFragment(getChildAt(i)).isMenuVisible()) {
                tab = getChildAt(i);
            }
        }
        if (tab != null) {
            //内部测量
            tab.measure(widthMeasureSpec,heightMeasureSpec);
        }
        //参数父container的测量，宽度由父决定，表示可接受的
        //高度根据当前显示的子view求出
        //参数view为ViewPager需要显示的内部的内容的view
        int height = measureHeight(heightMeasureSpec, tab);
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    /**
     * Determines the height of this view
     * @param measureSpec 约束条件
     * @param view view为ViewPager需要显示的内部的内容的view
     * @return The height of the view, honoring constraints from measureSpec
     */
    private int measureHeight(int measureSpec,View view){
        //最终返回的改ViewPager的高度
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        //测量模式是固定的
        if (specMode == MeasureSpec.EXACTLY) {
            //最终返回的高度设置为固定的
            result = specSize;
            //测量模式是AT_MOST或UNSPECIFIED
        } else {
            //注意，此时的高度需要根据情况设置
            if (view == null) {
                //如果无内容,view的情况下,简单的给个初始值
                result = 0;
            } else {
                //有内容时，使用子view测量出的高度
                result = view.getMeasuredHeight();
            }
            // UNSPECIFIED keeps the child's full height.
            if (specMode == MeasureSpec.AT_MOST) {
                //子view的高度只能在0到 specSize之间，
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    /**
     * 手动测量一个view的宽高
     */
    public void measeureView(View view){
        int w = MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED);
        int h = MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED);
        view.measure(w,h);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
    }
}
