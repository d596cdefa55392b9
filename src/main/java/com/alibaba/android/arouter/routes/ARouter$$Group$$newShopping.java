/*
 * Adds the newShopping group's two routes to the supplied map, one activity route and one fragment
 * route, both keyed by their mixed-case paths.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaltevio.mall.module_shop_trolley.ShoppingTrolleyActivity;
import com.zaltevio.mall.module_shop_trolley.ShoppingTrolleyFragment;

import java.util.Map;

public class ARouter$$Group$$newShopping implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/newShopping/activity/ShoppingTrolleyActivity", RouteMeta.build(RouteType.ACTIVITY, ShoppingTrolleyActivity.class, "/newshopping/activity/shoppingtrolleyactivity", "newshopping", null, -1, Integer.MIN_VALUE));
    // The two keys differ only in their final segment, so each put creates a separate entry. The
    // stored path and group are the lowercase "/newshopping/activity/shoppingtrolleyfragment" and
    // "newshopping".
    atlas.put("/newShopping/activity/ShoppingTrolleyFragment", RouteMeta.build(RouteType.FRAGMENT, ShoppingTrolleyFragment.class, "/newshopping/activity/shoppingtrolleyfragment", "newshopping", null, -1, Integer.MIN_VALUE));
  }
}
