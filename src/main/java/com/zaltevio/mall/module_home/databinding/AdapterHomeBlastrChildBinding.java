/*
 * Wraps a layout that exposes no child views, only its LinearLayout root, so the binding serves to
 * inflate that layout and type its root.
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

/**
 * Binds R.layout.adapter_home_blastr_child, whose only exposed view is the root LinearLayout.
 */
public final class AdapterHomeBlastrChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterHomeBlastrChildBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeBlastrChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params. With attachToParent true, parent must not be null,
   * since the inflated root is added to it by hand.
   */
  @NonNull
  public static AdapterHomeBlastrChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to parent happens before bind, so a wrong root type throws after parent already holds
    // the view.
    View root = inflater.inflate(R.layout.adapter_home_blastr_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nothing is looked up by id. The only checks are the null guard and the LinearLayout cast.
   */
  @NonNull
  public static AdapterHomeBlastrChildBinding bind(@NonNull View rootView) {
    // Casting null to LinearLayout would pass, so without this check a binding holding a null root
    // could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Children of the layout are never checked, so adding or removing them cannot make this
    // binding fail.
    return new AdapterHomeBlastrChildBinding((LinearLayout) rootView);
  }
}
