/*
 * Binds the adapter_home_search_right_top layout, a LinearLayout root with a RecyclerView and a
 * title text view. Callers inflate through either inflate overload or call bind on an existing
 * view. bind resolves both children by id and returns a holder of final fields, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zaltevio.mall.module_home.databinding;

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

import com.zaltevio.mall.module_home.R;

public final class AdapterHomeSearchRightTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class only looks the list up by id; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TextView tvTitle;

  private AdapterHomeSearchRightTopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvRight = rvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeSearchRightTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeSearchRightTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_search_right_top, parent, false);
    // Attaching needs a non-null parent, which is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeSearchRightTopBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The list is looked up first, so when both rv_right and tv_title are missing the message
      // names rv_right.
      id = R.id.rv_right;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterHomeSearchRightTopBinding((LinearLayout) rootView, rvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
