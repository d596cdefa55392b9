/*
 * Binds the authorization result layout to five typed view fields under a LinearLayout root.
 * inflate builds the tree from the layout resource and passes its root to bind. bind looks up
 * ll_zfb, titleBar, tv_input, tv_name and tv_phone in that order, and calls the private
 * constructor only when all five exist. A missing id stops binding with a NullPointerException
 * that names it.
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
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;

public final class ActivityMineZfbAuthorizationResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as OfferTextView here, while ll_zfb is an OfferLinearLayout in the authorization
   * layout's binding. Code shared across the two screens cannot treat this field as a layout
   * container.
   */
  @NonNull
  public final OfferTextView llZfb;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ActivityMineZfbAuthorizationResultBinding(@NonNull LinearLayout rootView,
      @NonNull OfferTextView llZfb, @NonNull TitleBar titleBar, @NonNull TextView tvInput,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.llZfb = llZfb;
    this.titleBar = titleBar;
    this.tvInput = tvInput;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineZfbAuthorizationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineZfbAuthorizationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false keeps root as the layout's root for bind. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_mine_zfb_authorization_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineZfbAuthorizationResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed check breaks out with id still set to the id just tried, so the throw after the
    // block reports the first absent view. A missing tv_input is reported, and tv_name and
    // tv_phone are left unchecked.
    missingId: {
      id = R.id.ll_zfb;
      OfferTextView llZfb = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast holds only when rootView is the LinearLayout root of this layout; any other type
      // throws ClassCastException.
      return new ActivityMineZfbAuthorizationResultBinding((LinearLayout) rootView, llZfb,
          titleBar, tvInput, tvName, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
