/*
 * Gives typed access to the views of the self-refund details layout. Both inflate overloads funnel
 * into bind, which finds twenty-eight required child views under the root one at a time and only
 * then builds an instance through the private constructor. All the public final fields are
 * therefore set together and never reassigned. A failed lookup ends in an exception rather than a
 * partly filled binding.
 */
package com.zaltevio.mall.module_mine.databinding;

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

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;

/**
 * An instance exists only after every lookup in bind has succeeded, so callers can read any field
 * without a null check.
 */
public final class ActivityMineOrderSelfRefundDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  /**
   * Despite the cl prefix, the type is OfferLinearLayout. The layout's view with ID
   * cl_sales_return must be of that class, or bind throws ClassCastException.
   */
  @NonNull
  public final OfferLinearLayout clSalesReturn;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final OfferLinearLayout llAddressSales;

  @NonNull
  public final LinearLayout llWriteLogisticsNumber;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final OfferTextView tvAfterSaleCopy;

  @NonNull
  public final TextView tvAfterSaleNumber;

  @NonNull
  public final TextView tvCommonTip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final OfferTextView tvCopy;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final OfferTextView tvSku;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWriteLogistics;

  @NonNull
  public final TextView tvWriteLogisticsNumber;

  /**
   * Arguments follow the field order, and bind passes the views in that same order. Adding a view
   * therefore means changing the field list, this signature and the call in bind together.
   */
  private ActivityMineOrderSelfRefundDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull OfferLinearLayout clSalesReturn,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivAddress, @NonNull ImageView ivIcon,
      @NonNull OfferLinearLayout llAddressSales, @NonNull LinearLayout llWriteLogisticsNumber,
      @NonNull RecyclerView rvGoods, @NonNull TitleBar titleBar, @NonNull TextView tvAddress,
      @NonNull OfferTextView tvAfterSaleCopy, @NonNull TextView tvAfterSaleNumber,
      @NonNull TextView tvCommonTip, @NonNull TextView tvContent, @NonNull OfferTextView tvCopy,
      @NonNull TextView tvExplain, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderTime,
      @NonNull TextView tvPhone, @NonNull TextView tvReason, @NonNull TextView tvRefundType,
      @NonNull OfferTextView tvSku, @NonNull TextView tvTime, @NonNull TextView tvWriteLogistics,
      @NonNull TextView tvWriteLogisticsNumber) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clSalesReturn = clSalesReturn;
    this.clTop = clTop;
    this.ivAddress = ivAddress;
    this.ivIcon = ivIcon;
    this.llAddressSales = llAddressSales;
    this.llWriteLogisticsNumber = llWriteLogisticsNumber;
    this.rvGoods = rvGoods;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvAfterSaleCopy = tvAfterSaleCopy;
    this.tvAfterSaleNumber = tvAfterSaleNumber;
    this.tvCommonTip = tvCommonTip;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvExplain = tvExplain;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTime = tvOrderTime;
    this.tvPhone = tvPhone;
    this.tvReason = tvReason;
    this.tvRefundType = tvRefundType;
    this.tvSku = tvSku;
    this.tvTime = tvTime;
    this.tvWriteLogistics = tvWriteLogistics;
    this.tvWriteLogisticsNumber = tvWriteLogisticsNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, typed as ConstraintLayout rather than plain View.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached for the caller to place.
   */
  @NonNull
  public static ActivityMineOrderSelfRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineOrderSelfRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false tells the inflater not to attach, so the returned view is the layout root even when
    // parent is given. parent is still used to build layout params.
    View root = inflater.inflate(R.layout.activity_mine_order_self_refund_details, parent, false);
    // When attaching is requested, the root is added to parent after inflation, and bind still
    // works on the root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineOrderSelfRefundDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id is reassigned before each search, so at any break it names the view that was not found.
    // With twenty-eight checks in a fixed order, only the first gap in that order is reported,
    // even if several views are absent.
    missingId: {
      id = R.id.cl_address;
      // The generic return is cast to the declared type at this assignment. A matching ID on a
      // view of another class throws ClassCastException rather than the missing-view error.
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_sales_return;
      OfferLinearLayout clSalesReturn = ViewBindings.findChildViewById(rootView, id);
      if (clSalesReturn == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_address_sales;
      OfferLinearLayout llAddressSales = ViewBindings.findChildViewById(rootView, id);
      if (llAddressSales == null) {
        break missingId;
      }

      id = R.id.ll_write_logistics_number;
      LinearLayout llWriteLogisticsNumber = ViewBindings.findChildViewById(rootView, id);
      if (llWriteLogisticsNumber == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      // The search covers only views under rootView, so the same titleBar ID used in other layouts
      // shown here does not interfere.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_after_sale_copy;
      OfferTextView tvAfterSaleCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSaleCopy == null) {
        break missingId;
      }

      id = R.id.tv_after_sale_number;
      TextView tvAfterSaleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSaleNumber == null) {
        break missingId;
      }

      id = R.id.tv_common_tip;
      TextView tvCommonTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      OfferTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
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

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_type;
      TextView tvRefundType = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundType == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      OfferTextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_write_logistics;
      TextView tvWriteLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteLogistics == null) {
        break missingId;
      }

      // This is the last check; past it, every view the constructor needs is known to be non-null.
      id = R.id.tv_write_logistics_number;
      TextView tvWriteLogisticsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteLogisticsNumber == null) {
        break missingId;
      }

      // Reached only when no check broke out. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityMineOrderSelfRefundDetailsBinding((ConstraintLayout) rootView, clAddress,
          clSalesReturn, clTop, ivAddress, ivIcon, llAddressSales, llWriteLogisticsNumber, rvGoods,
          titleBar, tvAddress, tvAfterSaleCopy, tvAfterSaleNumber, tvCommonTip, tvContent, tvCopy,
          tvExplain, tvMoney, tvName, tvNumber, tvOrderNumber, tvOrderTime, tvPhone, tvReason,
          tvRefundType, tvSku, tvTime, tvWriteLogistics, tvWriteLogisticsNumber);
    }
    // Converts the number held in id to its resource name, for example one ending in id/tv_sku if
    // that lookup failed first. The message then names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
