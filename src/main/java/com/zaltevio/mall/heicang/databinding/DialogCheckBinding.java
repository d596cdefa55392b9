/*
 * Binding for the check dialog layout. inflate builds the tree, bind finds four CheckBoxes and two
 * TextViews by id, and the private constructor stores them with the LinearLayout root. Callers
 * read the public fields and getRoot; nothing here reads or changes checked state.
 */
package com.zaltevio.mall.heicang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.heicang.R;

/**
 * Binds R.layout.dialog_check, the environment picker: one CheckBox per server and the cancel and
 * submit buttons.
 */
public final class DialogCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each CheckBox field is a separate view; the binding sets no checked state and ties none of
   * them to the others.
   */
  @NonNull
  public final CheckBox cbFbc;

  @NonNull
  public final CheckBox cbProduct;

  @NonNull
  public final CheckBox cbTest;

  @NonNull
  public final CheckBox cbZz;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  private DialogCheckBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbFbc,
      @NonNull CheckBox cbProduct, @NonNull CheckBox cbTest, @NonNull CheckBox cbZz,
      @NonNull TextView tvCancel, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cbFbc = cbFbc;
    this.cbProduct = cbProduct;
    this.cbTest = cbTest;
    this.cbZz = cbZz;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so layout params on the XML root are not
    // applied.
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params. With attachToParent true, parent must not be null,
   * since the inflated root is added to it by hand.
   */
  @NonNull
  public static DialogCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // This runs after addView when attaching, so a missing child throws with the root already in
    // parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child, and ClassCastException when the
   * root is not a LinearLayout.
   */
  @NonNull
  public static DialogCheckBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups go cb_fbc, cb_product, cb_test, cb_zz, tv_cancel, tv_submit; with cb_test and
    // tv_submit both missing, the message names cb_test.
    missingId: {
      id = R.id.cb_fbc;
      // The generic lookup's result is cast to CheckBox at this assignment; another view type with
      // this id throws ClassCastException.
      CheckBox cbFbc = ViewBindings.findChildViewById(rootView, id);
      if (cbFbc == null) {
        break missingId;
      }

      id = R.id.cb_product;
      CheckBox cbProduct = ViewBindings.findChildViewById(rootView, id);
      if (cbProduct == null) {
        break missingId;
      }

      id = R.id.cb_test;
      CheckBox cbTest = ViewBindings.findChildViewById(rootView, id);
      if (cbTest == null) {
        break missingId;
      }

      id = R.id.cb_zz;
      CheckBox cbZz = ViewBindings.findChildViewById(rootView, id);
      if (cbZz == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found.
      return new DialogCheckBinding((LinearLayout) rootView, cbFbc, cbProduct, cbTest, cbZz,
          tvCancel, tvSubmit);
    }
    // Reached only through a break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns package:id/entry, so the message ends like :id/cb_test.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
