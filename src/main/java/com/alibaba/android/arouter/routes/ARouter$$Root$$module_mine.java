/*
 * Adds ARouter's root entry mapping group "mine" to the class ARouter$$Group$$mine;
 * registerRouteTables registers this class by name as Root$$module_mine.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The key "mine" must match the first path segment of the mine routes.
 */
public class ARouter$$Root$$module_mine implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("mine", ARouter$$Group$$mine.class);
  }
}
