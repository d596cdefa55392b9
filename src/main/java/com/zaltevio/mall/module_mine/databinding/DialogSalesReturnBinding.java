/*
 * Binds the dialog_sales_return layout, exposing five child views under a LinearLayout root: a
 * TextView and an EditText under et_ ids, an OfferLinearLayout, and two OfferTextViews. inflate
 * builds the layout and calls bind. bind looks the five up by id in field order, throws a
 * NullPointerException naming the first one missing, and otherwise passes them all to the private
 * constructor.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;

public final class DialogSalesReturnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView despite the et prefix, so text-editing methods of EditText are not available on
   * it without a cast; the view at et_cargo_tracking_name only has to be some TextView.
   */
  @NonNull
  public final TextView etCargoTrackingName;

  /**
   * Typed EditText, so the view at et_cargo_tracking_number must be an EditText or subclass for
   * bind to succeed.
   */
  @NonNull
  public final EditText etCargoTrackingNumber;

  @NonNull
  public final OfferLinearLayout llCargoTrackingName;

  @NonNull
  public final OfferTextView tvCancel;

  @NonNull
  public final OfferTextView tvConfirm;

  private DialogSalesReturnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etCargoTrackingName, @NonNull EditText etCargoTrackingNumber,
      @NonNull OfferLinearLayout llCargoTrackingName, @NonNull OfferTextView tvCancel,
      @NonNull OfferTextView tvConfirm) {
    this.rootView = rootView;
    this.etCargoTrackingName = etCargoTrackingName;
    this.etCargoTrackingNumber = etCargoTrackingNumber;
    this.llCargoTrackingName = llCargoTrackingName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSalesReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSalesReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, reaches bind; a non-null parent
    // is required when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sales_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast before the constructor throws a
   * ClassCastException.
   */
  @NonNull
  public static DialogSalesReturnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the first missing view, and no later
    // view is looked up.
    missingId: {
      id = R.id.et_cargo_tracking_name;
      TextView etCargoTrackingName = ViewBindings.findChildViewById(rootView, id);
      if (etCargoTrackingName == null) {
        break missingId;
      }

      id = R.id.et_cargo_tracking_number;
      EditText etCargoTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCargoTrackingNumber == null) {
        break missingId;
      }

      id = R.id.ll_cargo_tracking_name;
      OfferLinearLayout llCargoTrackingName = ViewBindings.findChildViewById(rootView, id);
      if (llCargoTrackingName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      OfferTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      OfferTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogSalesReturnBinding((LinearLayout) rootView, etCargoTrackingName,
          etCargoTrackingNumber, llCargoTrackingName, tvCancel, tvConfirm);
    }
    // Example: if tv_confirm is absent, the first four lookups succeed, the fifth breaks with id
    // equal to R.id.tv_confirm, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
