/*
 * Binds the dialog_apply_type layout, holding its LinearLayout root, two TextViews and a
 * RecyclerView. The inflate methods create the tree and call bind. bind finds iv_cancel, rv_apply
 * and tv_confirm in that order and constructs the binding only if all three exist.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;

public final class DialogApplyTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivCancel;

  /**
   * The list is only looked up here; the caller must set any adapter or layout manager before the
   * list shows items.
   */
  @NonNull
  public final RecyclerView rvApply;

  @NonNull
  public final TextView tvConfirm;

  private DialogApplyTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView ivCancel,
      @NonNull RecyclerView rvApply, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.rvApply = rvApply;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent for layout params but attachToRoot false, so the returned root is
   * the layout itself. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static DialogApplyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_apply_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // If rv_apply is missing, id equals R.id.rv_apply at the break, tv_confirm is never looked up,
    // and the message names only rv_apply.
    missingId: {
      id = R.id.iv_cancel;
      TextView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rv_apply;
      RecyclerView rvApply = ViewBindings.findChildViewById(rootView, id);
      if (rvApply == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogApplyTypeBinding((LinearLayout) rootView, ivCancel, rvApply, tvConfirm);
    }
    // getResourceName turns the failed id into its full name for the message, and the exception is
    // thrown in place of a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
