/*
 * Registers two groups, "newFind" and "newHome", each by class. Their route tables fill only when
 * those classes are instantiated and their loadInto is called.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_home implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("newFind", ARouter$$Group$$newFind.class);
    routes.put("newHome", ARouter$$Group$$newHome.class);
  }
}
