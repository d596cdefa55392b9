/*
 * Binds the withdrawal details layout to typed references for its LinearLayout root, a TitleBar, a
 * nested LinearLayout and six TextViews. The inflate overloads inflate the layout without
 * attaching, optionally add it to a parent, and pass the result to bind. bind resolves the eight
 * children one at a time and constructs the binding only when every one exists. Otherwise it
 * throws NullPointerException naming the first absent id.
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

public final class ActivityWithdrawDepositDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own id, like the text views. Because lookups search every descendant,
   * tvAccountTime is found whether or not it sits inside this layout.
   */
  @NonNull
  public final LinearLayout llAccountTime;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAccountTime;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvType;

  private ActivityWithdrawDepositDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAccountTime, @NonNull TitleBar titleBar,
      @NonNull TextView tvAccountTime, @NonNull TextView tvApplyTime, @NonNull TextView tvMoney,
      @NonNull TextView tvNumber, @NonNull TextView tvPhone, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llAccountTime = llAccountTime;
    this.titleBar = titleBar;
    this.tvAccountTime = tvAccountTime;
    this.tvApplyTime = tvApplyTime;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
    this.tvPhone = tvPhone;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawDepositDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, so the result
    // suits callers that set layout params themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawDepositDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from the
    // parent's type without adding it, and the call returns the inflated root itself.
    View root = inflater.inflate(R.layout.activity_withdraw_deposit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawDepositDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      // Checks run in this order and stop at the first miss. If tv_money is absent, the four views
      // before it are found, id is left at R.id.tv_money, and tv_number, tv_phone and tv_type are
      // never looked up.
      id = R.id.ll_account_time;
      LinearLayout llAccountTime = ViewBindings.findChildViewById(rootView, id);
      if (llAccountTime == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_account_time;
      TextView tvAccountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTime == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ActivityWithdrawDepositDetailsBinding((LinearLayout) rootView, llAccountTime,
          titleBar, tvAccountTime, tvApplyTime, tvMoney, tvNumber, tvPhone, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
