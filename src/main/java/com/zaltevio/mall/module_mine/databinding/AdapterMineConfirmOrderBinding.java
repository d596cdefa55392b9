/*
 * Binds an order line item: a LinearLayout root with a product ImageView, three TextViews and
 * three OfferTextViews. inflate passes the inflated root to bind, which finds the seven children
 * by id in a fixed order and returns the binding only when all of them exist. The first absent one
 * ends the search and is reported by resource name in a NullPointerException.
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

public final class AdapterMineConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Declared as OfferTextView, so the view with this id must be that class, while tvContent,
   * tvMoney and tvNumber only need to be TextViews.
   */
  @NonNull
  public final OfferTextView tvApplySales;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final OfferTextView tvFreight;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final OfferTextView tvSku;

  private AdapterMineConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull OfferTextView tvApplySales,
      @NonNull TextView tvContent, @NonNull OfferTextView tvFreight, @NonNull TextView tvMoney,
      @NonNull TextView tvNumber, @NonNull OfferTextView tvSku) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvApplySales = tvApplySales;
    this.tvContent = tvContent;
    this.tvFreight = tvFreight;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
    this.tvSku = tvSku;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the layout root. A true attachToParent
    // then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.adapter_mine_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineConfirmOrderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_apply_sales;
      // findChildViewById is generic, so the cast to OfferTextView happens at this assignment. A
      // view with this id but of another class throws ClassCastException rather than the
      // missing-view error.
      OfferTextView tvApplySales = ViewBindings.findChildViewById(rootView, id);
      if (tvApplySales == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      OfferTextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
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

      // This is the last check, so reaching the constructor means all seven ids matched a
      // descendant.
      id = R.id.tv_sku;
      OfferTextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      return new AdapterMineConfirmOrderBinding((LinearLayout) rootView, ivIcon, tvApplySales,
          tvContent, tvFreight, tvMoney, tvNumber, tvSku);
    }
    // id here is the first unmatched id, for example R.id.tv_freight when the icon, apply-sales
    // and content views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
