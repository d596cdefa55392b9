/*
 * Wraps one search-word chip: a text view and a delete icon under a LinearLayout root. bind looks
 * up both children, delete icon first, and builds the binding only when both exist; inflate always
 * routes through bind, so every instance has non-null views.
 */
package com.zaltevio.mall.module_home.databinding;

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

import com.zaltevio.mall.module_home.R;

/**
 * Binds R.layout.adapter_home_history_search, one search word chip with its delete icon. Used by
 * the history and the hot word lists.
 */
public final class AdapterHomeHistorySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvNameSearch;

  private AdapterHomeHistorySearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull TextView tvNameSearch) {
    // Assignments run once and there are no setters, so the chip's views cannot be swapped later.
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvNameSearch = tvNameSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached chip without parent layout params, for callers that add it to a
    // container themselves.
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params. With attachToParent true, parent must not be null,
   * since the inflated root is added to it by hand.
   */
  @NonNull
  public static AdapterHomeHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root pointing at the chip, not the parent, which bind needs.
    View root = inflater.inflate(R.layout.adapter_home_history_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child, and ClassCastException when the
   * root is not a LinearLayout.
   */
  @NonNull
  public static AdapterHomeHistorySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides the error: a chip missing both children reports iv_delete, since that
      // lookup runs first.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_name_search;
      TextView tvNameSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSearch == null) {
        break missingId;
      }

      // Both children were found, so the only failure left is ClassCastException from a root that
      // is not a LinearLayout.
      return new AdapterHomeHistorySearchBinding((LinearLayout) rootView, ivDelete, tvNameSearch);
    }
    // Reached only through a break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
