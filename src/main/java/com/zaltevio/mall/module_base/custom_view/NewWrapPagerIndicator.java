/*
 * Empty class with no fields or methods.
 */
package com.zaltevio.mall.module_base.custom_view;

public class NewWrapPagerIndicator{
}
