/*
 * Binds the dialog_mine_pay layout. inflate builds it, bind collects seven child views by id, and
 * the private constructor stores them in public final fields. The root must be an
 * OfferLinearLayout, which getRoot returns. A missing id ends bind with a NullPointerException
 * naming the first absent view, and no binding is created.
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
import com.zaltevio.mall.tool.drawable.widget.OfferImageView;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;

public final class DialogMinePayBinding implements ViewBinding {
  @NonNull
  private final OfferLinearLayout rootView;

  /**
   * Typed OfferImageView, so the view with id iv_wechat must be that class, or the assignment in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final OfferImageView ivWechat;

  @NonNull
  public final OfferImageView ivZfb;

  /**
   * A plain LinearLayout field, so any LinearLayout or subclass at ll_back passes the assignment
   * in bind; ll_wechat and ll_zfb work the same way.
   */
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final OfferTextView tvPay;

  @NonNull
  public final TextView tvPayMoney;

  private DialogMinePayBinding(@NonNull OfferLinearLayout rootView,
      @NonNull OfferImageView ivWechat, @NonNull OfferImageView ivZfb, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llWechat, @NonNull LinearLayout llZfb, @NonNull OfferTextView tvPay,
      @NonNull TextView tvPayMoney) {
    this.rootView = rootView;
    this.ivWechat = ivWechat;
    this.ivZfb = ivZfb;
    this.llBack = llBack;
    this.llWechat = llWechat;
    this.llZfb = llZfb;
    this.tvPay = tvPay;
    this.tvPayMoney = tvPayMoney;
  }

  @Override
  @NonNull
  public OfferLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMinePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMinePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; bind depends
    // on receiving that root.
    View root = inflater.inflate(R.layout.dialog_mine_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be an OfferLinearLayout from this layout, or the final cast throws a
   * ClassCastException.
   */
  @NonNull
  public static DialogMinePayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the seven lookups, which run from iv_wechat to tv_pay_money,
    // so at a break it holds the id that returned null.
    missingId: {
      id = R.id.iv_wechat;
      OfferImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_zfb;
      OfferImageView ivZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivZfb == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      LinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      OfferTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      return new DialogMinePayBinding((OfferLinearLayout) rootView, ivWechat, ivZfb, llBack,
          llWechat, llZfb, tvPay, tvPayMoney);
    }
    // Example: a layout lacking ll_zfb passes the lookups for iv_wechat, iv_zfb, ll_back and
    // ll_wechat, then breaks, and the message names the ll_zfb resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
