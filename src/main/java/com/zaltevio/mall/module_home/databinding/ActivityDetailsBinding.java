/*
 * Binds the activity_details layout. Either inflate overload builds the view tree and passes its
 * root to bind, which resolves each required id beneath a ConstraintLayout root. bind then returns
 * an instance whose public final fields point at those views. The first lookup that fails stops
 * the process and reports that id by resource name, so a binding either holds every view or is
 * never created. Nothing is cached across instances, so each call creates a new binding for its
 * own tree.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_base.custom_view.TagTextView;
import com.zaltevio.mall.module_home.R;
import com.zaltevio.mall.tool.drawable.widget.OfferConstraintLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zk.banner.Banner;

public final class ActivityDetailsBinding implements ViewBinding {
  /**
   * The root here is a ConstraintLayout, unlike the LinearLayout root of the classify-details
   * binding; getRoot returns this exact object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate view from rootView: a FrameLayout found by id beneath the ConstraintLayout root,
   * not the root itself.
   */
  @NonNull
  public final FrameLayout activityMain;

  @NonNull
  public final Banner banner;

  @NonNull
  public final OfferConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final OfferLinearLayout llCommission;

  @NonNull
  public final LinearLayout llCopyLink;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final OfferConstraintLayout llPlaceOrder;

  /**
   * Also a descendant rather than the root, since rootView is a ConstraintLayout and this is a
   * LinearLayout looked up by id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final OfferConstraintLayout llShare;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TagTextView tvContent;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponDate;

  @NonNull
  public final TextView tvDiscountCoupon;

  @NonNull
  public final TextView tvGetCoupon;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOldMoney;

  @NonNull
  public final TextView tvReturnMoney;

  @NonNull
  public final TextView tvShareMoney;

  @NonNull
  public final TextView tvSharingMakes;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final OfferTextView tvType;

  @NonNull
  public final TextView tvUnlockMoney;

  private ActivityDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout activityMain, @NonNull Banner banner,
      @NonNull OfferConstraintLayout clCoupon, @NonNull ConstraintLayout clTop,
      @NonNull MaterialHeader header, @NonNull ImageView ivBack, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivMore, @NonNull LinearLayout llBack, @NonNull LinearLayout llBottom,
      @NonNull OfferLinearLayout llCommission, @NonNull LinearLayout llCopyLink,
      @NonNull LinearLayout llMoney, @NonNull OfferConstraintLayout llPlaceOrder,
      @NonNull LinearLayout llRoot, @NonNull OfferConstraintLayout llShare,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresh,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull TextView tvCommission, @NonNull TagTextView tvContent, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponDate, @NonNull TextView tvDiscountCoupon,
      @NonNull TextView tvGetCoupon, @NonNull TextView tvMoney, @NonNull TextView tvNumber,
      @NonNull TextView tvOldMoney, @NonNull TextView tvReturnMoney, @NonNull TextView tvShareMoney,
      @NonNull TextView tvSharingMakes, @NonNull TextView tvShopName, @NonNull OfferTextView tvType,
      @NonNull TextView tvUnlockMoney) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.banner = banner;
    this.clCoupon = clCoupon;
    this.clTop = clTop;
    this.header = header;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivMore = ivMore;
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.llCommission = llCommission;
    this.llCopyLink = llCopyLink;
    this.llMoney = llMoney;
    this.llPlaceOrder = llPlaceOrder;
    this.llRoot = llRoot;
    this.llShare = llShare;
    this.recycler = recycler;
    this.refresh = refresh;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvCommission = tvCommission;
    this.tvContent = tvContent;
    this.tvCoupon = tvCoupon;
    this.tvCouponDate = tvCouponDate;
    this.tvDiscountCoupon = tvDiscountCoupon;
    this.tvGetCoupon = tvGetCoupon;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
    this.tvOldMoney = tvOldMoney;
    this.tvReturnMoney = tvReturnMoney;
    this.tvShareMoney = tvShareMoney;
    this.tvSharingMakes = tvSharingMakes;
    this.tvShopName = tvShopName;
    this.tvType = tvType;
    this.tvUnlockMoney = tvUnlockMoney;
  }

  /**
   * Returns the ConstraintLayout passed to bind, the view a caller places on screen or in a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root's layout_
   * attributes have no container to apply to.
   */
  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout resource is fixed; callers choose only the parent and whether the tree is attached
   * now.
   */
  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. inflate therefore returns the layout's own
    // root instead of parent, and bind receives the ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    // If attachToParent is true with a null parent, addView throws NullPointerException and no
    // binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a view tree containing all the ids below. It serves views inflated by the two overloads
   * above as well as views inflated by other code.
   */
  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // This order decides which id is named when several are absent, because each break leaves id
      // set to the id just tried. For example, if activity_main and banner resolve but cl_coupon
      // does not, the message names cl_coupon.
      id = R.id.activity_main;
      FrameLayout activityMain = ViewBindings.findChildViewById(rootView, id);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_coupon;
      OfferConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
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

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_commission;
      // The variable's type picks the result type. A view with this id that is not an
      // OfferLinearLayout fails with ClassCastException at this assignment, not with the
      // missing-view message; the same holds for every typed lookup, such as TagTextView at
      // tv_content.
      OfferLinearLayout llCommission = ViewBindings.findChildViewById(rootView, id);
      if (llCommission == null) {
        break missingId;
      }

      id = R.id.ll_copy_link;
      LinearLayout llCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (llCopyLink == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_place_order;
      OfferConstraintLayout llPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceOrder == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_share;
      OfferConstraintLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TagTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_date;
      TextView tvCouponDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDate == null) {
        break missingId;
      }

      id = R.id.tv_discount_coupon;
      TextView tvDiscountCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCoupon == null) {
        break missingId;
      }

      id = R.id.tv_get_coupon;
      TextView tvGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoupon == null) {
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

      id = R.id.tv_old_money;
      TextView tvOldMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOldMoney == null) {
        break missingId;
      }

      id = R.id.tv_return_money;
      TextView tvReturnMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnMoney == null) {
        break missingId;
      }

      id = R.id.tv_share_money;
      TextView tvShareMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMoney == null) {
        break missingId;
      }

      id = R.id.tv_sharing_makes;
      TextView tvSharingMakes = ViewBindings.findChildViewById(rootView, id);
      if (tvSharingMakes == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      OfferTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Last lookup. Once it passes, control falls through to construction and never reaches the
      // throw below.
      id = R.id.tv_unlock_money;
      TextView tvUnlockMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockMoney == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two of the same type,
      // such as two TextViews, still compiles but wires fields to the wrong views. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityDetailsBinding((ConstraintLayout) rootView, activityMain, banner, clCoupon,
          clTop, header, ivBack, ivEmpty, ivMore, llBack, llBottom, llCommission, llCopyLink,
          llMoney, llPlaceOrder, llRoot, llShare, recycler, refresh, scrollView, toolbar,
          tvCommission, tvContent, tvCoupon, tvCouponDate, tvDiscountCoupon, tvGetCoupon, tvMoney,
          tvNumber, tvOldMoney, tvReturnMoney, tvShareMoney, tvSharingMakes, tvShopName, tvType,
          tvUnlockMoney);
    }
    // Reached only by a break, so id is always a real R.id value and getResourceName returns its
    // full package:type/entry name. For example, the name ends in id/tv_unlock_money when that
    // view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException naming the id at bind time, rather than a null field
    // found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
