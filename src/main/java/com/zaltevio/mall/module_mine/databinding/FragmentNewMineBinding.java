/*
 * Gives typed access to the views of the fragment_new_mine layout, so callers reach each one
 * without their own findViewById calls. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up every required child id in a fixed order, stops at the first one that is absent
 * and throws with that id's resource name, and otherwise hands all found views to the private
 * constructor. After that the binding holds no other state: its fields are final and point into
 * the one view tree that getRoot returns.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_base.custom_view.ForbidSeekBar;
import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;

/**
 * Instances come only from bind, since the constructor is private, and each one stays tied to the
 * single tree it was built from because every field is final.
 */
public final class FragmentNewMineBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the passed view to LinearLayout, so the layout's top
   * element must be one or a ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and was checked non-null by bind before construction, so
   * callers can use it without null checks; each matches the child id of the same name in snake
   * case, e.g. clEarnings comes from cl_earnings.
   */
  @NonNull
  public final ConstraintLayout clEarnings;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clRightsInterests;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flIcon;

  /**
   * Found through the generic findChildViewById, so if the view under forbid_seek is not a
   * ForbidSeekBar the assignment in bind throws ClassCastException instead of yielding null; the
   * same holds for titleBar, tvCopy and tvUpgrade with their own types.
   */
  @NonNull
  public final ForbidSeekBar forbidSeek;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivInterests;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivLeve;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llEarnings;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llMyEarnings;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final RecyclerView recyclerOrder;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvCommand;

  @NonNull
  public final OfferTextView tvCopy;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMyEarnings;

  @NonNull
  public final TextView tvMyServe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumbersPeople;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPrepare;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final OfferTextView tvUpgrade;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawDeposit;

  /**
   * Typed as plain View, so any view type under view_line is accepted without a cast failure.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only stores references and does no lookups or checks, so every argument must already be
   * resolved, which bind ensures; arguments of the same type are interchangeable to the compiler,
   * so swapping two TextViews here would still compile but bind them to the wrong fields.
   */
  private FragmentNewMineBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clEarnings, @NonNull ConstraintLayout clMessage,
      @NonNull ConstraintLayout clRightsInterests, @NonNull ConstraintLayout clTop,
      @NonNull FrameLayout flIcon, @NonNull ForbidSeekBar forbidSeek, @NonNull ImageView ivIcon,
      @NonNull ImageView ivInterests, @NonNull ImageView ivInvite, @NonNull ImageView ivLeve,
      @NonNull ImageView ivMessage, @NonNull ImageView ivSetting, @NonNull LinearLayout llEarnings,
      @NonNull LinearLayout llMoney, @NonNull LinearLayout llMyEarnings,
      @NonNull LinearLayout llSetting, @NonNull RecyclerView recyclerOrder,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvMember,
      @NonNull RecyclerView rvService, @NonNull TitleBar titleBar, @NonNull TextView tvAllOrder,
      @NonNull TextView tvCommand, @NonNull OfferTextView tvCopy, @NonNull TextView tvMember,
      @NonNull TextView tvMonth, @NonNull TextView tvMyEarnings, @NonNull TextView tvMyServe,
      @NonNull TextView tvName, @NonNull TextView tvNumbersPeople, @NonNull TextView tvOrder,
      @NonNull TextView tvPrepare, @NonNull TextView tvTotal, @NonNull OfferTextView tvUpgrade,
      @NonNull TextView tvWechat, @NonNull TextView tvWithdraw,
      @NonNull TextView tvWithdrawDeposit, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clEarnings = clEarnings;
    this.clMessage = clMessage;
    this.clRightsInterests = clRightsInterests;
    this.clTop = clTop;
    this.flIcon = flIcon;
    this.forbidSeek = forbidSeek;
    this.ivIcon = ivIcon;
    this.ivInterests = ivInterests;
    this.ivInvite = ivInvite;
    this.ivLeve = ivLeve;
    this.ivMessage = ivMessage;
    this.ivSetting = ivSetting;
    this.llEarnings = llEarnings;
    this.llMoney = llMoney;
    this.llMyEarnings = llMyEarnings;
    this.llSetting = llSetting;
    this.recyclerOrder = recyclerOrder;
    this.refresh = refresh;
    this.rvMember = rvMember;
    this.rvService = rvService;
    this.titleBar = titleBar;
    this.tvAllOrder = tvAllOrder;
    this.tvCommand = tvCommand;
    this.tvCopy = tvCopy;
    this.tvMember = tvMember;
    this.tvMonth = tvMonth;
    this.tvMyEarnings = tvMyEarnings;
    this.tvMyServe = tvMyServe;
    this.tvName = tvName;
    this.tvNumbersPeople = tvNumbersPeople;
    this.tvOrder = tvOrder;
    this.tvPrepare = tvPrepare;
    this.tvTotal = tvTotal;
    this.tvUpgrade = tvUpgrade;
    this.tvWechat = tvWechat;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawDeposit = tvWithdrawDeposit;
    this.viewLine = viewLine;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout and returns the same object bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the root's own layout_ attributes get no parent
   * to turn them into layout params, and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root and not the parent, which bind needs, while a non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_new_mine, parent, false);
    // Attaching is done here, after inflation, so the view passed to bind is the layout root in
    // both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the required ids, including a root inflated
   * elsewhere. Lookups run in field order, so if both cl_earnings and tv_name are absent only
   * cl_earnings is reported, and nothing is built when any one id is missing.
   */
  @NonNull
  public static FragmentNewMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed;
      // the code after the block reads it to build the message.
      id = R.id.cl_earnings;
      // findChildViewById searches below rootView and returns null when no child matches; its
      // generic result is cast to the declared type at this assignment.
      ConstraintLayout clEarnings = ViewBindings.findChildViewById(rootView, id);
      // A missing view jumps past the return to the throw below, and all later lookups are
      // skipped.
      if (clEarnings == null) {
        break missingId;
      }

      id = R.id.cl_message;
      ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.cl_rights_interests;
      ConstraintLayout clRightsInterests = ViewBindings.findChildViewById(rootView, id);
      if (clRightsInterests == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.fl_icon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.forbid_seek;
      ForbidSeekBar forbidSeek = ViewBindings.findChildViewById(rootView, id);
      if (forbidSeek == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_interests;
      ImageView ivInterests = ViewBindings.findChildViewById(rootView, id);
      if (ivInterests == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_leve;
      ImageView ivLeve = ViewBindings.findChildViewById(rootView, id);
      if (ivLeve == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_earnings;
      LinearLayout llEarnings = ViewBindings.findChildViewById(rootView, id);
      if (llEarnings == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_my_earnings;
      LinearLayout llMyEarnings = ViewBindings.findChildViewById(rootView, id);
      if (llMyEarnings == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.recycler_order;
      RecyclerView recyclerOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrder == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all_order;
      TextView tvAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOrder == null) {
        break missingId;
      }

      id = R.id.tv_command;
      TextView tvCommand = ViewBindings.findChildViewById(rootView, id);
      if (tvCommand == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      OfferTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_my_earnings;
      TextView tvMyEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvMyEarnings == null) {
        break missingId;
      }

      id = R.id.tv_my_serve;
      TextView tvMyServe = ViewBindings.findChildViewById(rootView, id);
      if (tvMyServe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_numbers_people;
      TextView tvNumbersPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvNumbersPeople == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_prepare;
      TextView tvPrepare = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepare == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      OfferTextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_deposit;
      TextView tvWithdrawDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawDeposit == null) {
        break missingId;
      }

      // Last required id; the binding is built only when this and every earlier lookup succeeded.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout fails with
      // ClassCastException only after all children were found.
      return new FragmentNewMineBinding((LinearLayout) rootView, clEarnings, clMessage,
          clRightsInterests, clTop, flIcon, forbidSeek, ivIcon, ivInterests, ivInvite, ivLeve,
          ivMessage, ivSetting, llEarnings, llMoney, llMyEarnings, llSetting, recyclerOrder, refresh,
          rvMember, rvService, titleBar, tvAllOrder, tvCommand, tvCopy, tvMember, tvMonth,
          tvMyEarnings, tvMyServe, tvName, tvNumbersPeople, tvOrder, tvPrepare, tvTotal, tvUpgrade,
          tvWechat, tvWithdraw, tvWithdrawDeposit, viewLine);
    }
    // Turns the failing id into its full resource name for the message, e.g. a missing tv_name
    // gives a name ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, and no partly
    // filled binding ever exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
