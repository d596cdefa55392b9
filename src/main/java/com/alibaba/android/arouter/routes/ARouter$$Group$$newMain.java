/*
 * Registers the two routes of the newMain group, one activity and one fragment. This is the only
 * group that ARouter$$Root$$app puts into its root map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaltevio.mall.heicang.MainActivity;
import com.zaltevio.mall.heicang.view.InitializeFragment;

import java.util.Map;

public class ARouter$$Group$$newMain implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/newMain/activity/mainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/newmain/activity/mainactivity", "newmain", null, -1, Integer.MIN_VALUE));
    // The key ends in "settingFragment", but the class it resolves to is InitializeFragment, so a
    // lookup of that path yields InitializeFragment.
    atlas.put("/newMain/activity/settingFragment", RouteMeta.build(RouteType.FRAGMENT, InitializeFragment.class, "/newmain/activity/settingfragment", "newmain", null, -1, Integer.MIN_VALUE));
  }
}
