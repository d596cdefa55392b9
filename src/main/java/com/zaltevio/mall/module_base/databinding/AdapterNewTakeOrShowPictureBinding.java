/*
 * Gives typed access to adapter_new_take_or_show_picture: ivShow, an ImageView, and tvDelete, a
 * TextView. inflate creates the layout detached, optionally adds it to the parent, and then calls
 * bind. bind checks iv_show and then tv_delete before building the binding, so every binding
 * returned holds both views.
 */
package com.zaltevio.mall.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_base.R;

/**
 * Binds R.layout.adapter_new_take_or_show_picture, one picture cell with its delete button.
 */
public final class AdapterNewTakeOrShowPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvDelete;

  private AdapterNewTakeOrShowPictureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShow, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent. Since attachToParent is false, the parent is
   * never dereferenced.
   */
  @NonNull
  public static AdapterNewTakeOrShowPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params. With attachToParent true, parent must not be null,
   * since the inflated root is added to it by hand.
   */
  @NonNull
  public static AdapterNewTakeOrShowPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_new_take_or_show_picture, parent, false);
    if (attachToParent) {
      // addView appends the root as the last child of the parent, keeping the layout params
      // produced during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child, and ClassCastException when the
   * root is not a LinearLayout.
   */
  @NonNull
  public static AdapterNewTakeOrShowPictureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_show;
      // If iv_show is absent, tv_delete is not looked up at all and the message names iv_show.
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The constructor is private, so bind, directly or through inflate, is the only way to
      // obtain a binding.
      return new AdapterNewTakeOrShowPictureBinding((LinearLayout) rootView, ivShow, tvDelete);
    }
    // Reached only through a break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
