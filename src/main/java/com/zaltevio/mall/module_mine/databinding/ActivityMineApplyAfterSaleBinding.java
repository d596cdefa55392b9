/*
 * Binds the activity_mine_apply_after_sale layout and keeps its twelve child views as final
 * fields: two EditTexts, two OfferLinearLayouts, a RecyclerView, a TitleBar, five TextViews and an
 * OfferTextView. The inflate overloads inflate the layout and pass the root to bind. bind resolves
 * each id in field order and returns the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing view. Reading the inputs, filling the list and
 * handling the submit view are left to the code that uses these fields.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;

/**
 * 申请售后界面 Binding类
 */
public final class ActivityMineApplyAfterSaleBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; it must be a LinearLayout because bind casts to that
   * type.
   */
  private final LinearLayout rootView;

  public final EditText etContent;

  public final EditText etGoodsNumber;

  public final OfferLinearLayout llApplyType;

  public final OfferLinearLayout llCause;

  public final RecyclerView recycler;

  public final TitleBar titleBar;

  public final TextView tvApply;

  public final TextView tvCause;

  public final TextView tvGoodsNumber;

  public final TextView tvMoney;

  public final TextView tvNumber;

  public final OfferTextView tvSubmit;

  /**
   * Takes the views in the same order bind looks them up, and assigns them without checks since
   * bind has already rejected any null.
   */
  private ActivityMineApplyAfterSaleBinding(LinearLayout rootView,
      EditText etContent, EditText etGoodsNumber,
      OfferLinearLayout llApplyType, OfferLinearLayout llCause,
      RecyclerView recycler, TitleBar titleBar, TextView tvApply,
      TextView tvCause, TextView tvGoodsNumber, TextView tvMoney,
      TextView tvNumber, OfferTextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etGoodsNumber = etGoodsNumber;
    this.llApplyType = llApplyType;
    this.llCause = llCause;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.tvApply = tvApply;
    this.tvCause = tvCause;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
    this.tvSubmit = tvSubmit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMineApplyAfterSaleBinding inflate(LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static ActivityMineApplyAfterSaleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes the inflater return the new root rather than parent, so bind
    // always searches the layout's own tree.
    View root = inflater.inflate(R.layout.activity_mine_apply_after_sale, parent, false);
    if (attachToParent) {
      // Manual attach; this requires a non-null parent, and it runs before bind, so the root is
      // added even when bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMineApplyAfterSaleBinding bind(View rootView) {
    int id;
    // Each lookup writes id first, so when a null breaks out of this block, id names that view;
    // et_content is checked first and is reported ahead of any later gap.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_goods_number;
      EditText etGoodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsNumber == null) {
        break missingId;
      }

      id = R.id.ll_apply_type;
      OfferLinearLayout llApplyType = ViewBindings.findChildViewById(rootView, id);
      if (llApplyType == null) {
        break missingId;
      }

      id = R.id.ll_cause;
      OfferLinearLayout llCause = ViewBindings.findChildViewById(rootView, id);
      if (llCause == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The RecyclerView is only located here; its adapter and layout manager must be set by the
      // code that uses this binding.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_cause;
      TextView tvCause = ViewBindings.findChildViewById(rootView, id);
      if (tvCause == null) {
        break missingId;
      }

      id = R.id.tv_goods_number;
      TextView tvGoodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNumber == null) {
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

      id = R.id.tv_submit;
      // tvSubmit is an OfferTextView while the other text fields are plain TextViews, so the view
      // under tv_submit in the layout must be of that type.
      OfferTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Same-typed arguments sit next to each other here (two EditTexts, two OfferLinearLayouts,
      // five TextViews), so their order must match the constructor exactly or the fields refer to
      // the wrong views.
      return new ActivityMineApplyAfterSaleBinding((LinearLayout) rootView, etContent, etGoodsNumber,
          llApplyType, llCause, recycler, titleBar, tvApply, tvCause, tvGoodsNumber, tvMoney,
          tvNumber, tvSubmit);
    }
    // Reached only by a break, with id set to the failed lookup; getResourceName gives its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
