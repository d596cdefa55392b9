/*
 * Wraps the root of the dialog_mine_retriev_unknown layout, with getRoot as its only view access.
 * inflate creates the layout and calls bind, which rejects a null root and casts it to
 * OfferLinearLayout before storing it.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;

public final class DialogMineRetrievUnknownBinding implements ViewBinding {
  @NonNull
  private final OfferLinearLayout rootView;

  private DialogMineRetrievUnknownBinding(@NonNull OfferLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public OfferLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineRetrievUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineRetrievUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root, not parent, because attachToRoot is false. Any
    // attaching happens just below and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mine_retriev_unknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineRetrievUnknownBinding bind(@NonNull View rootView) {
    // No child lookups exist to catch a bad root, so only this null check, which uses the message
    // rootView, and the cast to OfferLinearLayout guard it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogMineRetrievUnknownBinding((OfferLinearLayout) rootView);
  }
}
