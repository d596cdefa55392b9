/*
 * Wraps the root of the dialog_mine_retriev_error layout and exposes no child views, only that
 * root through getRoot. Both inflate overloads pass the new root to bind, which checks it for null
 * and casts it to OfferLinearLayout.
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

public final class DialogMineRetrievErrorBinding implements ViewBinding {
  @NonNull
  private final OfferLinearLayout rootView;

  private DialogMineRetrievErrorBinding(@NonNull OfferLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public OfferLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineRetrievErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineRetrievErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned and bound; a non-null
    // parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_mine_retriev_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineRetrievErrorBinding bind(@NonNull View rootView) {
    // With no ids to look up, this check and the cast are the only validation: a null root throws
    // with the message rootView, and a root of another class throws a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogMineRetrievErrorBinding((OfferLinearLayout) rootView);
  }
}
