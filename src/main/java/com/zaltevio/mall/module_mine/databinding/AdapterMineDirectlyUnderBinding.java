/*
 * Holds typed references to the views of the adapter_mine_directly_under layout so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child by ID in a fixed order and stops at the first
 * one it cannot find, throwing with that ID's resource name. If all are found, it hands them to
 * the private constructor. The root itself is cast to ConstraintLayout and stored twice, as
 * rootView and llRoot.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;

public final class AdapterMineDirectlyUnderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLeve;

  /**
   * This is the same object as rootView and getRoot(), because bind fills it by casting the root
   * instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TextView tvDirectlyMoney;

  @NonNull
  public final TextView tvDirectlyTip;

  @NonNull
  public final TextView tvMonthMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final OfferTextView tvNotActivated;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTodayMoney;

  @NonNull
  public final TextView tvTodayMoneyTip;

  @NonNull
  public final OfferLinearLayout viewLine;

  /**
   * Private, so instances come only from bind, which has already rejected every null view before
   * calling here.
   */
  private AdapterMineDirectlyUnderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivLeve, @NonNull ConstraintLayout llRoot,
      @NonNull TextView tvDirectlyMoney, @NonNull TextView tvDirectlyTip,
      @NonNull TextView tvMonthMoney, @NonNull TextView tvName,
      @NonNull OfferTextView tvNotActivated, @NonNull TextView tvTime,
      @NonNull TextView tvTodayMoney, @NonNull TextView tvTodayMoneyTip,
      @NonNull OfferLinearLayout viewLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLeve = ivLeve;
    this.llRoot = llRoot;
    this.tvDirectlyMoney = tvDirectlyMoney;
    this.tvDirectlyTip = tvDirectlyTip;
    this.tvMonthMoney = tvMonthMoney;
    this.tvName = tvName;
    this.tvNotActivated = tvNotActivated;
    this.tvTime = tvTime;
    this.tvTodayMoney = tvTodayMoney;
    this.tvTodayMoneyTip = tvTodayMoneyTip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineDirectlyUnderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached to a container nor given layout parameters
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineDirectlyUnderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // and attaching is done by hand below. If attachToParent is true the parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.adapter_mine_directly_under, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineDirectlyUnderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // absent.
    int id;
    // Any null lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the throw. Because the checks run in order, only the first missing view is
    // reported; for example, if both tv_name and tv_time are missing, only tv_name is reported.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_leve;
      ImageView ivLeve = ViewBindings.findChildViewById(rootView, id);
      if (ivLeve == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout fails here with a
      // ClassCastException before tv_directly_money is searched for.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.tv_directly_money;
      TextView tvDirectlyMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectlyMoney == null) {
        break missingId;
      }

      id = R.id.tv_directly_tip;
      TextView tvDirectlyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectlyTip == null) {
        break missingId;
      }

      id = R.id.tv_month_money;
      TextView tvMonthMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_not_activated;
      OfferTextView tvNotActivated = ViewBindings.findChildViewById(rootView, id);
      if (tvNotActivated == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_today_money;
      TextView tvTodayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayMoney == null) {
        break missingId;
      }

      id = R.id.tv_today_money_tip;
      TextView tvTodayMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayMoneyTip == null) {
        break missingId;
      }

      id = R.id.view_line;
      OfferLinearLayout viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new AdapterMineDirectlyUnderBinding((ConstraintLayout) rootView, ivIcon, ivLeve,
          llRoot, tvDirectlyMoney, tvDirectlyTip, tvMonthMoney, tvName, tvNotActivated, tvTime,
          tvTodayMoney, tvTodayMoneyTip, viewLine);
    }
    // Converts the numeric ID to its resource name, in the form package:id/entry, so the exception
    // message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
