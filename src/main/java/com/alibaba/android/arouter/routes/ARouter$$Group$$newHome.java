/*
 * Adds the three routes of the newHome group to the supplied map: two activity destinations and
 * one fragment destination. All three have a null parameter-type map, priority -1 and an extra
 * value of Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaltevio.mall.module_home.NewHomeFragment;
import com.zaltevio.mall.module_home.view.SelfDetailsActivity;
import com.zaltevio.mall.module_home.view.paper_tapes.HomeShareDetailsActivity;

import java.util.Map;

public class ARouter$$Group$$newHome implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/newHome/activity/HomeShareDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, HomeShareDetailsActivity.class, "/newhome/activity/homesharedetailsactivity", "newhome", null, -1, Integer.MIN_VALUE));
    atlas.put("/newHome/activity/SelfDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, SelfDetailsActivity.class, "/newhome/activity/selfdetailsactivity", "newhome", null, -1, Integer.MIN_VALUE));
    // Unlike the two entries above, this key ends in a camel-case "homeFragment" segment that a
    // string lookup must match exactly. The meta stores the lowercase path
    // "/newhome/activity/homefragment" with the group "newhome".
    atlas.put("/newHome/activity/homeFragment", RouteMeta.build(RouteType.FRAGMENT, NewHomeFragment.class, "/newhome/activity/homefragment", "newhome", null, -1, Integer.MIN_VALUE));
  }
}
