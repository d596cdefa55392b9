/*
 * Wraps the root of the dialog_mine_retriev_succeed layout without exposing any child view.
 * Inflating passes the new root to bind, which rejects null, casts it to OfferLinearLayout, and
 * stores it for getRoot.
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

public final class DialogMineRetrievSucceedBinding implements ViewBinding {
  @NonNull
  private final OfferLinearLayout rootView;

  private DialogMineRetrievSucceedBinding(@NonNull OfferLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public OfferLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineRetrievSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineRetrievSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the return value as the layout root; attaching,
    // when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mine_retriev_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineRetrievSucceedBinding bind(@NonNull View rootView) {
    // This null check and the following cast are the whole validation. A null root gives a
    // NullPointerException with the message rootView; a root that is not an OfferLinearLayout
    // gives a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogMineRetrievSucceedBinding((OfferLinearLayout) rootView);
  }
}
