/*
 * Binds the shopping-trolley activity layout: inflate builds the view tree and passes it to bind,
 * which looks up the single required FrameLayout and wraps it with the LinearLayout root. If that
 * view is absent, bind throws a NullPointerException naming its ID.
 */
package com.zaltevio.mall.module_shop_trolley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_shop_trolley.R;

public final class ActivityShoppingTrolleyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout llFragment;

  private ActivityShoppingTrolleyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout llFragment) {
    this.rootView = rootView;
    this.llFragment = llFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingTrolleyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingTrolleyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives matching layout params; attaching is done by
    // hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shopping_trolley, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingTrolleyBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before the lookup lets the code after the labeled block name the view that was
    // not found.
    missingId: {
      id = R.id.ll_fragment;
      FrameLayout llFragment = ViewBindings.findChildViewById(rootView, id);
      if (llFragment == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityShoppingTrolleyBinding((LinearLayout) rootView, llFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
