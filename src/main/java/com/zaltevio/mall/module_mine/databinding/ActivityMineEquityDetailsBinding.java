/*
 * Wraps the activity_mine_equity_details layout as an immutable holder of its ConstraintLayout
 * root, a FragmentContainerView and a TitleBar. inflate creates the view tree and passes it to
 * bind. bind looks up both children in a fixed order and either builds the binding or throws,
 * naming the first id not found.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.widget.TitleBar;

public final class ActivityMineEquityDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView flType;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMineEquityDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView flType, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.flType = flType;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineEquityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineEquityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater uses it only to build fitting layout params, since
    // attachToRoot is false here.
    View root = inflater.inflate(R.layout.activity_mine_equity_details, parent, false);
    if (attachToParent) {
      // Attaching happens here instead of through the inflater, and the view is added once, at the
      // end of the parent's children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineEquityDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl_type;
      FragmentContainerView flType = ViewBindings.findChildViewById(rootView, id);
      if (flType == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when both children were found.
      return new ActivityMineEquityDetailsBinding((ConstraintLayout) rootView, flType, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
