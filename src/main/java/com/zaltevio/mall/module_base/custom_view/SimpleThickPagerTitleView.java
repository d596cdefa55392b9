/*
 * Adds a size and typeface switch to the MagicIndicator simple tab title. The four setters only
 * store values, and nothing changes on screen until the indicator next calls onSelected or
 * onDeselected. Those calls apply the stored pair after the base class has handled the event.
 * Sizes stay 0 and typefaces null until set, so set all four before the tabs are shown.
 */
package com.zaltevio.mall.module_base.custom_view;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title that also changes text size (sp) and typeface when it is selected.
 */
public class SimpleThickPagerTitleView extends SimplePagerTitleView {

    /**
     * Passed to setTextSize(int), so it is read as sp. It is 0 until setmSelectedSize is called.
     */
    private int mSelectedSize;
    private int mNormalSize;
    private Typeface mSelectTypeface;
    private Typeface mNormalTypeface;

    public SimpleThickPagerTitleView(Context context) {
        super(context);
    }

    /**
     * Paddings are in px and replace the default side padding.
     */
    public SimpleThickPagerTitleView(Context context, int leftPadding, int rightPadding) {
        super(context);
        setPadding(leftPadding, 0, rightPadding, 0);
    }

    public void setmSelectedSize(int mSelectedSize) {
        this.mSelectedSize = mSelectedSize;
    }

    public void setmNormalSize(int mNormalSize) {
        this.mNormalSize = mNormalSize;
    }

    public void setmSelectTypeface(Typeface mSelectTypeface) {
        this.mSelectTypeface = mSelectTypeface;
    }

    public void setmNormalTypeface(Typeface mNormalTypeface) {
        this.mNormalTypeface = mNormalTypeface;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextSize(mSelectedSize);
        setTypeface(mSelectTypeface);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(mNormalSize);
        setTypeface(mNormalTypeface);
    }
}
