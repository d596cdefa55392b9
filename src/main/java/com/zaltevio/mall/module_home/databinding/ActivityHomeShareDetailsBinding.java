/*
 * Wraps the activity_home_share_details layout in an object whose public fields hold its child
 * views. Both inflate overloads parse the layout and hand its root to bind. bind looks up every
 * child field by resource ID in a fixed order and calls the private constructor only after all of
 * them are found, so any built instance has every field set. When a lookup returns null, the
 * search stops and bind throws a NullPointerException naming that ID. Nothing is cached, so each
 * inflate or bind call yields a new instance over the view tree it was given.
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

public final class ActivityHomeShareDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot; each public field below refers to a view
   * inside this tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is set once by the constructor from a lookup in bind that
   * was already checked for null, so callers can use it without a null check.
   */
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
  public final TextView tvCopyInvite;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final OfferTextView tvInviteCode;

  @NonNull
  public final TextView tvLink;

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

  /**
   * Private so that instances come only from bind, which supplies every argument after confirming
   * none is null; the constructor only stores references and does no lookups.
   */
  private ActivityHomeShareDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCode, @NonNull ImageView ivShareIcon,
      @NonNull OfferLinearLayout llBottom, @NonNull LinearLayout llCommission,
      @NonNull LinearLayout llDownloadPic, @NonNull LinearLayout llPyq,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llWechat,
      @NonNull RecyclerView recycler, @NonNull TitleBar titleBar, @NonNull OfferTextView tvAll,
      @NonNull TextView tvCommission, @NonNull TextView tvContent,
      @NonNull OfferTextView tvCopyContent, @NonNull TextView tvCopyInvite,
      @NonNull TextView tvCopyLink, @NonNull OfferTextView tvInviteCode, @NonNull TextView tvLink,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvSalesVolume,
      @NonNull TextView tvSelectNumber, @NonNull TagTextView tvShopName,
      @NonNull TextView tvTicketMoney, @NonNull TextView tvTicketSymbol,
      @NonNull TextView tvTicketTip) {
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
    this.tvCopyInvite = tvCopyInvite;
    this.tvCopyLink = tvCopyLink;
    this.tvInviteCode = tvInviteCode;
    this.tvLink = tvLink;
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
    // Returns the same view that was passed to bind, typed as ConstraintLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityHomeShareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeShareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build LayoutParams for the root
    // from the parent's type without adding it yet, so bind receives the bare root in either case.
    View root = inflater.inflate(R.layout.activity_home_share_details, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a caller passing true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeShareDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its ID.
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
      // findChildViewById is generic, so its result is cast on this assignment, here to
      // OfferLinearLayout and likewise for TitleBar and TagTextView below. A view with this ID but
      // of another class therefore throws ClassCastException here instead of being reported as
      // missing.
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

      id = R.id.tv_copy_invite;
      TextView tvCopyInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyInvite == null) {
        break missingId;
      }

      id = R.id.tv_copy_link;
      TextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      OfferTextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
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

      // Reached only when no lookup broke out of the block; the cast requires the layout's top
      // view to be a ConstraintLayout.
      return new ActivityHomeShareDetailsBinding((ConstraintLayout) rootView, ivCode, ivShareIcon,
          llBottom, llCommission, llDownloadPic, llPyq, llShare, llWechat, recycler, titleBar,
          tvAll, tvCommission, tvContent, tvCopyContent, tvCopyInvite, tvCopyLink, tvInviteCode,
          tvLink, tvOriginalPrice, tvSalesVolume, tvSelectNumber, tvShopName, tvTicketMoney,
          tvTicketSymbol, tvTicketTip);
    }
    // Runs only after a break from missingId, with id still holding the ID just looked up;
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so both inflate overloads pass it straight through to their
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
