/*
 * Wraps the activity_home_tide_prefecture layout in typed public fields; its child views include
 * two RecyclerViews and a SmartRefreshLayout with a MaterialHeader. inflate parses the layout and
 * passes its root to bind. bind looks up the seven children by ID and builds the binding only when
 * all of them are found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_home.R;
import com.zaltevio.mall.tool.widget.TitleBar;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHomeTidePrefectureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgTop;

  /**
   * Looked up by its own ID rather than through refreshLayout, so the layout must give the header
   * the ID header wherever it sits under the root.
   */
  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TitleBar titleBar;

  private ActivityHomeTidePrefectureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgTop, @NonNull MaterialHeader header, @NonNull ImageView ivSearch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvBottom,
      @NonNull RecyclerView rvTop, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.header = header;
    this.ivSearch = ivSearch;
    this.refreshLayout = refreshLayout;
    this.rvBottom = rvBottom;
    this.rvTop = rvTop;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeTidePrefectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeTidePrefectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload, parent, if given, only shapes the root's LayoutParams at this
    // step; it receives the root through the explicit addView below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_home_tide_prefecture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeTidePrefectureBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its ID.
    int id;
    missingId: {
      id = R.id.bg_top;
      ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.header;
      // The cast to MaterialHeader, and to SmartRefreshLayout further down, happens on assignment.
      // An ID reused by a view of another class therefore throws ClassCastException rather than
      // taking the missing-view path.
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_bottom;
      RecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Control gets here only if all seven lookups succeeded; the root must be a ConstraintLayout
      // or this cast throws.
      return new ActivityHomeTidePrefectureBinding((ConstraintLayout) rootView, bgTop, header,
          ivSearch, refreshLayout, rvBottom, rvTop, titleBar);
    }
    // Reached only by a break, so id is the first ID, in the order bg_top, header, iv_search,
    // refreshLayout, rv_bottom, rv_top, titleBar, whose lookup returned null. For example, if only
    // rv_top is missing, the message names rv_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
