/*
 * Binds the pay-order layout to typed fields. Either inflate method loads the layout and hands its
 * root to bind, which looks up ten required child views by ID and passes them, with the root, to
 * the private constructor. Callers then reach the views through the public final fields and
 * getRoot without any further lookups. An object exists only after bind has found every view.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferImageView;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;

/**
 * Holds one reference per required child view plus the root. The fields are final and set only in
 * the private constructor, so a binding never changes which views it points to.
 */
public final class ActivityMineOrderPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OfferImageView ivWechat;

  @NonNull
  public final OfferImageView ivZfb;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final OfferTextView tvPay;

  private ActivityMineOrderPayBinding(@NonNull LinearLayout rootView,
      @NonNull OfferImageView ivWechat, @NonNull OfferImageView ivZfb,
      @NonNull LinearLayout llWechat, @NonNull LinearLayout llZfb,
      @NonNull RecyclerView recycler, @NonNull TitleBar titleBar, @NonNull TextView tvMoney,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderTime, @NonNull OfferTextView tvPay) {
    this.rootView = rootView;
    this.ivWechat = ivWechat;
    this.ivZfb = ivZfb;
    this.llWechat = llWechat;
    this.llZfb = llZfb;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.tvMoney = tvMoney;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTime = tvOrderTime;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. Passing false keeps the
    // inflater from attaching, so the returned view is the layout's own root and not parent.
    View root = inflater.inflate(R.layout.activity_mine_order_pay, parent, false);
    // Adding root here, after inflation, means bind receives the layout root whether or not it is
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineOrderPayBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the view that
    // failed. Lookups run in the order written, so if tv_money and tv_pay are both absent, only
    // tv_money is reported.
    missingId: {
      id = R.id.iv_wechat;
      // The generic result is cast to the declared type at this assignment. A view found under
      // this ID but of another class throws ClassCastException here rather than reaching the
      // missing-view error.
      OfferImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_zfb;
      OfferImageView ivZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivZfb == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      LinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      OfferTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching getRoot's return type.
      return new ActivityMineOrderPayBinding((LinearLayout) rootView, ivWechat, ivZfb, llWechat,
          llZfb, recycler, titleBar, tvMoney, tvOrderNumber, tvOrderTime, tvPay);
    }
    // getResourceName turns the int ID into a package:type/entry name, so a missing tv_money gives
    // a message ending in id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
