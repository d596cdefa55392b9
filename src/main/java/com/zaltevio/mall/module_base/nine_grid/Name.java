/*
 * String suffixes "0" to "8", one per grid image index, used to build transition names.
 */
package com.zaltevio.mall.module_base.nine_grid;

/**
 * @desc 图片名称，用于拼接图片的转场名
 */
public interface Name {
    String IMAGE_1 = "0";
    String IMAGE_2 = "1";
    String IMAGE_3 = "2";
    String IMAGE_4 = "3";
    String IMAGE_5 = "4";
    String IMAGE_6 = "5";
    String IMAGE_7 = "6";
    String IMAGE_8 = "7";
    String IMAGE_9 = "8";
}
