/*
 * Inflates or wraps the activity_classify_details layout and exposes its views as typed, non-null
 * public fields, so callers need no repeated findViewById calls or casts. Both inflate overloads
 * build the view tree and hand its root to bind. bind looks up every required id in a fixed order.
 * It then either builds the binding through the private constructor or throws on the first id it
 * cannot find. An instance holds nothing but these final references, so it stays tied to the one
 * view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_home.R;
import com.zaltevio.mall.tool.drawable.widget.OfferImageView;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityClassifyDetailsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, whose return type narrows the ViewBinding contract
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final OfferImageView ivCommission;

  @NonNull
  public final OfferImageView ivPrice;

  @NonNull
  public final OfferImageView ivPriceDow;

  @NonNull
  public final OfferImageView ivSalesVolume;

  @NonNull
  public final OfferImageView ivSynthesize;

  @NonNull
  public final LinearLayout llCommission;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSalesVolume;

  @NonNull
  public final LinearLayout llSynthesize;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final OfferTextView tvCommission;

  @NonNull
  public final OfferTextView tvPrice;

  @NonNull
  public final OfferTextView tvSalesVolume;

  @NonNull
  public final OfferTextView tvSynthesize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller. bind passes a view for every parameter only after each
   * lookup has succeeded, which is why every field may be read without null checks.
   */
  private ActivityClassifyDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialHeader header, @NonNull ImageView ivBack,
      @NonNull OfferImageView ivCommission, @NonNull OfferImageView ivPrice,
      @NonNull OfferImageView ivPriceDow, @NonNull OfferImageView ivSalesVolume,
      @NonNull OfferImageView ivSynthesize, @NonNull LinearLayout llCommission,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llSalesVolume,
      @NonNull LinearLayout llSynthesize, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresh, @NonNull ConstraintLayout titleBar,
      @NonNull OfferTextView tvCommission, @NonNull OfferTextView tvPrice,
      @NonNull OfferTextView tvSalesVolume, @NonNull OfferTextView tvSynthesize,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.header = header;
    this.ivBack = ivBack;
    this.ivCommission = ivCommission;
    this.ivPrice = ivPrice;
    this.ivPriceDow = ivPriceDow;
    this.ivSalesVolume = ivSalesVolume;
    this.ivSynthesize = ivSynthesize;
    this.llCommission = llCommission;
    this.llPrice = llPrice;
    this.llSalesVolume = llSalesVolume;
    this.llSynthesize = llSynthesize;
    this.recycler = recycler;
    this.refresh = refresh;
    this.titleBar = titleBar;
    this.tvCommission = tvCommission;
    this.tvPrice = tvPrice;
    this.tvSalesVolume = tvSalesVolume;
    this.tvSynthesize = tvSynthesize;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact LinearLayout that bind received and cast; no view is created here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityClassifyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build the root's layout params from it, while
    // attachToRoot stays false so attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_classify_details, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, including one inflated elsewhere; it
   * inflates nothing itself.
   */
  @NonNull
  public static ActivityClassifyDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // The label and the String declared after the block share the name missingId without clashing,
    // because Java keeps labels in a separate namespace. When control leaves by break, id holds
    // the id of the lookup that failed.
    missingId: {
      // Lookups stop at the first failure, so when several views are absent only the earliest in
      // this order is reported. If header resolves but iv_back does not, the block exits with id
      // equal to R.id.iv_back.
      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_commission;
      // The result type is inferred from the variable. A view that has this id but is not an
      // OfferImageView therefore causes a ClassCastException here, not the missing-view message.
      OfferImageView ivCommission = ViewBindings.findChildViewById(rootView, id);
      if (ivCommission == null) {
        break missingId;
      }

      id = R.id.iv_price;
      OfferImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.iv_price_dow;
      OfferImageView ivPriceDow = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceDow == null) {
        break missingId;
      }

      id = R.id.iv_sales_volume;
      OfferImageView ivSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivSalesVolume == null) {
        break missingId;
      }

      id = R.id.iv_synthesize;
      OfferImageView ivSynthesize = ViewBindings.findChildViewById(rootView, id);
      if (ivSynthesize == null) {
        break missingId;
      }

      id = R.id.ll_commission;
      LinearLayout llCommission = ViewBindings.findChildViewById(rootView, id);
      if (llCommission == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_sales_volume;
      LinearLayout llSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (llSalesVolume == null) {
        break missingId;
      }

      id = R.id.ll_synthesize;
      LinearLayout llSynthesize = ViewBindings.findChildViewById(rootView, id);
      if (llSynthesize == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      OfferTextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_price;
      OfferTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sales_volume;
      OfferTextView tvSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesVolume == null) {
        break missingId;
      }

      id = R.id.tv_synthesize;
      OfferTextView tvSynthesize = ViewBindings.findChildViewById(rootView, id);
      if (tvSynthesize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast still throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityClassifyDetailsBinding((LinearLayout) rootView, header, ivBack,
          ivCommission, ivPrice, ivPriceDow, ivSalesVolume, ivSynthesize, llCommission, llPrice,
          llSalesVolume, llSynthesize, recycler, refresh, titleBar, tvCommission, tvPrice,
          tvSalesVolume, tvSynthesize, tvTitle);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_title yields a
    // message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching that type also catches a missing
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
