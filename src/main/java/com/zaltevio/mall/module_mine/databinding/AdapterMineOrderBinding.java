/*
 * Gives typed access to the views of the adapter_mine_order layout. Its root is an
 * OfferConstraintLayout holding thirteen required children: images, text fields and a divider
 * view. inflate builds the tree and forwards the root to bind, which finds each child by ID in a
 * fixed order and builds the binding only when all thirteen exist. The first missing ID ends the
 * lookup with a NullPointerException that names it. Every field of a returned binding is therefore
 * non-null and never reassigned.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferConstraintLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferImageView;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;

/**
 * 订单
 * */
public final class AdapterMineOrderBinding implements ViewBinding {

  /**
   * Held as OfferConstraintLayout because bind casts the root view to that type. A layout whose
   * root is another class fails there with ClassCastException.
   */
  @NonNull
  private final OfferConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final OfferImageView ivMore;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvEstimate;

  @NonNull
  public final OfferTextView tvLabelOrder;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayMonth;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final OfferTextView tvType;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout declares under
   * view_line.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which checks every one of these thirteen references
   * before calling it.
   */
  private AdapterMineOrderBinding(@NonNull OfferConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull OfferImageView ivMore, @NonNull TextView tvCommission,
      @NonNull TextView tvEstimate, @NonNull OfferTextView tvLabelOrder, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderTime,
      @NonNull TextView tvPayMonth, @NonNull TextView tvPayment, @NonNull OfferTextView tvType,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.tvCommission = tvCommission;
    this.tvEstimate = tvEstimate;
    this.tvLabelOrder = tvLabelOrder;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTime = tvOrderTime;
    this.tvPayMonth = tvPayMonth;
    this.tvPayment = tvPayment;
    this.tvType = tvType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public OfferConstraintLayout getRoot() {
    // The narrowed return type lets callers use OfferConstraintLayout members on the root without
    // casting.
    return rootView;
  }

  @NonNull
  public static AdapterMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-generated LayoutParams and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row root itself rather than parent; the
    // explicit addView below then attaches it. parent may be null only when attachToParent is
    // false, since addView is called on it otherwise.
    View root = inflater.inflate(R.layout.adapter_mine_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block skips the constructor and reaches the exception, with id left at
    // the lookup that failed.
    missingId: {
      // Lookups run in this order and stop at the first gap. For example, if tv_money and tv_name
      // are both missing, the five earlier lookups succeed and only tv_money is reported.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      OfferImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_estimate;
      TextView tvEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimate == null) {
        break missingId;
      }

      id = R.id.tv_label_order;
      OfferTextView tvLabelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOrder == null) {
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

      id = R.id.tv_pay_month;
      TextView tvPayMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMonth == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_type;
      OfferTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The last lookup. Passing it means all thirteen views were found.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast happens only here, after every child exists, so a missing child is reported
      // before a wrong root type would be.
      return new AdapterMineOrderBinding((OfferConstraintLayout) rootView, ivIcon, ivMore,
          tvCommission, tvEstimate, tvLabelOrder, tvMoney, tvName, tvOrderNumber, tvOrderTime,
          tvPayMonth, tvPayment, tvType, viewLine);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
