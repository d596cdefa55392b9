/*
 * Gives typed access to the 21 child views of the alliance share-details layout under a
 * ConstraintLayout root. Callers get an instance from either inflate overload or from bind
 * directly; inflate only inflates the layout and hands its root to bind. bind fetches each view
 * below that root in a fixed order, stopping at the first absent one with a NullPointerException
 * that names its id, and otherwise passes them all to the private constructor. Nothing changes
 * after construction: every field is final and assigned once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_base.custom_view.TagTextView;
import com.zaltevio.mall.module_home.R;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;

/**
 * Each public field mirrors one view id of the layout, with the field name taken from the id as it
 * stands, for example ll_pyq becomes llPyq.
 */
public final class ActivityHomeAllianceShareDetailsBinding implements ViewBinding {
  /**
   * Kept as a ConstraintLayout because bind casts the root it receives; getRoot returns this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivShareIcon;

  @NonNull
  public final OfferLinearLayout llBottom;

  @NonNull
  public final LinearLayout llCommission;

  @NonNull
  public final LinearLayout llDownloadPic;

  @NonNull
  public final LinearLayout llPyq;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final OfferTextView tvAll;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final OfferTextView tvCopyContent;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSalesVolume;

  @NonNull
  public final TextView tvSelectNumber;

  @NonNull
  public final TagTextView tvShopName;

  @NonNull
  public final TextView tvTicketMoney;

  @NonNull
  public final TextView tvTicketSymbol;

  @NonNull
  public final TextView tvTicketTip;

  private ActivityHomeAllianceShareDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCode, @NonNull ImageView ivShareIcon,
      @NonNull OfferLinearLayout llBottom, @NonNull LinearLayout llCommission,
      @NonNull LinearLayout llDownloadPic, @NonNull LinearLayout llPyq,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llWechat,
      @NonNull RecyclerView recycler, @NonNull TitleBar titleBar, @NonNull OfferTextView tvAll,
      @NonNull TextView tvCommission, @NonNull TextView tvContent,
      @NonNull OfferTextView tvCopyContent, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvSalesVolume, @NonNull TextView tvSelectNumber,
      @NonNull TagTextView tvShopName, @NonNull TextView tvTicketMoney,
      @NonNull TextView tvTicketSymbol, @NonNull TextView tvTicketTip) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivShareIcon = ivShareIcon;
    this.llBottom = llBottom;
    this.llCommission = llCommission;
    this.llDownloadPic = llDownloadPic;
    this.llPyq = llPyq;
    this.llShare = llShare;
    this.llWechat = llWechat;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.tvAll = tvAll;
    this.tvCommission = tvCommission;
    this.tvContent = tvContent;
    this.tvCopyContent = tvCopyContent;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSalesVolume = tvSalesVolume;
    this.tvSelectNumber = tvSelectNumber;
    this.tvShopName = tvShopName;
    this.tvTicketMoney = tvTicketMoney;
    this.tvTicketSymbol = tvTicketSymbol;
    this.tvTicketTip = tvTicketTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeAllianceShareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the result is detached
    // and its root has no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeAllianceShareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the inflater build layout params for the root
    // from parent, yet return the root itself, which bind needs as its starting view.
    View root = inflater.inflate(R.layout.activity_home_alliance_share_details, parent, false);
    if (attachToParent) {
      // addView runs after inflation so the binding still wraps the layout's root; a true flag
      // with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the layout had no tv_content and no tv_ticket_tip, the lookups stop at tv_content,
   * thirteenth of 21, and the exception message carries that name; tv_ticket_tip is never checked.
   */
  @NonNull
  public static ActivityHomeAllianceShareDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_share_icon;
      ImageView ivShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      OfferLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_commission;
      LinearLayout llCommission = ViewBindings.findChildViewById(rootView, id);
      if (llCommission == null) {
        break missingId;
      }

      id = R.id.ll_download_pic;
      LinearLayout llDownloadPic = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadPic == null) {
        break missingId;
      }

      id = R.id.ll_pyq;
      LinearLayout llPyq = ViewBindings.findChildViewById(rootView, id);
      if (llPyq == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The lookup returns whatever view carries this id, and the assignment casts it to TitleBar,
      // so a view of another type under this id fails with a ClassCastException here rather than
      // the missing-view error.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      OfferTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy_content;
      OfferTextView tvCopyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyContent == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_sales_volume;
      TextView tvSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesVolume == null) {
        break missingId;
      }

      id = R.id.tv_select_number;
      TextView tvSelectNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNumber == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TagTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_ticket_money;
      TextView tvTicketMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketMoney == null) {
        break missingId;
      }

      id = R.id.tv_ticket_symbol;
      TextView tvTicketSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketSymbol == null) {
        break missingId;
      }

      id = R.id.tv_ticket_tip;
      TextView tvTicketTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketTip == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityHomeAllianceShareDetailsBinding((ConstraintLayout) rootView, ivCode,
          ivShareIcon, llBottom, llCommission, llDownloadPic, llPyq, llShare, llWechat, recycler,
          titleBar, tvAll, tvCommission, tvContent, tvCopyContent, tvOriginalPrice, tvSalesVolume,
          tvSelectNumber, tvShopName, tvTicketMoney, tvTicketSymbol, tvTicketTip);
    }
    // id still holds the value set before the failed lookup; getResourceName converts it to the
    // full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException leaves no partly built binding behind, as the constructor was never
    // reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
