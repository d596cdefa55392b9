package com.zaltevio.mall.module_base.nine_grid;

import android.widget.ImageView;

import java.util.List;

/**
 * 图片点击监听
 */

public interface OnItemPictureClickListener {

    /**
     * 图片点击事件
     */
    void onItemPictureClick(int position, int childPosition, String url, List<String> infos, ImageView imgView);

}
