/*
 * Binds the activity_binding_phone layout and exposes seven child views as typed public fields: an
 * EditText, an OfferImageView, an ImageView, a LinearLayout, a ConstraintLayout, a TextView and an
 * OfferTextView. inflate creates the tree and passes it to bind. bind looks the children up by ID
 * in a fixed order and constructs the holder only when all seven are present under a LinearLayout
 * root.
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

public final class ActivityBindingPhoneBinding implements ViewBinding {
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
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final OfferTextView tvLoginBind;

  /**
   * Reached only from bind after every lookup has succeeded, so each field is non-null for the
   * holder's lifetime.
   */
  private ActivityBindingPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull OfferImageView ivAgree, @NonNull ImageView ivBack, @NonNull LinearLayout llAgree,
      @NonNull ConstraintLayout titleBar, @NonNull TextView tvAgreement,
      @NonNull OfferTextView tvLoginBind) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivAgree = ivAgree;
    this.ivBack = ivBack;
    this.llAgree = llAgree;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvLoginBind = tvLoginBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; parent only provides layout parameters, and
    // addView attaches afterwards, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_binding_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingPhoneBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.et_phone;
      // findChildViewById searches the views below rootView and yields null when none has this ID.
      // Because the result is assigned to an EditText, a view of another type under this ID throws
      // ClassCastException rather than taking the missing-view path.
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_agree;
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

      id = R.id.tv_login_bind;
      OfferTextView tvLoginBind = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBind == null) {
        break missingId;
      }

      // Even with all seven children found, the root cast still throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new ActivityBindingPhoneBinding((LinearLayout) rootView, etPhone, ivAgree, ivBack,
          llAgree, titleBar, tvAgreement, tvLoginBind);
    }
    // Example: when iv_agree is the first lookup to fail, id still holds R.id.iv_agree here, so
    // the message ends with its full resource name and the later five views go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
