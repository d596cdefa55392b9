/*
 * Wraps the fragment_mine_president layout in an object that holds typed references to its eight
 * child views and its NestedScrollView root. Either inflate overload builds the tree and then
 * calls bind, which resolves each child by id in a fixed order. Once all eight are found, bind
 * calls the private constructor, so every field is set exactly once and never changes. A layout
 * without one of these ids cannot be bound: bind throws instead of returning an object with null
 * fields.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;

public final class FragmentMinePresidentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLeve;

  @NonNull
  public final TextView tvAtPresent;

  @NonNull
  public final TextView tvMonthRevenue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalRevenue;

  @NonNull
  public final TextView tvTotalRevenueTip;

  private FragmentMinePresidentBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flIcon, @NonNull ImageView ivIcon, @NonNull ImageView ivLeve,
      @NonNull TextView tvAtPresent, @NonNull TextView tvMonthRevenue, @NonNull TextView tvName,
      @NonNull TextView tvTotalRevenue, @NonNull TextView tvTotalRevenueTip) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.ivIcon = ivIcon;
    this.ivLeve = ivLeve;
    this.tvAtPresent = tvAtPresent;
    this.tvMonthRevenue = tvMonthRevenue;
    this.tvName = tvName;
    this.tvTotalRevenue = tvTotalRevenue;
    this.tvTotalRevenueTip = tvTotalRevenueTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinePresidentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a container; the root is inflated with no parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinePresidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the layout root itself; when attachToParent is
    // true, the root is added to parent afterwards with addView, and bind then sees the same root
    // view either way.
    View root = inflater.inflate(R.layout.fragment_mine_president, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinePresidentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order, from fl_icon to tv_total_revenue_tip, and stop at the first
    // failure, so if several views are absent only the earliest one in that order is reported.
    missingId: {
      id = R.id.fl_icon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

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

      id = R.id.tv_at_present;
      TextView tvAtPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvAtPresent == null) {
        break missingId;
      }

      id = R.id.tv_month_revenue;
      TextView tvMonthRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthRevenue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_total_revenue;
      TextView tvTotalRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRevenue == null) {
        break missingId;
      }

      id = R.id.tv_total_revenue_tip;
      TextView tvTotalRevenueTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRevenueTip == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, so the constructor never receives a
      // null child.
      return new FragmentMinePresidentBinding((NestedScrollView) rootView, flIcon, ivIcon, ivLeve,
          tvAtPresent, tvMonthRevenue, tvName, tvTotalRevenue, tvTotalRevenueTip);
    }
    // id is the value last assigned before the break; if tv_name were the first id not found, for
    // example, getResourceName turns that int into the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
