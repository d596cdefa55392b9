/*
 * Maps "newLogin" to its group class, so the group's three routes can be loaded later from that
 * class rather than now.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_login implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("newLogin", ARouter$$Group$$newLogin.class);
  }
}
