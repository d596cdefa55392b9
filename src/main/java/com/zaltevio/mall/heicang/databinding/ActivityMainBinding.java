/*
 * Binding for the main layout. inflate builds the tree, and bind resolves its seven children by id
 * in field order, then hands them with the LinearLayout root to the private constructor. The
 * public final fields keep those views, so code using the binding reaches the tab views and the
 * fragment container without its own lookups.
 */
package com.zaltevio.mall.heicang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.heicang.R;

/**
 * Binds R.layout.activity_main: the main_fragment container for the tab fragments and the five
 * bottom tabs; the cart tab is clicked through cl_shopping.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ConstraintLayout, so the lookup below fails with ClassCastException if cl_shopping is
   * any other view type.
   */
  @NonNull
  public final ConstraintLayout clShopping;

  /**
   * Only found here; nothing in this class adds fragments to it.
   */
  @NonNull
  public final FrameLayout mainFragment;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvShopping;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clShopping,
      @NonNull FrameLayout mainFragment, @NonNull TextView tvCircle, @NonNull TextView tvClassify,
      @NonNull TextView tvHome, @NonNull TextView tvMine, @NonNull TextView tvShopping) {
    this.rootView = rootView;
    this.clShopping = clShopping;
    this.mainFragment = mainFragment;
    this.tvCircle = tvCircle;
    this.tvClassify = tvClassify;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.tvShopping = tvShopping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent drops any layout params declared on the XML root.
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params. With attachToParent true, parent must not be null,
   * since the inflated root is added to it by hand.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToParent true the root is already in parent when bind runs, so a missing child
    // throws after the add.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child, and ClassCastException when the
   * root is not a LinearLayout.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Children are checked in the order cl_shopping, main_fragment, tv_circle, tv_classify,
    // tv_home, tv_mine, tv_shopping; if main_fragment and tv_home are both missing, the error
    // names main_fragment.
    missingId: {
      id = R.id.cl_shopping;
      // findChildViewById is generic; the cast to ConstraintLayout happens at this assignment, not
      // inside the call.
      ConstraintLayout clShopping = ViewBindings.findChildViewById(rootView, id);
      if (clShopping == null) {
        break missingId;
      }

      id = R.id.main_fragment;
      FrameLayout mainFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainFragment == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      TextView tvClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_shopping;
      TextView tvShopping = ViewBindings.findChildViewById(rootView, id);
      if (tvShopping == null) {
        break missingId;
      }

      // The root cast runs only after all seven children are found, so a wrong root type combined
      // with a missing child reports the child.
      return new ActivityMainBinding((LinearLayout) rootView, clShopping, mainFragment, tvCircle,
          tvClassify, tvHome, tvMine, tvShopping);
    }
    // Reached only through a break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields package:id/entry, so the message ends with, for example, :id/tv_home.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
