/*
 * Wraps the adapter_mine_earnings_details_list layout, exposing its date, money and number text
 * views on a LinearLayout root. inflate builds the tree and passes it to bind. bind finds each
 * view by ID in a fixed order, returns a new instance once all are present, and otherwise throws
 * naming the first missing ID.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;

public final class AdapterMineEarningsDetailsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumber;

  private AdapterMineEarningsDetailsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDate, @NonNull TextView tvMoney, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineEarningsDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineEarningsDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, parent must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.adapter_mine_earnings_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineEarningsDetailsListBinding bind(@NonNull View rootView) {
    // Tracks the current ID so the throw after the labeled block can report which lookup returned
    // null.
    int id;
    // A null result at any step breaks here; tv_date is tried first, so a layout lacking both
    // tv_date and tv_money reports tv_date.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      // The root is cast directly, so a non-LinearLayout root raises ClassCastException here
      // rather than the missing-view exception.
      return new AdapterMineEarningsDetailsListBinding((LinearLayout) rootView, tvDate, tvMoney,
          tvNumber);
    }
    // getResourceName turns the last tried ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
