/*
 * Binds the base_dialog_shop layout, whose root is a LinearLayout, to a holder that exposes twenty
 * of its descendants as final fields. Either inflate overload builds the view tree without
 * attaching it, adds it to the parent only when asked, and then passes the root to bind. bind
 * looks up each child by id in a fixed order and builds the holder only after every lookup has
 * succeeded. The first failed lookup stops the chain and throws NullPointerException with that
 * id's resource name, so a caller gets either a complete binding or an exception, never a partly
 * filled one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_base.R;
import com.zaltevio.mall.tool.drawable.widget.OfferImageView;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;

/**
 * The constructor is private, so instances come only from bind, and every field is final and
 * assigned exactly once from views that bind has already checked for null.
 */
public final class BaseDialogShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OfferImageView ivAdd;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final OfferImageView ivSubtract;

  @NonNull
  public final OfferLinearLayout llAdd;

  @NonNull
  public final LinearLayout llBuyShop;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final OfferLinearLayout llSubtract;

  /**
   * The layout's only list view; nothing in this class sets its adapter or layout manager, so the
   * caller must attach them before it shows items.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final OfferTextView tvAdd;

  @NonNull
  public final OfferTextView tvAddShop;

  @NonNull
  public final OfferTextView tvBuy;

  @NonNull
  public final OfferTextView tvConfirm;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberTip;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Receives views that bind has already resolved, in the same order as the fields, and performs
   * no checks of its own.
   */
  private BaseDialogShopBinding(@NonNull LinearLayout rootView, @NonNull OfferImageView ivAdd,
      @NonNull ImageView ivIcon, @NonNull OfferImageView ivSubtract,
      @NonNull OfferLinearLayout llAdd, @NonNull LinearLayout llBuyShop,
      @NonNull LinearLayout llConfirm, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llNumber, @NonNull OfferLinearLayout llSubtract,
      @NonNull RecyclerView recycler, @NonNull OfferTextView tvAdd, @NonNull OfferTextView tvAddShop,
      @NonNull OfferTextView tvBuy, @NonNull OfferTextView tvConfirm, @NonNull TextView tvMoney,
      @NonNull TextView tvNumber, @NonNull TextView tvNumberTip, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvSpecification, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivIcon = ivIcon;
    this.ivSubtract = ivSubtract;
    this.llAdd = llAdd;
    this.llBuyShop = llBuyShop;
    this.llConfirm = llConfirm;
    this.llDelete = llDelete;
    this.llNumber = llNumber;
    this.llSubtract = llSubtract;
    this.recycler = recycler;
    this.tvAdd = tvAdd;
    this.tvAddShop = tvAddShop;
    this.tvBuy = tvBuy;
    this.tvConfirm = tvConfirm;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
    this.tvNumberTip = tvNumberTip;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSpecification = tvSpecification;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's XML layout params are not
   * resolved against any container and the view is left detached.
   */
  @NonNull
  public static BaseDialogShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the addView
    // below does any attaching; attachToParent true therefore needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.base_dialog_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogShopBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each step writes id before its lookup, so after a break id holds exactly the failing id. For
    // example, if iv_add and iv_icon exist but iv_subtract does not, the block exits with id equal
    // to R.id.iv_subtract and the remaining seventeen lookups never run.
    missingId: {
      id = R.id.iv_add;
      // findChildViewById searches the descendants of rootView but not rootView itself. Assigning
      // the result to a typed local casts it, so a view with this id but a different class throws
      // ClassCastException here instead of breaking out.
      OfferImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_subtract;
      OfferImageView ivSubtract = ViewBindings.findChildViewById(rootView, id);
      if (ivSubtract == null) {
        break missingId;
      }

      id = R.id.ll_add;
      OfferLinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_buy_shop;
      LinearLayout llBuyShop = ViewBindings.findChildViewById(rootView, id);
      if (llBuyShop == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_subtract;
      OfferLinearLayout llSubtract = ViewBindings.findChildViewById(rootView, id);
      if (llSubtract == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_add;
      OfferTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_shop;
      OfferTextView tvAddShop = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShop == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      OfferTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      OfferTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_tip;
      TextView tvNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTip == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_specification;
      TextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // This line is reached only after all twenty lookups succeed; the cast throws
      // ClassCastException if the root passed to bind is not a LinearLayout.
      return new BaseDialogShopBinding((LinearLayout) rootView, ivAdd, ivIcon, ivSubtract, llAdd,
          llBuyShop, llConfirm, llDelete, llNumber, llSubtract, recycler, tvAdd, tvAddShop, tvBuy,
          tvConfirm, tvMoney, tvNumber, tvNumberTip, tvOriginalPrice, tvSpecification, tvSymbol);
    }
    // getResourceName turns the int id into a package:type/entry string for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
