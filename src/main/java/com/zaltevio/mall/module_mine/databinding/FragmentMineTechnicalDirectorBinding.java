/*
 * Gives typed access to the fragment_mine_technical_director layout: a NestedScrollView root plus
 * twelve child views. These are the eight held by the president binding plus four text views for
 * child target count, complete number, headcount and team target count. Inflation always goes
 * through bind, which resolves every child by id in a fixed order and only then builds the
 * immutable instance through the private constructor. Fragments typically inflate it once, keep
 * it, and read or update the public fields; getRoot supplies the view to display. A missing id
 * aborts binding with an exception rather than leaving a field null.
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

public final class FragmentMineTechnicalDirectorBinding implements ViewBinding {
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
  public final TextView tvChildTargetCount;

  @NonNull
  public final TextView tvCompleteNumber;

  @NonNull
  public final TextView tvHeadcount;

  @NonNull
  public final TextView tvMonthRevenue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTeamTargetCount;

  @NonNull
  public final TextView tvTotalRevenue;

  @NonNull
  public final TextView tvTotalRevenueTip;

  /**
   * Private so that instances come only from bind, which has already checked that each of the
   * twelve children exists.
   */
  private FragmentMineTechnicalDirectorBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flIcon, @NonNull ImageView ivIcon, @NonNull ImageView ivLeve,
      @NonNull TextView tvAtPresent, @NonNull TextView tvChildTargetCount,
      @NonNull TextView tvCompleteNumber, @NonNull TextView tvHeadcount,
      @NonNull TextView tvMonthRevenue, @NonNull TextView tvName,
      @NonNull TextView tvTeamTargetCount, @NonNull TextView tvTotalRevenue,
      @NonNull TextView tvTotalRevenueTip) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.ivIcon = ivIcon;
    this.ivLeve = ivLeve;
    this.tvAtPresent = tvAtPresent;
    this.tvChildTargetCount = tvChildTargetCount;
    this.tvCompleteNumber = tvCompleteNumber;
    this.tvHeadcount = tvHeadcount;
    this.tvMonthRevenue = tvMonthRevenue;
    this.tvName = tvName;
    this.tvTeamTargetCount = tvTeamTargetCount;
    this.tvTotalRevenue = tvTotalRevenue;
    this.tvTotalRevenueTip = tvTotalRevenueTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineTechnicalDirectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container; the root is neither attached nor given layout
    // params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineTechnicalDirectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it; attachToRoot is false so that
    // inflate returns the layout root rather than parent, and addView below attaches it only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_mine_technical_director, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineTechnicalDirectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step first assigns id and then looks up the view, so at any break id names the view
    // that was not found; the twelve checks run in constructor-argument order and stop at the
    // first miss.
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

      // From here on are the four views that the president layout does not require; a president
      // layout passed to this bind would stop at tv_child_target_count.
      id = R.id.tv_child_target_count;
      TextView tvChildTargetCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChildTargetCount == null) {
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

      id = R.id.tv_team_target_count;
      TextView tvTeamTargetCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamTargetCount == null) {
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

      // Reached only when all twelve lookups succeeded; the argument order must match the
      // constructor's parameter order, since several adjacent parameters share the TextView type
      // and a swap would still compile.
      return new FragmentMineTechnicalDirectorBinding((NestedScrollView) rootView, flIcon, ivIcon,
          ivLeve, tvAtPresent, tvChildTargetCount, tvCompleteNumber, tvHeadcount, tvMonthRevenue,
          tvName, tvTeamTargetCount, tvTotalRevenue, tvTotalRevenueTip);
    }
    // Only a break reaches this point; for example, if the first eleven views are found but
    // tv_total_revenue_tip is not, id still equals R.id.tv_total_revenue_tip and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
