/*
 * Binds the five views of the beer skittles layout, a ConstraintLayout root holding two
 * RecyclerViews alongside a refresh layout, its header and a title bar. inflate produces the root
 * and hands it to bind, which finds each view by id, throws a NullPointerException naming the
 * first one missing, and otherwise builds the binding through the private constructor.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class ActivityHomeBeerSkittlesBinding implements ViewBinding {
  /**
   * The root passed to bind; only views below it are looked up, and getRoot returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TitleBar titleBar;

  private ActivityHomeBeerSkittlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialHeader header, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvBottom, @NonNull RecyclerView rvTop, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.header = header;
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
  public static ActivityHomeBeerSkittlesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and must be added to a view tree by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBeerSkittlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root instead of parent; attaching,
    // when asked, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_beer_skittles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With header and rv_top both absent, the first check fails on header and the message names it;
   * the remaining four lookups do not run.
   */
  @NonNull
  public static ActivityHomeBeerSkittlesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      // The cast requires a ConstraintLayout root and is reached only once all five views were
      // found.
      return new ActivityHomeBeerSkittlesBinding((ConstraintLayout) rootView, header, refreshLayout,
          rvBottom, rvTop, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
