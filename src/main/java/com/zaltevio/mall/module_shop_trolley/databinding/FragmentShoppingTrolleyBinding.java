/*
 * Binds the shopping-trolley fragment layout, a ConstraintLayout root whose views include a
 * SmartRefreshLayout with a MaterialHeader, a RecyclerView, a select-all checkbox and several
 * containers for the top bar, bottom bar, total, delete action and empty state. inflate builds the
 * tree and bind resolves fourteen required views by ID, in the order the fields are declared,
 * storing each in a public final field. A missing view stops the lookups and raises a
 * NullPointerException naming that ID. Otherwise one binding object exposes every view, plus the
 * root through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_shop_trolley.R;
import com.zaltevio.mall.tool.drawable.widget.OfferCheckBox;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShoppingTrolleyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OfferCheckBox cbSelect;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final OfferTextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final OfferTextView tvSettleAccounts;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private FragmentShoppingTrolleyBinding(@NonNull ConstraintLayout rootView,
      @NonNull OfferCheckBox cbSelect, @NonNull MaterialHeader header, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDelete, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llMoney, @NonNull LinearLayout llTop, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull OfferTextView tvDelete,
      @NonNull TextView tvEdit, @NonNull TextView tvMoney,
      @NonNull OfferTextView tvSettleAccounts) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.header = header;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.llDelete = llDelete;
    this.llEmpty = llEmpty;
    this.llMoney = llMoney;
    this.llTop = llTop;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvMoney = tvMoney;
    this.tvSettleAccounts = tvSettleAccounts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no parent layout params and stays
   * unattached.
   */
  @NonNull
  public static FragmentShoppingTrolleyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingTrolleyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_shopping_trolley, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingTrolleyBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break, this value identifies the missing view in the
    // exception.
    int id;
    missingId: {
      id = R.id.cb_select;
      // For example, a layout lacking ll_empty passes five lookups (cb_select, header, iv_back,
      // ll_bottom, ll_delete), then breaks and reports ll_empty.
      OfferCheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      OfferTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_money;
      // tv_money is the same ID constant the row binding uses, but each bind searches only its own
      // rootView, so the two lookups do not interfere.
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_settle_accounts;
      // Last lookup; reaching the constructor below means all fourteen views were found.
      OfferTextView tvSettleAccounts = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleAccounts == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentShoppingTrolleyBinding((ConstraintLayout) rootView, cbSelect, header,
          ivBack, llBottom, llDelete, llEmpty, llMoney, llTop, recycler, refreshLayout, tvDelete,
          tvEdit, tvMoney, tvSettleAccounts);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
