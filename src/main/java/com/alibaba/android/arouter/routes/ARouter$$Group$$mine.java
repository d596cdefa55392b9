/*
 * Adds every route of the mine group to the map handed to loadInto: nine activity destinations and
 * one fragment destination, each keyed by its mixed-case path. Each entry is an independent put,
 * so their order carries no meaning. A repeated call on the same map overwrites entries rather
 * than adding duplicates.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaltevio.mall.module_mine.view.NewMineFragment;
import com.zaltevio.mall.module_mine.view.earnings.MineEarningsDetailsActivity;
import com.zaltevio.mall.module_mine.view.equity.MineEquityDetailsActivity;
import com.zaltevio.mall.module_mine.view.order.MineConfirmOrderActivity;
import com.zaltevio.mall.module_mine.view.order.MineOrderDetailsActivity;
import com.zaltevio.mall.module_mine.view.order.MineOrderSelfRefundDetailsActivity;
import com.zaltevio.mall.module_mine.view.setting.MineAboutUsActivity;
import com.zaltevio.mall.module_mine.view.share.ActivityShareFriendActivity;
import com.zaltevio.mall.module_mine.view.team.MineMyTeamActivity;
import com.zaltevio.mall.module_mine.view.withdraw_deposit.WithdrawDepositDetailsActivity;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  /**
   * Every RouteMeta here is built the same way apart from type and class: a null parameter-type
   * map, priority -1 and an extra value of Integer.MIN_VALUE, so no parameter types are recorded
   * for any of these routes.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the path stored inside the meta differ only in case.
    // "/mine/activity/ActivityShareFriendActivity" is the map key, while the meta carries the
    // lowercase copy "/mine/activity/activitysharefriendactivity" and the group "mine".
    atlas.put("/mine/activity/ActivityShareFriendActivity", RouteMeta.build(RouteType.ACTIVITY, ActivityShareFriendActivity.class, "/mine/activity/activitysharefriendactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/activity/MineAboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, MineAboutUsActivity.class, "/mine/activity/mineaboutusactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/activity/MineConfirmOrderActivity", RouteMeta.build(RouteType.ACTIVITY, MineConfirmOrderActivity.class, "/mine/activity/mineconfirmorderactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/activity/MineEarningsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, MineEarningsDetailsActivity.class, "/mine/activity/mineearningsdetailsactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/activity/MineEquityDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, MineEquityDetailsActivity.class, "/mine/activity/mineequitydetailsactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/activity/MineMyTeamActivity", RouteMeta.build(RouteType.ACTIVITY, MineMyTeamActivity.class, "/mine/activity/minemyteamactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/activity/MineOrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, MineOrderDetailsActivity.class, "/mine/activity/mineorderdetailsactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/activity/MineOrderSelfRefundDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, MineOrderSelfRefundDetailsActivity.class, "/mine/activity/mineorderselfrefunddetailsactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/activity/WithdrawDepositDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawDepositDetailsActivity.class, "/mine/activity/withdrawdepositdetailsactivity", "mine", null, -1, Integer.MIN_VALUE));
    // This is the only fragment route in this group, marked by RouteType.FRAGMENT rather than
    // ACTIVITY. Its key spells the last segment "mineFragment" with a lowercase "mine", so a
    // string lookup must match that spelling exactly.
    atlas.put("/mine/activity/mineFragment", RouteMeta.build(RouteType.FRAGMENT, NewMineFragment.class, "/mine/activity/minefragment", "mine", null, -1, Integer.MIN_VALUE));
  }
}
