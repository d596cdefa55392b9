/*
 * Maps "newShopping" to its group class. The key matches the first path segment of the routes that
 * class registers, e.g. "/newShopping/activity/...".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_shop_trolley implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("newShopping", ARouter$$Group$$newShopping.class);
  }
}
