/*
 * Exposes the LinearLayout root of the activity_home_paint_life layout with five required views
 * beneath it: a MaterialHeader, a search ImageView, a RecyclerView, a SmartRefreshLayout and a
 * TitleBar. inflate creates the tree, attached only on request, and delegates to bind. bind
 * performs each lookup once and places the results in final fields, so later access is a field
 * read. If any view is absent, bind throws a NullPointerException that names the first missing ID.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_home.R;
import com.zaltevio.mall.tool.widget.TitleBar;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHomePaintLifeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The field name follows the refreshLayout ID as written, so renaming that ID in the layout
   * renames this field and the constant bind uses.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private ActivityHomePaintLifeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialHeader header, @NonNull ImageView ivSearch, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.header = header;
    this.ivSearch = ivSearch;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePaintLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the parent only as a source of layout params; the
   * addView call below does the attaching, which fails on a null parent.
   */
  @NonNull
  public static ActivityHomePaintLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_paint_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order header, iv_search, recycler, refreshLayout, titleBar. For example, a
   * tree missing only recycler and titleBar passes the first two checks and throws naming
   * recycler.
   */
  @NonNull
  public static ActivityHomePaintLifeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // This ID is camelCase, unlike the snake_case iv_search above, and the R.id constant must
      // match the layout exactly.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups succeed, so a wrong root type is
      // reported as ClassCastException, not as a missing view.
      return new ActivityHomePaintLifeBinding((LinearLayout) rootView, header, ivSearch, recycler,
          refreshLayout, titleBar);
    }
    // Because each step assigns id before searching, id names the view that was not found when
    // control reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
