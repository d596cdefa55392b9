/*
 * Holds the view tree inflated from activity_verification_code and exposes its six required child
 * views as final fields. Both inflate overloads build the tree and pass its root to bind. bind
 * looks up each child by id, builds the instance only when every lookup succeeds, and otherwise
 * throws with the name of the first absent view. The fields are never reassigned after
 * construction.
 */
package com.zaltevio.mall.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_base.custom_view.PwdEditText;
import com.zaltevio.mall.module_login.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;

/**
 * 验证码界面 Binding类
 */
public final class ActivityVerificationCodeBinding implements ViewBinding {
  /**
   * Set to the same object bind received, cast to LinearLayout, so the layout's top element must
   * be a LinearLayout.
   */
  private final LinearLayout rootView;

  public final PwdEditText etVerifyCode;

  public final ImageView ivBack;

  public final ConstraintLayout titleBar;

  public final OfferTextView tvLoginVerification;

  public final TextView tvPhone;

  public final TextView tvSendCode;

  private ActivityVerificationCodeBinding(LinearLayout rootView,
      PwdEditText etVerifyCode, ImageView ivBack,
      ConstraintLayout titleBar, OfferTextView tvLoginVerification,
      TextView tvPhone, TextView tvSendCode) {
    this.rootView = rootView;
    this.etVerifyCode = etVerifyCode;
    this.ivBack = ivBack;
    this.titleBar = titleBar;
    this.tvLoginVerification = tvLoginVerification;
    this.tvPhone = tvPhone;
    this.tvSendCode = tvSendCode;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityVerificationCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVerificationCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent but false lets it build layout params from parent while still
    // returning the new root rather than parent, which is what bind needs; the attach is done by
    // hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVerificationCodeBinding bind(View rootView) {
    int id;
    // id always holds the id under test, so a break leaves it naming the first missing view in
    // lookup order; if et_verify_code and tv_phone are both absent, only et_verify_code is
    // reported.
    missingId: {
      id = R.id.et_verify_code;
      PwdEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_login_verification;
      OfferTextView tvLoginVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginVerification == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      return new ActivityVerificationCodeBinding((LinearLayout) rootView, etVerifyCode, ivBack,
          titleBar, tvLoginVerification, tvPhone, tvSendCode);
    }
    // getResourceName turns the int id into a package:id/entry name, such as one ending in
    // id/tv_send_code, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
