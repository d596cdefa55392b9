/*
 * Binds the activity_mine_my_collect layout, whose root is a ConstraintLayout, unlike the
 * LinearLayout roots of the other bindings here. It exposes eight children: a checkbox, a refresh
 * header, a bottom LinearLayout, a RecyclerView, a SmartRefreshLayout, a TitleBar and two text
 * views. Both inflate overloads end in bind, which resolves the children one after another. The
 * private constructor runs only once all of them are found.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferCheckBox;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMineMyCollectBinding implements ViewBinding {
  /**
   * Held privately and returned through getRoot, whose return type is narrowed to ConstraintLayout
   * so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OfferCheckBox cbSelect;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final OfferTextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  private ActivityMineMyCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull OfferCheckBox cbSelect, @NonNull MaterialHeader header,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresh, @NonNull TitleBar titleBar,
      @NonNull OfferTextView tvDelete, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.header = header;
    this.llBottom = llBottom;
    this.recycler = recycler;
    this.refresh = refresh;
    this.titleBar = titleBar;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, and the caller is responsible for placing it, for example via
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the ConstraintLayout root itself, which
    // bind later casts. When attachToParent is true, parent must be non-null because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.activity_mine_my_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineMyCollectBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in the order cb_select, header, ll_bottom, recycler, refresh, titleBar,
    // tv_delete, tv_edit, each setting id first. The block exits at the first null. For example,
    // if cb_select and header resolve but ll_bottom does not, id holds R.id.ll_bottom and the last
    // five are never searched.
    missingId: {
      id = R.id.cb_select;
      OfferCheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      OfferTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. With any other root type it
      // throws ClassCastException, even though every child was found.
      return new ActivityMineMyCollectBinding((ConstraintLayout) rootView, cbSelect, header,
          llBottom, recycler, refresh, titleBar, tvDelete, tvEdit);
    }
    // Runs only on the failure path and reports the single missing id as package:type/name, not
    // the full list of absent views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
