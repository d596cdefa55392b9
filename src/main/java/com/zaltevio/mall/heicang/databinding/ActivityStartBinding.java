/*
 * Binding for the start layout. inflate builds the tree from XML, and bind resolves iv_back and
 * mViewPager by id and passes them with the FrameLayout root to the private constructor. getRoot
 * returns that root.
 */
package com.zaltevio.mall.heicang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zaltevio.mall.heicang.R;

/**
 * Binds R.layout.activity_start: the guide ViewPager and the login button iv_back, which the layout
 * keeps hidden until the last page.
 */
public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared a TextView, so the lookup fails with ClassCastException if the layout's iv_back is of
   * any other view type.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ViewPager mViewPager;

  private ActivityStartBinding(@NonNull FrameLayout rootView, @NonNull TextView ivBack,
      @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so any layout params on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params. With attachToParent true, parent must not be null,
   * since the inflated root is added to it by hand.
   */
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failure here leaves the root attached to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child, and ClassCastException when the
   * root is not a FrameLayout.
   */
  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // iv_back is checked before mViewPager, so with both missing the error names iv_back.
    missingId: {
      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The FrameLayout cast runs only once both children are found.
      return new ActivityStartBinding((FrameLayout) rootView, ivBack, mViewPager);
    }
    // Reached only through a break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full package:id/entry name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
