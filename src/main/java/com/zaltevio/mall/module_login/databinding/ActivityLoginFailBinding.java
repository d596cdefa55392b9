/*
 * Binds the activity_login_fail layout, made of an ImageView, a ConstraintLayout and two
 * OfferTextView children under a LinearLayout root. inflate inflates the layout and passes it to
 * bind, which looks the four children up in order and throws at the first missing one.
 */
package com.zaltevio.mall.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_login.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;

public final class ActivityLoginFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final OfferTextView tvAuthCode;

  @NonNull
  public final OfferTextView tvLogin;

  /**
   * Only bind invokes this, once all four lookups have returned views, so the public fields are
   * never null.
   */
  private ActivityLoginFailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout titleBar, @NonNull OfferTextView tvAuthCode,
      @NonNull OfferTextView tvLogin) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.titleBar = titleBar;
    this.tvAuthCode = tvAuthCode;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment manual; parent contributes layout parameters only, and it
    // must not be null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.activity_login_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginFailBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a failure can report which view is missing.
    int id;
    missingId: {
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

      id = R.id.tv_auth_code;
      // tv_auth_code and tv_login both need an OfferTextView; the cast on assignment throws
      // ClassCastException when the view under the ID has another type.
      OfferTextView tvAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      OfferTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      return new ActivityLoginFailBinding((LinearLayout) rootView, ivBack, titleBar, tvAuthCode,
          tvLogin);
    }
    // Example: a layout lacking tv_auth_code leaves id at R.id.tv_auth_code, so the exception
    // names that resource and tv_login is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
