/*
 * Binds the row layout of the shopping-trolley list, whose root is a SwipeMenuLayout from the
 * swipe-menu library. inflate creates the row view and delegates to bind, which looks up fourteen
 * required child views in a fixed order and stores them in public final fields for the list code
 * to read. If any lookup fails, bind stops at that view and throws a NullPointerException carrying
 * its resource name, so it never returns a partly filled binding.
 */
package com.zaltevio.mall.module_shop_trolley.databinding;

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

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zaltevio.mall.module_shop_trolley.R;
import com.zaltevio.mall.tool.drawable.widget.OfferImageView;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;

public final class AdapterShoppingTrolleyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the SwipeMenuLayout type so its own
   * methods are available without a cast.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final OfferImageView ivAdd;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final OfferImageView ivSelect;

  @NonNull
  public final OfferImageView ivSubtract;

  @NonNull
  public final OfferLinearLayout llAdd;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final OfferLinearLayout llSku;

  @NonNull
  public final OfferLinearLayout llSubtract;

  @NonNull
  public final TextView tvClickDelete;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final OfferTextView tvSupportValue;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private AdapterShoppingTrolleyBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull OfferImageView ivAdd, @NonNull ImageView ivIcon, @NonNull OfferImageView ivSelect,
      @NonNull OfferImageView ivSubtract, @NonNull OfferLinearLayout llAdd,
      @NonNull LinearLayout llSelect, @NonNull OfferLinearLayout llSku,
      @NonNull OfferLinearLayout llSubtract, @NonNull TextView tvClickDelete,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvSku, @NonNull OfferTextView tvSupportValue) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.ivSubtract = ivSubtract;
    this.llAdd = llAdd;
    this.llSelect = llSelect;
    this.llSku = llSku;
    this.llSubtract = llSubtract;
    this.tvClickDelete = tvClickDelete;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSku = tvSku;
    this.tvSupportValue = tvSupportValue;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no parent layout params and stays
   * unattached.
   */
  @NonNull
  public static AdapterShoppingTrolleyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShoppingTrolleyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens by hand below, never inside
    // the inflater.
    View root = inflater.inflate(R.layout.adapter_shopping_trolley, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShoppingTrolleyBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up; the value left when the labeled block breaks is
    // the one reported as missing.
    int id;
    missingId: {
      id = R.id.iv_add;
      // findChildViewById searches rootView's descendants. Lookups follow the field order, so a
      // row missing only tv_sku fails after twelve successful lookups and reports tv_sku.
      OfferImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      OfferImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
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

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_sku;
      OfferLinearLayout llSku = ViewBindings.findChildViewById(rootView, id);
      if (llSku == null) {
        break missingId;
      }

      id = R.id.ll_subtract;
      OfferLinearLayout llSubtract = ViewBindings.findChildViewById(rootView, id);
      if (llSubtract == null) {
        break missingId;
      }

      id = R.id.tv_click_delete;
      TextView tvClickDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvClickDelete == null) {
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

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_support_value;
      // Last lookup; reaching the constructor below means all fourteen views were found.
      OfferTextView tvSupportValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a SwipeMenuLayout; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new AdapterShoppingTrolleyBinding((SwipeMenuLayout) rootView, ivAdd, ivIcon, ivSelect,
          ivSubtract, llAdd, llSelect, llSku, llSubtract, tvClickDelete, tvMoney, tvName, tvNumber,
          tvSku, tvSupportValue);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
