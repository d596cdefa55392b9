/*
 * Binds the fragmen_self_order layout, giving callers its MaterialHeader, RecyclerView and
 * SmartRefreshLayout next to the LinearLayout root. Both inflate overloads pass the new root to
 * bind. bind looks the three views up in that order, throws a NullPointerException naming the
 * first one missing, and otherwise stores them through the private constructor.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmenSelfOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmenSelfOrderBinding(@NonNull LinearLayout rootView, @NonNull MaterialHeader header,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.header = header;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmenSelfOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root has no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmenSelfOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, is returned for bind; attaching
    // on request needs a non-null parent.
    View root = inflater.inflate(R.layout.fragmen_self_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout from this layout, or the final cast throws a
   * ClassCastException.
   */
  @NonNull
  public static FragmenSelfOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the others, and the lookup only succeeds if the
      // layout uses exactly R.id.refreshLayout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmenSelfOrderBinding((LinearLayout) rootView, header, recycler, refreshLayout);
    }
    // Example: a layout with header and recycler but no refreshLayout reaches here with id equal
    // to R.id.refreshLayout, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
