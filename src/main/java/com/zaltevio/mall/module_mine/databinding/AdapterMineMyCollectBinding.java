/*
 * Collects the eight child views of the adapter_mine_my_collect layout, including a selection area
 * and several text and image views, under a LinearLayout root. inflate builds the tree and calls
 * bind. bind looks up each child by ID in the order of the fields and builds the binding only if
 * all of them exist. Otherwise it throws a NullPointerException naming the first missing ID.
 * Custom OfferImageView and OfferTextView types must match the widgets in the layout for the
 * generic lookups to succeed.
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
import com.zaltevio.mall.tool.drawable.widget.OfferImageView;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;

public final class AdapterMineMyCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OfferImageView cbSelect;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A child found by the ll_select ID, separate from the root even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final OfferTextView tvPublishStatus;

  @NonNull
  public final OfferTextView tvSku;

  @NonNull
  public final TextView tvTime;

  private AdapterMineMyCollectBinding(@NonNull LinearLayout rootView,
      @NonNull OfferImageView cbSelect, @NonNull ImageView ivIcon, @NonNull LinearLayout llSelect,
      @NonNull TextView tvContent, @NonNull TextView tvMoney,
      @NonNull OfferTextView tvPublishStatus, @NonNull OfferTextView tvSku,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivIcon = ivIcon;
    this.llSelect = llSelect;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvPublishStatus = tvPublishStatus;
    this.tvSku = tvSku;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate; the addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_mine_my_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineMyCollectBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so a break leaves it pointing at the missing view.
    int id;
    // The first null lookup breaks out of this block; cb_select is checked first and tv_time last,
    // so that order decides which missing view gets reported.
    missingId: {
      id = R.id.cb_select;
      // The generic lookup casts to OfferImageView implicitly, so a different widget under
      // cb_select throws ClassCastException instead of producing a null.
      OfferImageView cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // This searches for a child by ID rather than casting the root, so ll_select must exist
      // below the root.
      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_publish_status;
      OfferTextView tvPublishStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishStatus == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      OfferTextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The constructor runs only when all eight views were found. The root cast requires a
      // LinearLayout.
      return new AdapterMineMyCollectBinding((LinearLayout) rootView, cbSelect, ivIcon, llSelect,
          tvContent, tvMoney, tvPublishStatus, tvSku, tvTime);
    }
    // Turns the numeric ID into its resource name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
