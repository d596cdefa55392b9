/*
 * Puts the three routes of the newLogin group into the supplied map, two activities and one
 * fragment. Each is keyed by its mixed-case path and has the same null parameter map, priority -1
 * and extra value.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaltevio.mall.module_login.view.InviteCommandActivity;
import com.zaltevio.mall.module_login.view.LoginActivity;
import com.zaltevio.mall.module_login.view.LoginFragment;

import java.util.Map;

public class ARouter$$Group$$newLogin implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/newLogin/activity/InviteCommandActivity", RouteMeta.build(RouteType.ACTIVITY, InviteCommandActivity.class, "/newlogin/activity/invitecommandactivity", "newlogin", null, -1, Integer.MIN_VALUE));
    atlas.put("/newLogin/activity/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/newlogin/activity/loginactivity", "newlogin", null, -1, Integer.MIN_VALUE));
    // The fragment entry sits under the same "/newLogin/activity/" prefix as the two activities,
    // so only its RouteType distinguishes LoginFragment from them.
    atlas.put("/newLogin/activity/LoginFragment", RouteMeta.build(RouteType.FRAGMENT, LoginFragment.class, "/newlogin/activity/loginfragment", "newlogin", null, -1, Integer.MIN_VALUE));
  }
}
