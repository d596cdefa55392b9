/*
 * Binds the fragment_mine_earnings_particulars_child layout, a LinearLayout root holding a
 * RecyclerView and a SwipeRefreshLayout, to two typed fields. Either inflate overload builds the
 * tree and passes its root to bind, which checks both views in order and throws naming the first
 * one missing.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;

public final class FragmentMineEarningsParticularsChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Private, so every instance passes through bind's null checks.
   */
  private FragmentMineEarningsParticularsChildBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineEarningsParticularsChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach: the root's XML layout attributes stay unapplied until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineEarningsParticularsChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false ensures the inflater returns this layout's root, not the parent, before the optional
    // manual attach.
    View root = inflater.inflate(R.layout.fragment_mine_earnings_particulars_child, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineEarningsParticularsChildBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first view that is not found.
    int id;
    missingId: {
      // recycler is checked first; if both views are missing, the message names recycler.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // This id is written refreshLayout, unlike the snake_case ids in the other layouts, so the
      // message would end in ":id/refreshLayout".
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new FragmentMineEarningsParticularsChildBinding((LinearLayout) rootView, recycler,
          refreshLayout);
    }
    // Converts the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
