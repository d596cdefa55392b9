/*
 * Holds typed references to the views of the adapter_home_prefecture_bottom_child layout, whose
 * root is a LinearLayout. Callers either inflate the layout through one of the two inflate methods
 * or pass an already inflated view to bind. Both paths end in bind, which looks up six child views
 * by id and hands them to the private constructor. The object keeps only final references, so each
 * instance stays tied to the one view tree it was built from.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_home.R;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;

public final class AdapterHomePrefectureBottomChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final OfferLinearLayout llCommission;

  /**
   * Found by the ll_root id during bind; getRoot returns rootView, not this field.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvPrice;

  private AdapterHomePrefectureBottomChildBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDetails, @NonNull ImageView ivIcon,
      @NonNull OfferLinearLayout llCommission, @NonNull LinearLayout llRoot,
      @NonNull TextView tvCommission, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clDetails = clDetails;
    this.ivIcon = ivIcon;
    this.llCommission = llCommission;
    this.llRoot = llRoot;
    this.tvCommission = tvCommission;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomePrefectureBottomChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomePrefectureBottomChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the layout's own root rather than
    // parent, while a non-null parent still supplies layout params for it; attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.adapter_home_prefecture_bottom_child, parent, false);
    // A true attachToParent needs a non-null parent, because parent is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomePrefectureBottomChildBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so breaking out on the first null leaves id naming
    // that view. For example, if cl_details and iv_icon are found but ll_commission is not, id
    // holds R.id.ll_commission and the last three lookups are skipped.
    missingId: {
      id = R.id.cl_details;
      ConstraintLayout clDetails = ViewBindings.findChildViewById(rootView, id);
      if (clDetails == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_commission;
      OfferLinearLayout llCommission = ViewBindings.findChildViewById(rootView, id);
      if (llCommission == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the inflated root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new AdapterHomePrefectureBottomChildBinding((LinearLayout) rootView, clDetails, ivIcon,
          llCommission, llRoot, tvCommission, tvPrice);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
