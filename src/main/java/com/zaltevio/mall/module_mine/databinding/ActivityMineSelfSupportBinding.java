/*
 * Binds the activity_mine_self_support layout to typed fields. inflate creates the tree from that
 * resource and bind resolves six child views into final fields passed to the private constructor:
 * an EditText, two ImageViews, a MagicIndicator, a LinearLayout and a ViewPager. Lookups run in a
 * fixed order and the first one that returns null stops the rest, so an error names only the
 * earliest missing id. The binding holds references and adds no behaviour to the views.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zaltevio.mall.module_mine.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMineSelfSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Typed as the MagicIndicator library class, so the view with id tab_order must be that class or
   * a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MagicIndicator tabOrder;

  /**
   * A child LinearLayout found by the id title; it is separate from the root, which is also a
   * LinearLayout but is kept in rootView.
   */
  @NonNull
  public final LinearLayout title;

  @NonNull
  public final ViewPager vpOrder;

  private ActivityMineSelfSupportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull MagicIndicator tabOrder, @NonNull LinearLayout title, @NonNull ViewPager vpOrder) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.tabOrder = tabOrder;
    this.title = title;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSelfSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSelfSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens through addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_self_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSelfSupportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Order decides what is reported: a layout lacking both tab_order and vp_order reports
      // tab_order, because its check breaks out before vp_order is tried.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tab_order;
      MagicIndicator tabOrder = ViewBindings.findChildViewById(rootView, id);
      if (tabOrder == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vp_order;
      ViewPager vpOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpOrder == null) {
        break missingId;
      }

      // The cast needs the root view to be a LinearLayout, matching the type getRoot returns.
      return new ActivityMineSelfSupportBinding((LinearLayout) rootView, etSearch, ivBack, ivDelete,
          tabOrder, title, vpOrder);
    }
    // Runs only after a break, with id holding the failed lookup; getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
