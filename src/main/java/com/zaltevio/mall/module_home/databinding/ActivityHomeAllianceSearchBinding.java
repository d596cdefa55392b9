/*
 * Gives typed access to the 21 child views of the alliance search layout, whose root is a
 * LinearLayout. Both inflate overloads lead into bind, which looks each view up under the root and
 * passes all of them to the private constructor, so bind is the only place an instance is created.
 * A binding either comes back with every field pointing at a found view or is never built: bind
 * throws a NullPointerException naming the first id it could not find. All fields are final and
 * set once, so an instance holds no state that changes after construction.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_home.R;
import com.zaltevio.mall.tool.drawable.widget.OfferImageView;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds references only; it creates no views itself and adds no listeners, so any behaviour on
 * these views is set by whoever receives the binding.
 */
public final class ActivityHomeAllianceSearchBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as a LinearLayout because bind casts it; it is not looked up by
   * id and is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final OfferImageView ivCommission;

  @NonNull
  public final ImageView ivDelete;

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
  public final LinearLayout titleBar;

  @NonNull
  public final OfferTextView tvCommission;

  @NonNull
  public final OfferTextView tvPrice;

  @NonNull
  public final OfferTextView tvSalesVolume;

  @NonNull
  public final OfferTextView tvSearch;

  @NonNull
  public final OfferTextView tvSynthesize;

  private ActivityHomeAllianceSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull MaterialHeader header, @NonNull ImageView ivBack,
      @NonNull OfferImageView ivCommission, @NonNull ImageView ivDelete,
      @NonNull OfferImageView ivPrice, @NonNull OfferImageView ivPriceDow,
      @NonNull OfferImageView ivSalesVolume, @NonNull OfferImageView ivSynthesize,
      @NonNull LinearLayout llCommission, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llSalesVolume, @NonNull LinearLayout llSynthesize,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresh,
      @NonNull LinearLayout titleBar, @NonNull OfferTextView tvCommission,
      @NonNull OfferTextView tvPrice, @NonNull OfferTextView tvSalesVolume,
      @NonNull OfferTextView tvSearch, @NonNull OfferTextView tvSynthesize) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.header = header;
    this.ivBack = ivBack;
    this.ivCommission = ivCommission;
    this.ivDelete = ivDelete;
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
    this.tvSearch = tvSearch;
    this.tvSynthesize = tvSynthesize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeAllianceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must place getRoot() in the view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeAllianceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent; when parent is non-null it still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_home_alliance_search, parent, false);
    if (attachToParent) {
      // Adding the view by hand keeps root pointing at the inflated layout; with attachToParent
      // true, parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters only for the error: if both iv_back and recycler were absent, the lookup stops
   * at iv_back, third in line, and the message names it, never reaching recycler.
   */
  @NonNull
  public static ActivityHomeAllianceSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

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
      OfferImageView ivCommission = ViewBindings.findChildViewById(rootView, id);
      if (ivCommission == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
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

      // The lookup is scoped to rootView, so an id like recycler or titleBar that other layouts
      // also use cannot pick up a view from outside this layout.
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
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_search;
      OfferTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_synthesize;
      OfferTextView tvSynthesize = ViewBindings.findChildViewById(rootView, id);
      if (tvSynthesize == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; the cast needs rootView to be a LinearLayout,
      // and any other root type ends in a ClassCastException here instead of the missing-view
      // error.
      return new ActivityHomeAllianceSearchBinding((LinearLayout) rootView, etSearch, header,
          ivBack, ivCommission, ivDelete, ivPrice, ivPriceDow, ivSalesVolume, ivSynthesize,
          llCommission, llPrice, llSalesVolume, llSynthesize, recycler, refresh, titleBar,
          tvCommission, tvPrice, tvSalesVolume, tvSearch, tvSynthesize);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // like a resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller can hold a binding with some views
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
