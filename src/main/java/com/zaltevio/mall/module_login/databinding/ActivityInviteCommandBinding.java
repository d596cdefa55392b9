/*
 * Binds the activity_invite_command layout to a holder with eight typed child references under a
 * LinearLayout root, among them an EditText, two plain TextViews and the OfferImageView and
 * OfferTextView widgets. The no-parent inflate delegates to the three-argument one, which inflates
 * the layout and calls bind. bind resolves each child by ID in declaration order and either
 * returns a fully populated holder or throws, naming the first absent ID.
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

public final class ActivityInviteCommandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInviteCommand;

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

  /**
   * Private, so bind is the only way to create a holder and no field can hold null.
   */
  private ActivityInviteCommandBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInviteCommand, @NonNull OfferImageView ivAgree, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAgree, @NonNull TextView otherLogin,
      @NonNull ConstraintLayout titleBar, @NonNull TextView tvAgreement,
      @NonNull OfferTextView tvLogin) {
    this.rootView = rootView;
    this.etInviteCommand = etInviteCommand;
    this.ivAgree = ivAgree;
    this.ivBack = ivBack;
    this.llAgree = llAgree;
    this.otherLogin = otherLogin;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteCommandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and left detached
    // for the caller to place, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. When attachToParent is true the view is added here
    // before bind runs, and a null parent then fails in addView.
    View root = inflater.inflate(R.layout.activity_invite_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteCommandBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a failure can report which view is missing.
    int id;
    // A failed lookup breaks out of this block to the throw below, so the return at its end is
    // reached only when every ID has resolved.
    missingId: {
      id = R.id.et_invite_command;
      EditText etInviteCommand = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCommand == null) {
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
      // The cast on assignment enforces OfferTextView, so a plain TextView under tv_login throws
      // ClassCastException instead of reaching the missing-view message.
      OfferTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      return new ActivityInviteCommandBinding((LinearLayout) rootView, etInviteCommand, ivAgree,
          ivBack, llAgree, otherLogin, titleBar, tvAgreement, tvLogin);
    }
    // Example: if other_login is absent, id equals R.id.other_login when control arrives,
    // getResourceName returns its package:id/other_login name, and titleBar, tv_agreement and
    // tv_login are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
