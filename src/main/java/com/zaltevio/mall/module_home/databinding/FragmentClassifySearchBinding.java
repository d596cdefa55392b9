/*
 * Binds the fragment_classify_search layout, whose LinearLayout root holds a title bar, a search
 * field, back and icon images, a search container, two RecyclerViews and a NestedScrollView.
 * Callers inflate through one of the inflate overloads or bind an existing root. bind looks up
 * eight ids one after another and either returns a holder with every field set or throws a
 * NullPointerException naming the first missing id. The holder keeps no state besides these final
 * references.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_home.R;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;

public final class FragmentClassifySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so callers needing a subtype must cast.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final OfferLinearLayout llSearch;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout titleBar;

  private FragmentClassifySearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivIcon,
      @NonNull OfferLinearLayout llSearch, @NonNull RecyclerView rvLeft,
      @NonNull RecyclerView rvRight, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.llSearch = llSearch;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root for bind; the flag is honored by addView below.
    View root = inflater.inflate(R.layout.fragment_classify_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifySearchBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be named in the exception.
    int id;
    // The eight lookups run from et_search to titleBar. For example, if the first five succeed and
    // rv_right is missing, id holds R.id.rv_right, scroll_view and titleBar are never searched,
    // and that name goes into the message.
    missingId: {
      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_search;
      OfferLinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Two RecyclerViews and two ImageViews share types, so argument order here must follow the
      // constructor parameters; a swap would compile yet bind the wrong view.
      return new FragmentClassifySearchBinding((LinearLayout) rootView, etSearch, ivBack, ivIcon,
          llSearch, rvLeft, rvRight, scrollView, titleBar);
    }
    // Resolved to package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
