/*
 * Builds this view's text as a SpannableString whose leading characters are covered by a
 * CenterImageSpan. setTagImageStart uses a given drawable with a single space as its placeholder.
 * setSingleTagAndContent renders a throwaway TextView into a bitmap and spans it over the tag's
 * own characters. The tag style fields are read only when setSingleTagAndContent runs, so set them
 * first; later changes do not touch text already shown.
 */
package com.zaltevio.mall.module_base.custom_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * Text that starts with a tag: either a drawable (setTagImageStart) or a small text label drawn
 * with the tag size, colour and background set beforehand (setSingleTagAndContent).
 */
public class TagTextView extends AppCompatTextView {

    /**
     * These are the defaults when the setters are not called: 12 sp white text, and no background
     * while the resource id stays 0.
     */
    private int mTagTextSize = 12;
    private int mTagTextColor = Color.WHITE;
    @DrawableRes
    private int mTagsBackgroundStyle;

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the drawable, sized imageWidth x imageHeight dp, in front of content.
     */
    public void setTagImageStart(Context context, @DrawableRes int drawableRes, String content, int imageWidth, int imageHeight) {
        // Converts dp to px. For example, 16 x 14 dp at density 3 gives the drawable bounds of 48
        // x 42 px.
        float density = context.getResources().getDisplayMetrics().density;
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        drawable.setBounds(0, 0, (int) (imageWidth * density), (int) (imageHeight * density));
        // The first character only holds the place of the image.
        SpannableString spannableString = new SpannableString(" " + content);
        spannableString.setSpan(new CenterImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannableString);
    }

    /**
     * Tag text size in sp.
     */
    public void setTagTextSize(int size) {
        mTagTextSize = size;
    }

    public void setTagTextColor(String color) {
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB. It throws
        // IllegalArgumentException for an unknown string, which leaves the previous colour in
        // place.
        mTagTextColor = Color.parseColor(color);
    }

    public void setTagsBackgroundStyle(@DrawableRes int background) {
        mTagsBackgroundStyle = background;
    }

    /**
     * Shows tag as a label in front of content.
     */
    public void setSingleTagAndContent(String tag, String content) {
        TextView tagView = new TextView(getContext());
        tagView.setText(tag);
        tagView.setTextSize(mTagTextSize);
        tagView.setTextColor(mTagTextColor);
        tagView.setGravity(Gravity.CENTER);
        // Gives the label 4 dp of side padding, for example 12 px at density 3, so its background
        // reaches past the text.
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        tagView.setPadding(padding, 0, padding, 0);
        if (mTagsBackgroundStyle != 0) {
            tagView.setBackgroundResource(mTagsBackgroundStyle);
        }
        // UNSPECIFIED lets the label take its natural size. layout then fixes that size, so draw
        // renders into a bitmap of exactly the measured width and height.
        tagView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        tagView.layout(0, 0, tagView.getMeasuredWidth(), tagView.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(tagView.getMeasuredWidth(), tagView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        tagView.draw(new Canvas(bitmap));
        Drawable drawable = new BitmapDrawable(getResources(), bitmap);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        SpannableString spannableString = new SpannableString(tag + " " + (content == null ? "" : content));
        // The span covers every character of tag, and the space after it separates the label from
        // content. tag must not be null because its length is taken here.
        spannableString.setSpan(new CenterImageSpan(drawable), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannableString);
    }
}
