/*
 * Binds the fragment_home_alliance layout to typed fields. Either inflate method builds the view
 * tree and hands its root to bind, which finds six required children by ID and stops at the first
 * one that is missing. The root must be a ConstraintLayout. Each reference is set once in the
 * private constructor, so bind is the only way to get an instance, and callers reach the children
 * through the public final fields.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_home.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeAllianceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Private, so every instance comes through bind after each lookup has returned a non-null view.
   */
  private FragmentHomeAllianceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialHeader header, @NonNull ImageView ivBack, @NonNull LinearLayout llBack,
      @NonNull ConstraintLayout llTop, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.header = header;
    this.ivBack = ivBack;
    this.llBack = llBack;
    this.llTop = llTop;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAllianceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller must add getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAllianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false so it can supply layout params for
    // the root, and attaching happens separately below. When attachToParent is true the parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home_alliance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAllianceBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after an early break it still holds the ID that failed.
    int id;
    missingId: {
      id = R.id.header;
      // findChildViewById searches the descendants of rootView, skips rootView itself, and returns
      // null when nothing matches.
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_top;
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentHomeAllianceBinding((ConstraintLayout) rootView, header, ivBack, llBack,
          llTop, recycler, refresh);
    }
    // Reached only through a break. getResourceName turns the int ID into a name of the form
    // package:id/iv_back, and only the first missing view in check order is reported: if header
    // and recycler are both absent, the message names header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
