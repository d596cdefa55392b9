/*
 * Wraps the layout_prefecture_bottom_foot layout in a typed holder whose only view is its
 * LinearLayout root. Both inflate overloads inflate the layout and hand the view to bind, which
 * null-checks and casts it. That one view is stored as both rootView and llRoot, so no child
 * lookup takes place.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltevio.mall.module_home.R;

public final class LayoutPrefectureBottomFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  private LayoutPrefectureBottomFootBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrefectureBottomFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrefectureBottomFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while parent still supplies layout
    // parameters; because attaching happens afterwards through addView, parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_prefecture_bottom_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrefectureBottomFootBinding bind(@NonNull View rootView) {
    // Casting null to LinearLayout would succeed, so this check is what stops a holder with a null
    // root from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout ll_root = (LinearLayout) rootView;

    return new LayoutPrefectureBottomFootBinding((LinearLayout) rootView, ll_root);
  }
}
