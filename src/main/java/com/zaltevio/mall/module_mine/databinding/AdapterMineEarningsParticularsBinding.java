/*
 * Gives typed access to the nine child views of the adapter_mine_earnings_particulars layout,
 * under a LinearLayout root. inflate produces the tree and calls bind. bind resolves every view by
 * ID in declaration order and passes them all to the private constructor. The first ID that does
 * not resolve causes a NullPointerException carrying its resource name, so a partly built binding
 * is never returned.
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

public final class AdapterMineEarningsParticularsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Declared as OfferTextView, so the view with this ID in the layout must be that widget type for
   * the generic lookup to return it without a cast failure.
   */
  @NonNull
  public final OfferTextView tvCircle;

  @NonNull
  public final OfferTextView tvCopy;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPlaceOrderName;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as plain View, so any widget with the view_line ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private AdapterMineEarningsParticularsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull OfferTextView tvCircle, @NonNull OfferTextView tvCopy,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvOrder,
      @NonNull TextView tvPlaceOrderName, @NonNull TextView tvType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCircle = tvCircle;
    this.tvCopy = tvCopy;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvPlaceOrderName = tvPlaceOrderName;
    this.tvType = tvType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineEarningsParticularsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineEarningsParticularsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the layout root, not the parent, is returned and handed
    // to bind; the optional addView needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_mine_earnings_particulars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineEarningsParticularsBinding bind(@NonNull View rootView) {
    // Set before each lookup; after an early break it holds the ID that was not found.
    int id;
    // Each failed lookup exits this block early, so the constructor call at its end runs only when
    // all nine views exist.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      // Assigned without an explicit cast through the generic lookup, so a view of another type
      // under tv_circle would fail with ClassCastException rather than a null.
      OfferTextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      OfferTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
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

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_place_order_name;
      TextView tvPlaceOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOrderName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a LinearLayout.
      return new AdapterMineEarningsParticularsBinding((LinearLayout) rootView, ivIcon, tvCircle,
          tvCopy, tvMoney, tvName, tvOrder, tvPlaceOrderName, tvType, viewLine);
    }
    // Reports the missing view by resource name, for example a name ending in id/tv_order if that
    // view was the first absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
