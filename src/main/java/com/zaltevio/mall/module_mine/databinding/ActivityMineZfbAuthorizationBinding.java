/*
 * Binds the authorization layout's three views, an OfferLinearLayout, a TitleBar and a TextView,
 * to final fields. inflate creates the tree from the layout resource and hands its root to bind.
 * bind looks up each id in order and builds the instance only when all three views are present. If
 * one is absent, bind throws a NullPointerException carrying the resource name of that id.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;
import com.zaltevio.mall.tool.widget.TitleBar;

public final class ActivityMineZfbAuthorizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OfferLinearLayout llZfb;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvInput;

  private ActivityMineZfbAuthorizationBinding(@NonNull LinearLayout rootView,
      @NonNull OfferLinearLayout llZfb, @NonNull TitleBar titleBar, @NonNull TextView tvInput) {
    this.rootView = rootView;
    this.llZfb = llZfb;
    this.titleBar = titleBar;
    this.tvInput = tvInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineZfbAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineZfbAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout root that bind expects. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_zfb_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineZfbAuthorizationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // When ll_zfb is missing, the block is left at once. id still equals R.id.ll_zfb, so the error
    // names it even though titleBar and tv_input were never checked.
    missingId: {
      id = R.id.ll_zfb;
      OfferLinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityMineZfbAuthorizationBinding((LinearLayout) rootView, llZfb, titleBar,
          tvInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
