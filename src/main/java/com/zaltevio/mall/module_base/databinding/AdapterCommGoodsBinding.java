/*
 * Gives typed access to the seven views of adapter_comm_goods. inflate builds the layout without
 * attaching it, optionally adds it to the parent, and passes the root to bind. bind looks up each
 * id in a fixed order and stops at the first one that is absent. Only when all seven are found
 * does it cast the root and build the binding, whose fields are final. tvName is typed as the
 * project's TagTextView, so the layout must use that class for tv_name.
 */
package com.zaltevio.mall.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_base.R;
import com.zaltevio.mall.module_base.custom_view.TagTextView;

/**
 * Binds R.layout.adapter_comm_goods, one goods cell: cover image, tagged name, prices, sales and
 * the commission row.
 */
public final class AdapterCommGoodsBinding implements ViewBinding {
  /**
   * rootView is private and reached only through getRoot. Its LinearLayout type means callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llCommission;

  @NonNull
  public final TextView tvCommissionAmount;

  @NonNull
  public final TextView tvLowestCouponPrice;

  @NonNull
  public final TagTextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  private AdapterCommGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llCommission, @NonNull TextView tvCommissionAmount,
      @NonNull TextView tvLowestCouponPrice, @NonNull TagTextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llCommission = llCommission;
    this.tvCommissionAmount = tvCommissionAmount;
    this.tvLowestCouponPrice = tvLowestCouponPrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is returned detached and without parent
   * layout params.
   */
  @NonNull
  public static AdapterCommGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params. With attachToParent true, parent must not be null,
   * since the inflated root is added to it by hand.
   */
  @NonNull
  public static AdapterCommGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done below with addView, so bind still
    // receives the inflated root.
    View root = inflater.inflate(R.layout.adapter_comm_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child, and ClassCastException when the
   * root is not a LinearLayout.
   */
  @NonNull
  public static AdapterCommGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The order runs from iv_image to tv_sales. For example, if only tv_price were absent, the
      // five ids before it are found and the error names tv_price; tv_sales is never looked up.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_commission;
      LinearLayout llCommission = ViewBindings.findChildViewById(rootView, id);
      if (llCommission == null) {
        break missingId;
      }

      id = R.id.tv_commission_amount;
      TextView tvCommissionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionAmount == null) {
        break missingId;
      }

      id = R.id.tv_lowest_coupon_price;
      TextView tvLowestCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // A plain TextView under tv_name would fail here with ClassCastException, because
      // findChildViewById's result is assigned to TagTextView.
      TagTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      // Reached only when all seven views were found, so the root cast and the construction happen
      // together here.
      return new AdapterCommGoodsBinding((LinearLayout) rootView, ivImage, llCommission,
          tvCommissionAmount, tvLowestCouponPrice, tvName, tvPrice, tvSales);
    }
    // Reached only through a break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
