/*
 * Lays out image cells in a grid whose shape depends only on how many urls it holds. setUrlList
 * copies at most nine urls and rebuilds one RatioImageView child per url. It asks the subclass to
 * load each one through displayImage and wires clicks to onClickImage. onMeasure then picks the
 * column count and cell size from the child count. onLayout places the children row by row using
 * the values onMeasure stored.
 */
package com.zaltevio.mall.module_base.nine_grid;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zaltevio.mall.module_base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 九宫格图片布局: up to nine images in rows of three (two for four images), one image alone
 * at oneImageWidth x oneImageHeight when those are set; subclasses load the images and handle
 * clicks.
 */
public abstract class NineGridLayout extends ViewGroup {

    private static final int MAX_COUNT = 9;

    /**
     * Gap between cells in px.
     */
    private int mSpacing;
    /**
     * Width-to-height ratio of a cell.
     */
    private float mRatio;
    private int mOneImageWidth;
    private int mOneImageHeight;
    /**
     * mColumns, mCellWidth and mCellHeight are written by onMeasure and read by onLayout, so
     * layout relies on a measure pass having run first.
     */
    private int mColumns;
    private int mCellWidth;
    private int mCellHeight;
    private final List<String> mUrlList = new ArrayList<>();

    public NineGridLayout(Context context) {
        this(context, null);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NineGridLayout);
        // Defaults are 3 dp spacing, ratio 1, and 0 for both single-image sizes, which keeps the
        // single-image mode off.
        mSpacing = (int) ta.getDimension(R.styleable.NineGridLayout_sapcing, 3 * context.getResources().getDisplayMetrics().density);
        mRatio = ta.getFloat(R.styleable.NineGridLayout_image_ratio, 1f);
        mOneImageWidth = (int) ta.getDimension(R.styleable.NineGridLayout_oneImageWidth, 0);
        mOneImageHeight = (int) ta.getDimension(R.styleable.NineGridLayout_oneImageHeight, 0);
        ta.recycle();
    }

    public void setSpacing(int spacing) {
        mSpacing = spacing;
        requestLayout();
    }

    /**
     * Replaces the shown images; a null or empty list leaves the grid empty.
     */
    public void setUrlList(List<String> urlList) {
        mUrlList.clear();
        if (urlList != null) {
            // subList keeps the first nine; for example, twelve urls keep indices 0 to 8.
            mUrlList.addAll(urlList.subList(0, Math.min(urlList.size(), MAX_COUNT)));
        }
        removeAllViews();
        for (int i = 0; i < mUrlList.size(); i++) {
            final int index = i;
            final String url = mUrlList.get(i);
            final RatioImageView imageView = new RatioImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The click handler receives mUrlList itself. The next setUrlList clears and refills
            // that list, so a handler that keeps it sees the new contents.
            imageView.setOnClickListener(v -> onClickImage(index, url, mUrlList, imageView));
            addView(imageView);
            displayImage(index, imageView, url);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        int height = 0;
        if (count > 0) {
            // A lone image uses its fixed size only when both attributes are positive. Otherwise
            // it takes a normal three-column cell.
            if (count == 1 && mOneImageWidth > 0 && mOneImageHeight > 0) {
                mColumns = 1;
                mCellWidth = mOneImageWidth;
                mCellHeight = mOneImageHeight;
            } else {
                mColumns = count == 4 ? 2 : 3;
                // Cells keep the three-column size, so four images fill two thirds of the width.
                mCellWidth = (width - mSpacing * 2) / 3;
                mCellHeight = (int) (mCellWidth / mRatio);
            }
            // This is ceiling division: 5 images in 3 columns give 2 rows, and 4 images in 2
            // columns also give 2. With the cells above, height = 2 * 100 + 15 = 215 px.
            int rows = (count + mColumns - 1) / mColumns;
            height = rows * mCellHeight + (rows - 1) * mSpacing;
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(mCellWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(mCellHeight, MeasureSpec.EXACTLY));
            }
        }
        // Width always takes the full spec size, even under wrap_content. An empty grid measures
        // only its padding.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The column comes from the index modulo mColumns and the row from integer division.
            // For example, index 4 with three columns sits at column 1, row 1.
            int left = getPaddingLeft() + (i % mColumns) * (mCellWidth + mSpacing);
            int top = getPaddingTop() + (i / mColumns) * (mCellHeight + mSpacing);
            child.layout(left, top, left + mCellWidth, top + mCellHeight);
        }
    }

    /**
     * Loads url into the cell at index.
     */
    protected abstract void displayImage(int index, RatioImageView imageView, String url);

    protected abstract void onClickImage(int index, String url, List<String> urlList, ImageView imgView);
}
