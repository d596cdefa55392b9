/*
 * Binds the activity_phone_login layout to a holder with five child views under a LinearLayout
 * root: an ImageView, a LinearLayout, a ConstraintLayout and two TextViews. Every lookup uses
 * platform widget types. bind returns a holder only when each ID resolves; otherwise it throws,
 * naming the first one missing.
 */
package com.zaltevio.mall.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_login.R;

public final class ActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final TextView otherLogin;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Private and called from bind alone, so a holder never exists with a null field.
   */
  private ActivityPhoneLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAgree, @NonNull TextView otherLogin,
      @NonNull ConstraintLayout titleBar, @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llAgree = llAgree;
    this.otherLogin = otherLogin;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attachment; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView rather than by the inflater, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a failure can report which view is missing.
    int id;
    // Breaking out jumps past the return to the throw, carrying whichever ID was stored last.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.other_login;
      TextView otherLogin = ViewBindings.findChildViewById(rootView, id);
      if (otherLogin == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even after
      // all five children were found.
      return new ActivityPhoneLoginBinding((LinearLayout) rootView, ivBack, llAgree, otherLogin,
          titleBar, tvAgreement);
    }
    // Example: if ll_agree is missing but iv_back exists, id is R.id.ll_agree here and the message
    // ends with its package:id/ll_agree name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
