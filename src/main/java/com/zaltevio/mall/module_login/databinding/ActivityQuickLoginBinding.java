/*
 * Binds the activity_quick_login layout to a holder of nine child views under a LinearLayout root:
 * an EditText, two ImageViews, an OfferImageView, a LinearLayout, two TextViews, a
 * ConstraintLayout and an OfferTextView. inflate creates the tree and passes it to bind. bind
 * looks the children up in a fixed order and throws at the first missing ID; otherwise it builds
 * the holder through the private constructor.
 */
package com.zaltevio.mall.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_login.R;
import com.zaltevio.mall.tool.drawable.widget.OfferImageView;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;

public final class ActivityQuickLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final OfferImageView ivAgree;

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

  @NonNull
  public final OfferTextView tvLogin;

  @NonNull
  public final ImageView tvWx;

  /**
   * Reached only from bind, so all ten stored views, root included, are non-null.
   */
  private ActivityQuickLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull OfferImageView ivAgree, @NonNull ImageView ivBack, @NonNull LinearLayout llAgree,
      @NonNull TextView otherLogin, @NonNull ConstraintLayout titleBar,
      @NonNull TextView tvAgreement, @NonNull OfferTextView tvLogin, @NonNull ImageView tvWx) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivAgree = ivAgree;
    this.ivBack = ivBack;
    this.llAgree = llAgree;
    this.otherLogin = otherLogin;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvLogin = tvLogin;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no container layout parameters
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays manual so that addView happens before bind; with attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_quick_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      // The cast on assignment enforces OfferImageView, so a plain ImageView with ID iv_agree
      // throws ClassCastException rather than the missing-view error.
      OfferImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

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

      id = R.id.tv_login;
      OfferTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      // tv_wx is bound as an ImageView, so its view in the layout must be an ImageView or a
      // subclass of it.
      ImageView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // All nine lookups succeeded at this point; the cast still requires the top view to be a
      // LinearLayout.
      return new ActivityQuickLoginBinding((LinearLayout) rootView, etPhone, ivAgree, ivBack,
          llAgree, otherLogin, titleBar, tvAgreement, tvLogin, tvWx);
    }
    // Example: if only tv_wx is absent, the eight earlier lookups pass, id is R.id.tv_wx when the
    // break arrives, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
