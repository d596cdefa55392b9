/*
 * Binding for the first-read dialog layout. inflate builds the tree, and bind finds tv_cancel,
 * tv_content and tv_submit by id and hands them with the LinearLayout root to the private
 * constructor. getRoot and the public fields give callers those views.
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
 * Binds R.layout.dialog_first_read, the first-launch consent dialog: the agreement text and its two
 * buttons.
 */
public final class DialogFirstReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubmit;

  private DialogFirstReadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstReadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params on the root element of the XML are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params. With attachToParent true, parent must not be null,
   * since the inflated root is added to it by hand.
   */
  @NonNull
  public static DialogFirstReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_first_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows addView, so when attaching, a missing child throws after the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child, and ClassCastException when the
   * root is not a LinearLayout.
   */
  @NonNull
  public static DialogFirstReadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Checked in the order tv_cancel, tv_content, tv_submit; with tv_content and tv_submit both
    // missing, the message names tv_content.
    missingId: {
      id = R.id.tv_cancel;
      // The generic lookup's result is cast to TextView here; a view of another type with this id
      // throws ClassCastException.
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three children are found.
      return new DialogFirstReadBinding((LinearLayout) rootView, tvCancel, tvContent, tvSubmit);
    }
    // Reached only through a break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the package:id/entry name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
