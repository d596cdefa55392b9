/*
 * Holds the LinearLayout root of base_layout_search_empty and no child fields. inflate creates the
 * tree without a parent link, adds it to the parent only when attachToParent is true, then
 * delegates to bind, which throws for a null root and casts the view to LinearLayout.
 */
package com.zaltevio.mall.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltevio.mall.module_base.R;

public final class BaseLayoutSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BaseLayoutSearchEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only resolves layout params from the XML root; the actual attach happens in
    // the branch below and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.base_layout_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutSearchEmptyBinding bind(@NonNull View rootView) {
    // Null is checked explicitly because the cast below would accept it silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BaseLayoutSearchEmptyBinding((LinearLayout) rootView);
  }
}
