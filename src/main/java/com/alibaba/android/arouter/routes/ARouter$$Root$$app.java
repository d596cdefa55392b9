/*
 * Maps the group name "newMain" to its group class. Storing the class, not an instance, leaves
 * that group's routes unloaded until its loadInto runs.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("newMain", ARouter$$Group$$newMain.class);
  }
}
