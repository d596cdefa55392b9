/*
 * Binds the adapter_mine_self_refund_order layout, holding its LinearLayout root and six child
 * views. The inflate methods create the views and pass the root to bind. bind finds each child by
 * id in a fixed order and builds the instance only if all six are present; otherwise it throws
 * with the first missing id's resource name. Fields are final and never reassigned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;

public final class AdapterMineSelfRefundOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is non-null in any constructed instance, because bind
   * checks each lookup before construction.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llAfterSale;

  @NonNull
  public final TextView tvContent;

  /**
   * tvSku is typed OfferTextView, so the lookup in bind casts to that class, and a plain TextView
   * with this id throws ClassCastException.
   */
  @NonNull
  public final OfferTextView tvSku;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTip;

  private AdapterMineSelfRefundOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llAfterSale, @NonNull TextView tvContent,
      @NonNull OfferTextView tvSku, @NonNull TextView tvState, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llAfterSale = llAfterSale;
    this.tvContent = tvContent;
    this.tvSku = tvSku;
    this.tvState = tvState;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineSelfRefundOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so the returned View is the layout root and not
   * parent. Attaching is done separately with addView, and that needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static AdapterMineSelfRefundOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_mine_self_refund_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineSelfRefundOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any failed check breaks out of this block with id set to that view's id. For example, if
    // iv_icon exists but ll_after_sale does not, id is R.id.ll_after_sale and the remaining four
    // lookups are skipped.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_after_sale;
      LinearLayout llAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (llAfterSale == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      OfferTextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind must receive this layout's root and not a child
      // or a view of another type.
      return new AdapterMineSelfRefundOrderBinding((LinearLayout) rootView, ivIcon, llAfterSale,
          tvContent, tvSku, tvState, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
