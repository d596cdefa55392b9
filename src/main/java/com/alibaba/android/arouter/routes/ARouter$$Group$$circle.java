/*
 * Fills a path-to-RouteMeta map with the one route of the circle group, a fragment destination.
 * Calling loadInto again on the same map just replaces that entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaltevio.mall.module_circle.NewCircleFragment;

import java.util.Map;

public class ARouter$$Group$$circle implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/circle/activity/CircleFragment", RouteMeta.build(RouteType.FRAGMENT, NewCircleFragment.class, "/circle/activity/circlefragment", "circle", null, -1, Integer.MIN_VALUE));
  }
}
