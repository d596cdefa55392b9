/*
 * Registers the newFind group's single route, a fragment destination. The map key keeps the
 * capital F in "/newFind/...", while the path and group stored inside the RouteMeta are the
 * all-lowercase "/newfind/..." and "newfind".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaltevio.mall.module_home.view.classify.ClassifySearchFragment;

import java.util.Map;

public class ARouter$$Group$$newFind implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/newFind/activity/ClassifySearchFragment", RouteMeta.build(RouteType.FRAGMENT, ClassifySearchFragment.class, "/newfind/activity/classifysearchfragment", "newfind", null, -1, Integer.MIN_VALUE));
  }
}
