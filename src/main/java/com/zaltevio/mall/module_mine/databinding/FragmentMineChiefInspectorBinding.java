/*
 * Binds the fragment_mine_chief_inspector layout, whose root is a NestedScrollView, to twelve
 * typed child-view fields. inflate creates the tree and passes its root to bind, which finds each
 * child by id, stops at the first one not found, and otherwise passes all of them to the private
 * constructor.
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

public final class FragmentMineChiefInspectorBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to that class; the lookups search the
   * root's descendants, so they reach views inside its content at any depth.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLeve;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAtPresent;

  @NonNull
  public final TextView tvCompleteMoney;

  @NonNull
  public final TextView tvCompleteNumber;

  @NonNull
  public final TextView tvHeadcount;

  @NonNull
  public final TextView tvMonthRevenue;

  /**
   * tv_name is also used by fragment_mine; each binding searches only its own root, so the same id
   * resolves to a different view in each layout.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalRevenue;

  @NonNull
  public final TextView tvTotalRevenueTip;

  /**
   * Private; only bind constructs instances, after every argument has been checked for null.
   */
  private FragmentMineChiefInspectorBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flIcon, @NonNull ImageView ivIcon, @NonNull ImageView ivLeve,
      @NonNull TextView tvAmount, @NonNull TextView tvAtPresent, @NonNull TextView tvCompleteMoney,
      @NonNull TextView tvCompleteNumber, @NonNull TextView tvHeadcount,
      @NonNull TextView tvMonthRevenue, @NonNull TextView tvName, @NonNull TextView tvTotalRevenue,
      @NonNull TextView tvTotalRevenueTip) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.ivIcon = ivIcon;
    this.ivLeve = ivLeve;
    this.tvAmount = tvAmount;
    this.tvAtPresent = tvAtPresent;
    this.tvCompleteMoney = tvCompleteMoney;
    this.tvCompleteNumber = tvCompleteNumber;
    this.tvHeadcount = tvHeadcount;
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
  public static FragmentMineChiefInspectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout attributes from XML go unused until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineChiefInspectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; a given parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.fragment_mine_chief_inspector, parent, false);
    // Manual attach needs a non-null parent; passing true with null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineChiefInspectorBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checking starts at fl_icon and runs in field order, so when several views are missing the
      // message names the earliest in this sequence.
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

      // A view with id iv_leve that is not an ImageView throws ClassCastException on this
      // assignment.
      id = R.id.iv_leve;
      ImageView ivLeve = ViewBindings.findChildViewById(rootView, id);
      if (ivLeve == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_at_present;
      TextView tvAtPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvAtPresent == null) {
        break missingId;
      }

      id = R.id.tv_complete_money;
      TextView tvCompleteMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteMoney == null) {
        break missingId;
      }

      id = R.id.tv_complete_number;
      TextView tvCompleteNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteNumber == null) {
        break missingId;
      }

      id = R.id.tv_headcount;
      TextView tvHeadcount = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadcount == null) {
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

      // Only reached when all twelve lookups found a view; the NestedScrollView cast of the root
      // happens after them.
      return new FragmentMineChiefInspectorBinding((NestedScrollView) rootView, flIcon, ivIcon,
          ivLeve, tvAmount, tvAtPresent, tvCompleteMoney, tvCompleteNumber, tvHeadcount,
          tvMonthRevenue, tvName, tvTotalRevenue, tvTotalRevenueTip);
    }
    // id holds the failed lookup; if tv_amount is missing, the message ends in ":id/tv_amount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
