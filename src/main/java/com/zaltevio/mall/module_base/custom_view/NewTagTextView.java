/*
 * Shows a text preceded by tags, each drawn as an image of the base_tag layout. setContentAndTag
 * writes the tag strings followed by the content into one string. For each tag it inflates the
 * layout, renders it to a bitmap with convertViewToBitmap and covers exactly that tag's characters
 * with an ImageSpan. getLastLength supplies where each tag's characters begin.
 */
package com.zaltevio.mall.module_base.custom_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.zaltevio.mall.module_base.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;

import java.util.List;

/**
 *  用来加入Tag标签的文本框
 */
public class NewTagTextView extends AppCompatTextView {

    private Context mContext;
    private View view;
    private StringBuffer content_buffer;
    private OfferTextView tv_tag;

    public NewTagTextView(Context context) {
        super(context);
        this.mContext = context;
    }

    public NewTagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public NewTagTextView(Context context, AttributeSet attrs,
                       int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
    }

    /**
     * @param tagsContent 文案内容
     * @param tags        标签集合
     * @param colorTags   标签的颜色
     * @param sizeTags    标签的字体大小
     */
    public void setContentAndTag(String tagsContent, List<String> tags, int colorTags,
                                 float sizeTags) {
        // The tag strings themselves serve as placeholders, so each span covers the same number of
        // characters as its tag. Example: tags "New" and "Hot" with content "Shoe" give
        // "NewHotShoe".
        content_buffer = new StringBuffer();
        for (String tag : tags) {
            content_buffer.append(tag);
        }
        //以上是获取标签的总长度，用来占位创建长度相等的空spannableString
        content_buffer.append(tagsContent);
        SpannableString spannableString = new SpannableString(content_buffer);
        for (int a = 0; a < tags.size(); a++) {
            String s = tags.get(a);
            //通过LayoutInflater来获取view对象
            View view = LayoutInflater.from(mContext).inflate(R.layout.base_tag, null);
            // tv_tag is overwritten on each pass, so after the loop it holds the last tag's view.
            tv_tag = view.findViewById(R.id.tv_tag);
            tv_tag.setText(s);
            tv_tag.setTextColor(colorTags);
            tv_tag.setTextSize(sizeTags);
            Bitmap bitmap = convertViewToBitmap(view);
            Drawable drawable = new BitmapDrawable(bitmap);
            // The width adds the same extra 8 pixels that convertViewToBitmap adds to the root's
            // layout width.
            drawable.setBounds(0, 0, tv_tag.getWidth()+8, tv_tag.getHeight());
            //创建一个 ImageSpan 把需要添加的标签传进去
            ImageSpan imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER);
            // For the second tag in the example, start = 3 and end = 6, covering "Hot".
            int start = getLastLength(tags, a);
            int end = start + s.length();
            Log.e("tag", "the start is" + start + "the end is" + end);
            spannableString.setSpan(imageSpan, start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannableString);
        // 设置垂直居中
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * 将标签View 转换成 Bitmap
     */
    private static Bitmap convertViewToBitmap(View view) {
        // The inflated view has no parent, so it is measured with UNSPECIFIED specs to take its
        // natural size and laid out by hand before its drawing cache is built.
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth() + 8, view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    /**
     * 查找之前所有已结存入过的标签的长度
     * @param tags
     * @param index
     * @return
     */
    private int getLastLength(List<String> tags, int index) {
        // Sums the lengths of the tags before index; index 0 gives 0.
        int length = 0;
        for (int a = 0; a < index; a++) {
            String test = tags.get(a);
            length = length + test.length();
        }
        return length;
    }
}
