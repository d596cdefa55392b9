/*
 * Wraps the activity_mine_my_earnings layout and gives typed, final references to its root
 * LinearLayout and sixteen child views, each found by id. Callers either inflate the layout
 * through one of the two inflate methods or hand an already inflated view to bind. Both paths end
 * in bind, which resolves every id before building the object. Instances are made only by bind, so
 * any binding that exists has every field set, and the class keeps no other state.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.widget.TitleBar;

public final class ActivityMineMyEarningsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; it stays private and is handed out only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llToday;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEarningsDetail;

  @NonNull
  public final TextView tvEstimateMonth;

  @NonNull
  public final TextView tvMoneyTip;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthCount;

  @NonNull
  public final TextView tvMonthDetails;

  @NonNull
  public final TextView tvPrepare;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTodayCount;

  @NonNull
  public final TextView tvTodayDetails;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Private, so bind is its only caller and each argument has already passed a null check there.
   * The argument order must match the call at the end of bind: several parameters share a type, so
   * a swap would still compile.
   */
  private ActivityMineMyEarningsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMoney, @NonNull LinearLayout llMonth, @NonNull LinearLayout llToday,
      @NonNull TitleBar titleBar, @NonNull TextView tvEarningsDetail,
      @NonNull TextView tvEstimateMonth, @NonNull TextView tvMoneyTip, @NonNull TextView tvMonth,
      @NonNull TextView tvMonthCount, @NonNull TextView tvMonthDetails,
      @NonNull TextView tvPrepare, @NonNull TextView tvToday, @NonNull TextView tvTodayCount,
      @NonNull TextView tvTodayDetails, @NonNull TextView tvTotal, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.llMoney = llMoney;
    this.llMonth = llMonth;
    this.llToday = llToday;
    this.titleBar = titleBar;
    this.tvEarningsDetail = tvEarningsDetail;
    this.tvEstimateMonth = tvEstimateMonth;
    this.tvMoneyTip = tvMoneyTip;
    this.tvMonth = tvMonth;
    this.tvMonthCount = tvMonthCount;
    this.tvMonthDetails = tvMonthDetails;
    this.tvPrepare = tvPrepare;
    this.tvToday = tvToday;
    this.tvTodayCount = tvTodayCount;
    this.tvTodayDetails = tvTodayDetails;
    this.tvTotal = tvTotal;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so the root element's
    // layout_ attributes have no effect until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root; with
    // true, LayoutInflater would return the parent instead. A non-null parent still supplies
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_mine_my_earnings, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the sixteen ids in a fixed order and stops at the first lookup that returns null, then
   * throws. Example: if tv_month_count and tv_total are both missing, the lookups from ll_money
   * through tv_month succeed, tv_month_count fails first, and the message names only
   * tv_month_count. rootView must be a LinearLayout, or the cast in the return throws
   * ClassCastException after all lookups pass.
   */
  @NonNull
  public static ActivityMineMyEarningsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so when the block is left, id holds the one
      // that failed.
      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_month;
      LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.ll_today;
      LinearLayout llToday = ViewBindings.findChildViewById(rootView, id);
      if (llToday == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_earnings_detail;
      TextView tvEarningsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsDetail == null) {
        break missingId;
      }

      id = R.id.tv_estimate_month;
      TextView tvEstimateMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateMonth == null) {
        break missingId;
      }

      id = R.id.tv_money_tip;
      TextView tvMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTip == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_month_count;
      TextView tvMonthCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthCount == null) {
        break missingId;
      }

      id = R.id.tv_month_details;
      TextView tvMonthDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDetails == null) {
        break missingId;
      }

      id = R.id.tv_prepare;
      TextView tvPrepare = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepare == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_today_count;
      TextView tvTodayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayCount == null) {
        break missingId;
      }

      id = R.id.tv_today_details;
      TextView tvTodayDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDetails == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new ActivityMineMyEarningsBinding((LinearLayout) rootView, llMoney, llMonth, llToday,
          titleBar, tvEarningsDetail, tvEstimateMonth, tvMoneyTip, tvMonth, tvMonthCount,
          tvMonthDetails, tvPrepare, tvToday, tvTodayCount, tvTodayDetails, tvTotal, tvWithdraw);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as a name ending
    // in id/tv_month, so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time, never later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
