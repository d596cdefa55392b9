/*
 * Binds the twenty-five child views of the activity_home_search_goods layout into typed final
 * fields, among them a SmartRefreshLayout with a MaterialHeader, a NestedScrollView and a
 * RecyclerView. Both inflate overloads create the layout and pass its root to bind, and bind can
 * also be called on a tree that was inflated elsewhere. bind checks each id in a fixed order and
 * builds the binding only after all of them are found. Otherwise it throws a NullPointerException
 * that names the first missing id.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.zaltevio.mall.tool.drawable.widget.OfferImageView;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Uses the same ids et_search, iv_back, iv_delete, titleBar and tv_search as
 * ActivityHomeSearchBinding, but it is a separate type tied to a separate layout, so a binding of
 * one cannot be used where the other is expected.
 */
public final class ActivityHomeSearchGoodsBinding implements ViewBinding {
  /**
   * The layout's root, which getRoot returns typed as LinearLayout rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * bind only requires this header to exist somewhere below the root; it does not check whether
   * the header is placed inside refresh.
   */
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
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSalesVolume;

  @NonNull
  public final LinearLayout llSynthesize;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recycler;

  /**
   * refresh, scrollView and recycler are each looked up directly from the root, so bind depends
   * only on their presence, not on how they are nested in the layout.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final OfferTextView tvCommission;

  /**
   * Unlike the other text fields this is a plain TextView, so callers get only the platform
   * TextView API through it.
   */
  @NonNull
  public final TextView tvEmptyTips;

  @NonNull
  public final OfferTextView tvPrice;

  @NonNull
  public final OfferTextView tvSalesVolume;

  @NonNull
  public final OfferTextView tvSearch;

  @NonNull
  public final OfferTextView tvSynthesize;

  /**
   * Only bind calls this, after all twenty-five lookups have succeeded, so no field can be null.
   */
  private ActivityHomeSearchGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull MaterialHeader header, @NonNull ImageView ivBack,
      @NonNull OfferImageView ivCommission, @NonNull ImageView ivDelete,
      @NonNull OfferImageView ivPrice, @NonNull OfferImageView ivPriceDow,
      @NonNull OfferImageView ivSalesVolume, @NonNull OfferImageView ivSynthesize,
      @NonNull LinearLayout llCommission, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llSalesVolume,
      @NonNull LinearLayout llSynthesize, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresh,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout titleBar,
      @NonNull OfferTextView tvCommission, @NonNull TextView tvEmptyTips,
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
    this.llEmpty = llEmpty;
    this.llPrice = llPrice;
    this.llSalesVolume = llSalesVolume;
    this.llSynthesize = llSynthesize;
    this.llTop = llTop;
    this.recycler = recycler;
    this.refresh = refresh;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvCommission = tvCommission;
    this.tvEmptyTips = tvEmptyTips;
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

  /**
   * Equivalent to the three-argument form with a null parent and false, so the root is neither
   * attached nor given layout params from a container.
   */
  @NonNull
  public static ActivityHomeSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params because attachToRoot is false; the addView below does
    // any attaching, and bind runs on the returned root in both cases.
    View root = inflater.inflate(R.layout.activity_home_search_goods, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's own root: the children are searched below it, while the root
   * itself is cast rather than looked up.
   */
  @NonNull
  public static ActivityHomeSearchGoodsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // Any break jumps to the code after this block, where id still names the failed lookup; a full
    // pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      // Checking stops at the first miss, so if both header and refresh are absent only header is
      // reported, because it is checked earlier.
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

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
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

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The search covers all levels below the root, so refresh can sit at any depth, but the root
      // itself never matches an id here.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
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

      id = R.id.tv_commission;
      OfferTextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_empty_tips;
      TextView tvEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTips == null) {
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

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException, even after every lookup has passed.
      return new ActivityHomeSearchGoodsBinding((LinearLayout) rootView, etSearch, header, ivBack,
          ivCommission, ivDelete, ivPrice, ivPriceDow, ivSalesVolume, ivSynthesize, llCommission,
          llEmpty, llPrice, llSalesVolume, llSynthesize, llTop, recycler, refresh, scrollView,
          titleBar, tvCommission, tvEmptyTips, tvPrice, tvSalesVolume, tvSearch, tvSynthesize);
    }
    // Turns the int id back into its full resource name, for example one ending in
    // id/tv_empty_tips when that view was the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller never holds a binding with views
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
