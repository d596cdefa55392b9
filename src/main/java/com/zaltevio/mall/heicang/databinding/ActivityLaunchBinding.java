/*
 * Binding for the launch layout. inflate creates the view tree and passes its root to bind, which
 * finds tv_tip and tv_title by id. bind stores them with the root through the private constructor,
 * and getRoot returns that LinearLayout.
 */
package com.zaltevio.mall.heicang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.heicang.R;

/**
 * Binds R.layout.activity_launch, the splash screen: tv_title is the bar the status bar padding
 * goes on, tv_tip the skip countdown.
 */
public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private ActivityLaunchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout params set on the XML root are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params. With attachToParent true, parent must not be null,
   * since the inflated root is added to it by hand.
   */
  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the root is added before bind checks its children, so a bind failure leaves
    // it in parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child, and ClassCastException when the
   * root is not a LinearLayout.
   */
  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // tv_tip is looked up first, so when both are missing the error names tv_tip.
    missingId: {
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The generic lookup casts to TextView at this assignment; a non-TextView with this id
      // throws ClassCastException.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityLaunchBinding((LinearLayout) rootView, tvTip, tvTitle);
    }
    // Reached only through a break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The name comes from getResourceName in package:id/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
