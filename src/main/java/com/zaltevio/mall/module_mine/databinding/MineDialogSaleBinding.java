/*
 * Wraps the root of the mine_dialog_sale layout, which binds no child views, so the binding only
 * carries and returns that single LinearLayout.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltevio.mall.module_mine.R;

public final class MineDialogSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MineDialogSaleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a given parent only supplies layout params, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_dialog_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogSaleBinding bind(@NonNull View rootView) {
    // bind needs no child ids: it only rejects a null root and then casts it, so a root that is
    // not a LinearLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MineDialogSaleBinding((LinearLayout) rootView);
  }
}
