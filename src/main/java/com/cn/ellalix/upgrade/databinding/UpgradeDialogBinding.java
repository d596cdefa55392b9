/*
 * Wraps the upgrade_dialog layout so callers get its root ConstraintLayout and three child views
 * as typed fields instead of repeated id lookups. Both inflate overloads end in bind, which
 * resolves each child once and builds an immutable holder, or throws naming the first id it could
 * not find.
 */
package com.cn.ellalix.upgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.ellalix.upgrade.R;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;

public final class UpgradeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OfferLinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final OfferTextView tvSubmit;

  /**
   * Only bind calls this, and only after all three lookups succeeded, so every field stays
   * non-null for the life of the binding.
   */
  private UpgradeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull OfferLinearLayout llContent, @NonNull TextView tvContent,
      @NonNull OfferTextView tvSubmit) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can derive layout params from
    // it yet still return the inflated root. Attaching by hand afterwards keeps bind working on
    // that root and not on parent. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.upgrade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.ll_content;
      // Lookups run in the order ll_content, tv_content, tv_submit, so when several children are
      // absent only the first one is reported.
      OfferLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      OfferTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new UpgradeDialogBinding((ConstraintLayout) rootView, llContent, tvContent, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
