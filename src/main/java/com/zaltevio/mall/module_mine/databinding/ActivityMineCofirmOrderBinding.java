/*
 * Inflates the activity_mine_cofirm_order layout and binds its ConstraintLayout root plus sixteen
 * child views. These include a RecyclerView, an EditText and project widgets such as TitleBar and
 * the Offer-prefixed layouts and text view. The inflate overloads create the view tree and
 * delegate to bind, which resolves the ids one after another beneath the root and only then calls
 * the private constructor. A single absent id stops binding with a NullPointerException carrying
 * that id's resource name, so a finished binding holds no null field.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferConstraintLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;

public final class ActivityMineCofirmOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OfferConstraintLayout clAddress;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivArrows;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final OfferLinearLayout llEmptyAddress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final OfferTextView tvSubmit;

  @NonNull
  public final TextView tvTotalFreight;

  /**
   * Only bind calls this constructor, and only once all sixteen lookups have returned non-null
   * views. The fields are final and keep these references for the binding's lifetime.
   */
  private ActivityMineCofirmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull OfferConstraintLayout clAddress, @NonNull EditText etRemark,
      @NonNull ImageView ivAddress, @NonNull ImageView ivArrows, @NonNull LinearLayout llBottom,
      @NonNull OfferLinearLayout llEmptyAddress, @NonNull RecyclerView recycler,
      @NonNull TitleBar titleBar, @NonNull TextView tvAddress, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvPayMoney, @NonNull TextView tvPhone,
      @NonNull TextView tvPrice, @NonNull OfferTextView tvSubmit,
      @NonNull TextView tvTotalFreight) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.etRemark = etRemark;
    this.ivAddress = ivAddress;
    this.ivArrows = ivArrows;
    this.llBottom = llBottom;
    this.llEmptyAddress = llEmptyAddress;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPayMoney = tvPayMoney;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvSubmit = tvSubmit;
    this.tvTotalFreight = tvTotalFreight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCofirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller must place getRoot into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCofirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become params for that parent type.
    // false keeps inflate from returning the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_mine_cofirm_order, parent, false);
    // Attaching happens here, after inflation, so bind below still receives the layout root. A
    // caller that passes true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCofirmOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, from cl_address to tv_total_freight, and the first null
    // one leaves this labeled block with id still naming it.
    missingId: {
      id = R.id.cl_address;
      // findChildViewById is generic, so the result is cast to OfferConstraintLayout on
      // assignment. An id that resolves to another view class throws ClassCastException rather
      // than reaching the null check.
      OfferConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_arrows;
      ImageView ivArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivArrows == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_empty_address;
      OfferLinearLayout llEmptyAddress = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyAddress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      OfferTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_total_freight;
      TextView tvTotalFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFreight == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a ConstraintLayout or this cast
      // fails.
      return new ActivityMineCofirmOrderBinding((ConstraintLayout) rootView, clAddress, etRemark,
          ivAddress, ivArrows, llBottom, llEmptyAddress, recycler, titleBar, tvAddress, tvMoney,
          tvName, tvPayMoney, tvPhone, tvPrice, tvSubmit, tvTotalFreight);
    }
    // For example, if the first nine views are present but tv_money is missing, id equals
    // R.id.tv_money and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
