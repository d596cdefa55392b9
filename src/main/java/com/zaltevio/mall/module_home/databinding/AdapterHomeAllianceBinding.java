/*
 * Gives typed access to the nine required child views of the adapter_home_alliance layout, whose
 * root must be a LinearLayout. inflate builds the tree and passes it to bind. bind finds each
 * child by id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_base.custom_view.TagTextView;
import com.zaltevio.mall.module_base.custom_view.YuanJiaoImageView;
import com.zaltevio.mall.module_home.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;

/**
 * Holds only references; getRoot returns the LinearLayout passed to bind.
 */
public final class AdapterHomeAllianceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a YuanJiaoImageView from module_base; a plain ImageView under iv_image fails the cast
   * in bind.
   */
  @NonNull
  public final YuanJiaoImageView ivImage;

  /**
   * A child found by R.id.ll_root; it is not the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTicket;

  @NonNull
  public final OfferTextView tvCommission;

  @NonNull
  public final TextView tvLowestCouponPrice;

  @NonNull
  public final TagTextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvTicket;

  /**
   * Private, so only bind creates instances, always with every argument found. Five parameters are
   * TextView in a row, so argument order in bind must match exactly.
   */
  private AdapterHomeAllianceBinding(@NonNull LinearLayout rootView,
      @NonNull YuanJiaoImageView ivImage, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llTicket, @NonNull OfferTextView tvCommission,
      @NonNull TextView tvLowestCouponPrice, @NonNull TagTextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvSales, @NonNull TextView tvTicket) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llRoot = llRoot;
    this.llTicket = llTicket;
    this.tvCommission = tvCommission;
    this.tvLowestCouponPrice = tvLowestCouponPrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.tvTicket = tvTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeAllianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeAllianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root rather than parent.
    // parent still shapes its layout params. If attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.adapter_home_alliance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeAllianceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by name.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, the error path names this id.
      id = R.id.iv_image;
      YuanJiaoImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_ticket;
      LinearLayout llTicket = ViewBindings.findChildViewById(rootView, id);
      if (llTicket == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      OfferTextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_lowest_coupon_price;
      TextView tvLowestCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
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

      id = R.id.tv_ticket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      // Runs only after all nine lookups returned non-null. Casting rootView to LinearLayout
      // throws if the layout root is another type.
      return new AdapterHomeAllianceBinding((LinearLayout) rootView, ivImage, llRoot, llTicket,
          tvCommission, tvLowestCouponPrice, tvName, tvPrice, tvSales, tvTicket);
    }
    // Converts the failed id to its resource name for the message; an id unknown to these
    // resources throws Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
