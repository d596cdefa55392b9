/*
 * Nine-image grid that loads each picture with Glide and gives each image view a name of the form
 * itemPosition_index. That name is set both as the view's tag and as its transition name, so a
 * list row and an image within it can be matched later. Image clicks are forwarded to the
 * OnItemPictureClickListener together with the row position. setItemPosition and setListener must
 * be called before images are shown or clicked, since both fields are read by the overrides.
 */
package com.zaltevio.mall.module_base.nine_grid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * @desc 使用Glide加载图片的九宫格布局
 */
public class NineGridTestLayout extends NineGridLayout {

    /**
     * Row position used as the name prefix and passed to the listener; it stays 0 until
     * setItemPosition is called.
     */
    private int itemPosition;
    private Context context;
    private OnItemPictureClickListener listener;

    public NineGridTestLayout(Context context) {
        this(context, null);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void displayImage(int index, RatioImageView imageView, String url) {
        // The image is loaded and named only when a context was stored. With no context the view
        // is left without a tag or transition name.
        if (context != null){
            Glide.with(context)
                    .load(url)
                    .into(imageView);
            imageView.setTag(getNameByPosition(itemPosition, index));
            imageView.setTransitionName(getNameByPosition(itemPosition, index));
        }
    }

    @Override
    protected void onClickImage(int index, String url, List<String> urlList, ImageView imgView) {
        // listener is not checked, so a click before setListener throws NullPointerException.
        listener.onItemPictureClick(itemPosition, index, url, urlList, imgView);
    }


    /**
     * Joins position and the Name suffix for index with an underscore. For example, position 3 and
     * index 4 give "3_4".
     */
    public static String getNameByPosition(int position, int index) {
        String pictureName;
        switch (index) {
            case 0:
                pictureName = position + "_" + Name.IMAGE_1;
                break;
            case 1:
                pictureName = position + "_" + Name.IMAGE_2;
                break;
            case 2:
                pictureName = position + "_" + Name.IMAGE_3;
                break;
            case 3:
                pictureName = position + "_" + Name.IMAGE_4;
                break;
            case 4:
                pictureName = position + "_" + Name.IMAGE_5;
                break;
            case 5:
                pictureName = position + "_" + Name.IMAGE_6;
                break;
            case 6:
                pictureName = position + "_" + Name.IMAGE_7;
                break;
            case 7:
                pictureName = position + "_" + Name.IMAGE_8;
                break;
            case 8:
                pictureName = position + "_" + Name.IMAGE_9;
                break;
            // Any index outside 0 to 8 falls back to suffix "0", so position 3 with index 9 yields
            // "3_0", the same name as index 0.
            default:
                pictureName = position + "_" + Name.IMAGE_1;
                break;
        }
        return pictureName;
    }


    public void setItemPosition(int position) {
        this.itemPosition = position;
    }

    public void setListener(OnItemPictureClickListener listener) {
        this.listener = listener;
    }


}
