/*
 * Binds the activity_mine_share_friend layout, rooted at a ConstraintLayout, to a LinearLayout, a
 * TitleBar, two TextViews and a ViewPager. inflate turns the layout resource into views and
 * delegates to bind. bind looks up the five ids in order and builds the binding only when all
 * exist; otherwise it throws a NullPointerException that names the first missing one. getRoot
 * returns the root typed as ConstraintLayout, so callers need no cast to use it as one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.widget.TitleBar;

public final class ActivityMineShareFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCopyShare;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind after all five child lookups have returned a view.
   */
  private ActivityMineShareFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull TitleBar titleBar, @NonNull TextView tvCopyShare,
      @NonNull TextView tvShare, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.titleBar = titleBar;
    this.tvCopyShare = tvCopyShare;
    this.tvShare = tvShare;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineShareFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout parameters; a true attachToParent
    // adds the view through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_mine_share_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineShareFriendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id can be reported.
    int id;
    missingId: {
      // The order here sets which id is reported: with both tv_share and viewPager absent, the
      // break happens at tv_share and viewPager is never looked up.
      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_copy_share;
      TextView tvCopyShare = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyShare == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws a ClassCastException if bind is given a root of
      // another type, even when all five children are present.
      return new ActivityMineShareFriendBinding((ConstraintLayout) rootView, llLayout, titleBar,
          tvCopyShare, tvShare, viewPager);
    }
    // id still holds the lookup that broke out, so the message carries that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
