/*
 * Binds the withdraw-deposit layout's views to typed fields, so callers can read them without
 * repeated findViewById calls. Callers usually enter through inflate, which builds the view tree
 * from the layout resource and hands its root to bind. bind can also be called directly on a tree
 * that was inflated elsewhere. bind looks up twelve child views by id and reaches the private
 * constructor only once all of them are found, so every public field of a built instance is
 * non-null. If a view is missing, binding ends with a NullPointerException that names its id.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.zaltevio.mall.tool.widget.TitleBar;

public final class ActivityMineWithdrawDepositBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final OfferLinearLayout llTop;

  @NonNull
  public final OfferLinearLayout llZfb;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final OfferTextView tvWithdrawDeposit;

  /**
   * Private so that only bind creates instances, and only after every lookup has succeeded.
   */
  private ActivityMineWithdrawDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etMoney, @NonNull ImageView ivIcon, @NonNull ImageView ivRecord,
      @NonNull OfferLinearLayout llTop, @NonNull OfferLinearLayout llZfb,
      @NonNull TitleBar titleBar, @NonNull TextView tvAll, @NonNull TextView tvMoney,
      @NonNull TextView tvPhone, @NonNull TextView tvState, @NonNull TextView tvTip,
      @NonNull OfferTextView tvWithdrawDeposit) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.ivIcon = ivIcon;
    this.ivRecord = ivRecord;
    this.llTop = llTop;
    this.llZfb = llZfb;
    this.titleBar = titleBar;
    this.tvAll = tvAll;
    this.tvMoney = tvMoney;
    this.tvPhone = tvPhone;
    this.tvState = tvState;
    this.tvTip = tvTip;
    this.tvWithdrawDeposit = tvWithdrawDeposit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static ActivityMineWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, for two reasons: the parent is still used to build the
    // root's layout params, and the returned view is the layout root rather than the parent, which
    // bind needs. parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_mine_withdraw_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineWithdrawDepositBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup so that, after a break out of this block, it still holds the id
    // that failed. Lookups run in field-name order. If iv_record and tv_tip are both absent, only
    // iv_record is reported, because the block is left before tv_tip is tried.
    missingId: {
      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ll_top;
      OfferLinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      OfferLinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_deposit;
      OfferTextView tvWithdrawDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawDeposit == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout root itself, not a child or
      // a wrapper; any other view type throws ClassCastException.
      return new ActivityMineWithdrawDepositBinding((ConstraintLayout) rootView, etMoney, ivIcon,
          ivRecord, llTop, llZfb, titleBar, tvAll, tvMoney, tvPhone, tvState, tvTip,
          tvWithdrawDeposit);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view; in the example above it ends in id/iv_record.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
