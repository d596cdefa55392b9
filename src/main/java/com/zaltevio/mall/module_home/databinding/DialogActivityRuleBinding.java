/*
 * Binds the dialog_activity_rule layout, a LinearLayout root with one OfferTextView found by
 * tv_confirm. Both inflate overloads feed into bind, which throws a NullPointerException naming
 * tv_confirm when it is absent.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_home.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;

public final class DialogActivityRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OfferTextView tvConfirm;

  private DialogActivityRuleBinding(@NonNull LinearLayout rootView,
      @NonNull OfferTextView tvConfirm) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned unattached and without
    // parent-derived LayoutParams; whatever shows it adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_activity_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityRuleBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_confirm;
      // The only required view; a layout without tv_confirm fails here before any object is built.
      OfferTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogActivityRuleBinding((LinearLayout) rootView, tvConfirm);
    }
    // Resources come from the root view itself, so the name lookup works even when no parent was
    // given.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
