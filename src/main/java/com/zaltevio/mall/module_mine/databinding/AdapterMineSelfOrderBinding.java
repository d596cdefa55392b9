/*
 * Holds direct references to the twenty views of the adapter_mine_self_order layout, so callers
 * can reach them without repeated lookups. Callers either use an inflate method, which inflates
 * the layout and passes the new root to bind, or call bind directly on a view inflated elsewhere.
 * bind looks up each required child by id in a fixed order. It builds an instance only when all
 * nineteen children are found, and otherwise throws an error naming the first missing id. Every
 * field is final and set once by the private constructor, so an instance stays tied to one view
 * tree.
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
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing which
 * concrete layout it holds.
 */
public final class AdapterMineSelfOrderBinding implements ViewBinding {
  /**
   * The layout's top-level view is kept private and exposed only through getRoot, which narrows
   * the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is non-null in any constructed instance, because bind creates the
   * object only after every lookup has succeeded, so callers need no null checks.
   */
  @NonNull
  public final LinearLayout llAfterSale;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LinearLayout llObligation;

  @NonNull
  public final LinearLayout llObligationTime;

  @NonNull
  public final LinearLayout llReceiving;

  @NonNull
  public final LinearLayout llSendGoods;

  /**
   * The list is only looked up here; this class sets no adapter or layout manager on it, so it
   * shows nothing until the caller does so.
   */
  @NonNull
  public final RecyclerView rvGoods;

  /**
   * Fields typed OfferTextView use the same id lookup as plain views; if the view with that id is
   * of another class, the assignment in bind throws ClassCastException instead of yielding null.
   */
  @NonNull
  public final OfferTextView tvAgainOrder;

  @NonNull
  public final OfferTextView tvCancelOrder;

  @NonNull
  public final OfferTextView tvCheckLogistics;

  @NonNull
  public final OfferTextView tvCompleteCheckLogistics;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final OfferTextView tvOrderDelivery;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final OfferTextView tvPayOrder;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalFreight;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that every
   * argument is non-null.
   */
  private AdapterMineSelfOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAfterSale, @NonNull LinearLayout llComplete,
      @NonNull LinearLayout llObligation, @NonNull LinearLayout llObligationTime,
      @NonNull LinearLayout llReceiving, @NonNull LinearLayout llSendGoods,
      @NonNull RecyclerView rvGoods, @NonNull OfferTextView tvAgainOrder,
      @NonNull OfferTextView tvCancelOrder, @NonNull OfferTextView tvCheckLogistics,
      @NonNull OfferTextView tvCompleteCheckLogistics, @NonNull TextView tvNumber,
      @NonNull OfferTextView tvOrderDelivery, @NonNull TextView tvPayMoney,
      @NonNull OfferTextView tvPayOrder, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull TextView tvTotalFreight, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.llAfterSale = llAfterSale;
    this.llComplete = llComplete;
    this.llObligation = llObligation;
    this.llObligationTime = llObligationTime;
    this.llReceiving = llReceiving;
    this.llSendGoods = llSendGoods;
    this.rvGoods = rvGoods;
    this.tvAgainOrder = tvAgainOrder;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCheckLogistics = tvCheckLogistics;
    this.tvCompleteCheckLogistics = tvCompleteCheckLogistics;
    this.tvNumber = tvNumber;
    this.tvOrderDelivery = tvOrderDelivery;
    this.tvPayMoney = tvPayMoney;
    this.tvPayOrder = tvPayOrder;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTotalFreight = tvTotalFreight;
    this.tvTotalMoney = tvTotalMoney;
  }

  /**
   * Returns the view that was passed to bind, which is the freshly inflated root when the instance
   * came from inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is never attached and no layout params are generated
   * from a container.
   */
  @NonNull
  public static AdapterMineSelfOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent so the inflater can build layout params from it, but always with attachToRoot
   * false, so inflate returns the layout root and not parent. Attaching is done afterwards with
   * addView, and that requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static AdapterMineSelfOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_mine_self_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, but the root must be a LinearLayout because it is
   * cast before construction; any other root type throws ClassCastException.
   */
  @NonNull
  public static AdapterMineSelfOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The labelled block lets every failed check jump to the single error path below while id
    // still holds the failing id. For example, if ll_after_sale is found but ll_complete is not,
    // the second break leaves id equal to R.id.ll_complete and the message names that view. Later
    // ids are never searched, so only the first missing view is reported.
    missingId: {
      id = R.id.ll_after_sale;
      LinearLayout llAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (llAfterSale == null) {
        break missingId;
      }

      id = R.id.ll_complete;
      LinearLayout llComplete = ViewBindings.findChildViewById(rootView, id);
      if (llComplete == null) {
        break missingId;
      }

      id = R.id.ll_obligation;
      LinearLayout llObligation = ViewBindings.findChildViewById(rootView, id);
      if (llObligation == null) {
        break missingId;
      }

      id = R.id.ll_obligation_time;
      LinearLayout llObligationTime = ViewBindings.findChildViewById(rootView, id);
      if (llObligationTime == null) {
        break missingId;
      }

      id = R.id.ll_receiving;
      LinearLayout llReceiving = ViewBindings.findChildViewById(rootView, id);
      if (llReceiving == null) {
        break missingId;
      }

      id = R.id.ll_send_goods;
      LinearLayout llSendGoods = ViewBindings.findChildViewById(rootView, id);
      if (llSendGoods == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_again_order;
      OfferTextView tvAgainOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainOrder == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      OfferTextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_check_logistics;
      OfferTextView tvCheckLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLogistics == null) {
        break missingId;
      }

      id = R.id.tv_complete_check_logistics;
      OfferTextView tvCompleteCheckLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteCheckLogistics == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_delivery;
      OfferTextView tvOrderDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDelivery == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_order;
      OfferTextView tvPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOrder == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_freight;
      TextView tvTotalFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFreight == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, so the constructor never
      // receives a null argument.
      return new AdapterMineSelfOrderBinding((LinearLayout) rootView, llAfterSale, llComplete,
          llObligation, llObligationTime, llReceiving, llSendGoods, rvGoods, tvAgainOrder,
          tvCancelOrder, tvCheckLogistics, tvCompleteCheckLogistics, tvNumber, tvOrderDelivery,
          tvPayMoney, tvPayOrder, tvState, tvTime, tvTotalFreight, tvTotalMoney);
    }
    // The label and this local can both be named missingId because Java keeps labels and variables
    // in separate namespaces. getResourceName turns the numeric id into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
