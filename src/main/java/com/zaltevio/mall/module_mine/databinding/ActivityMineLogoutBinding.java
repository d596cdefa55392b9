/*
 * Gives typed access to the activity_mine_logout layout: a TitleBar, a plain TextView and an
 * OfferTextView. inflate produces the root view and bind resolves the three children in a fixed
 * order. bind stops at the first one missing and reports it by resource name. Fields are final and
 * set once in the private constructor, so the binding is fixed once built.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;

public final class ActivityMineLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFlags;

  @NonNull
  public final OfferTextView tvLogout;

  private ActivityMineLogoutBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull TextView tvFlags, @NonNull OfferTextView tvLogout) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvFlags = tvFlags;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attachToParent false: the layout is inflated without any container to size
    // it against, and the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root. Attaching is done
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineLogoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run titleBar, then tv_flags, then tv_logout, and the first one that returns null
    // ends the block. If tv_flags is missing, tv_logout is never searched and the exception names
    // tv_flags.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_flags;
      TextView tvFlags = ViewBindings.findChildViewById(rootView, id);
      if (tvFlags == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      OfferTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Reached only when all three lookups are non-null. The cast assumes the layout root is a
      // LinearLayout.
      return new ActivityMineLogoutBinding((LinearLayout) rootView, titleBar, tvFlags, tvLogout);
    }
    // id still holds the failed lookup's id at this point, and getResourceName renders it as
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
