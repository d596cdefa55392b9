/*
 * Gives typed access to the views of the activity_self_details layout, so callers can reach them
 * without repeated findViewById calls. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind looks up each required child by id in a fixed order and hands
 * them all to the private constructor. Code that already holds an inflated tree can call bind
 * directly. If any child is absent, bind throws rather than returning a partly filled binding, so
 * every public field of a returned instance is non-null. The root must be a ConstraintLayout,
 * because bind casts it to that type.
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
import com.zaltevio.mall.tool.drawable.widget.OfferImageView;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zk.banner.Banner;

/**
 * Implements ViewBinding so code written against that interface can call getRoot. An instance only
 * stores references and has no behaviour of its own.
 */
public final class ActivitySelfDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the view that bind received, cast to
   * ConstraintLayout, not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor from the bind lookup with the matching id,
   * for example activityMain from R.id.activity_main. Being final, none can be reassigned after
   * construction.
   */
  @NonNull
  public final FrameLayout activityMain;

  @NonNull
  public final Banner banner;

  /**
   * Declared as OfferConstraintLayout, so the view found for R.id.cl_place_order must be of that
   * class. A view of another class fails with a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final OfferConstraintLayout clPlaceOrder;

  @NonNull
  public final OfferConstraintLayout clShareMoney;

  /**
   * A child found by R.id.cl_top, separate from the root ConstraintLayout held in rootView.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final OfferImageView ivCollect;

  @NonNull
  public final OfferImageView ivCommissionService;

  @NonNull
  public final ImageView ivDetailsShop;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final OfferImageView ivService;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBottomAdd;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final OfferLinearLayout llCommission;

  @NonNull
  public final LinearLayout llCommissionBottom;

  @NonNull
  public final LinearLayout llCommissionService;

  /**
   * A LinearLayout child found by R.id.ll_root, not this binding's root. getRoot returns rootView
   * instead.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llRootBottom;

  @NonNull
  public final LinearLayout llSelfShare;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OfferTextView tvAddShop;

  @NonNull
  public final OfferTextView tvBuy;

  @NonNull
  public final TagTextView tvContent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOldMoney;

  @NonNull
  public final TextView tvPlaceOrderMoney;

  @NonNull
  public final TextView tvReturnMoney;

  @NonNull
  public final TextView tvShareMoney;

  @NonNull
  public final TextView tvSharingMakes;

  @NonNull
  public final TextView tvUnlockMoney;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter.
   * The parameter order must match the argument order in bind's return statement. Many
   * neighbouring parameters share a type, such as the eight TextView parameters at the end, so
   * swapping two would still compile but wire fields to the wrong views.
   */
  private ActivitySelfDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout activityMain, @NonNull Banner banner,
      @NonNull OfferConstraintLayout clPlaceOrder, @NonNull OfferConstraintLayout clShareMoney,
      @NonNull ConstraintLayout clTop, @NonNull MaterialHeader header, @NonNull ImageView ivBack,
      @NonNull OfferImageView ivCollect, @NonNull OfferImageView ivCommissionService,
      @NonNull ImageView ivDetailsShop, @NonNull ImageView ivEmpty, @NonNull ImageView ivMore,
      @NonNull OfferImageView ivService, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llBottomAdd, @NonNull LinearLayout llCollect,
      @NonNull OfferLinearLayout llCommission, @NonNull LinearLayout llCommissionBottom,
      @NonNull LinearLayout llCommissionService, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llRootBottom, @NonNull LinearLayout llSelfShare,
      @NonNull LinearLayout llService, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresh, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull OfferTextView tvAddShop, @NonNull OfferTextView tvBuy,
      @NonNull TagTextView tvContent, @NonNull TextView tvMoney, @NonNull TextView tvNumber,
      @NonNull TextView tvOldMoney, @NonNull TextView tvPlaceOrderMoney,
      @NonNull TextView tvReturnMoney, @NonNull TextView tvShareMoney,
      @NonNull TextView tvSharingMakes, @NonNull TextView tvUnlockMoney) {
    // Only stores references; no lookups or checks happen here.
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.banner = banner;
    this.clPlaceOrder = clPlaceOrder;
    this.clShareMoney = clShareMoney;
    this.clTop = clTop;
    this.header = header;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivCommissionService = ivCommissionService;
    this.ivDetailsShop = ivDetailsShop;
    this.ivEmpty = ivEmpty;
    this.ivMore = ivMore;
    this.ivService = ivService;
    this.llBack = llBack;
    this.llBottomAdd = llBottomAdd;
    this.llCollect = llCollect;
    this.llCommission = llCommission;
    this.llCommissionBottom = llCommissionBottom;
    this.llCommissionService = llCommissionService;
    this.llRoot = llRoot;
    this.llRootBottom = llRootBottom;
    this.llSelfShare = llSelfShare;
    this.llService = llService;
    this.recycler = recycler;
    this.refresh = refresh;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAddShop = tvAddShop;
    this.tvBuy = tvBuy;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
    this.tvOldMoney = tvOldMoney;
    this.tvPlaceOrderMoney = tvPlaceOrderMoney;
    this.tvReturnMoney = tvReturnMoney;
    this.tvShareMoney = tvShareMoney;
    this.tvSharingMakes = tvSharingMakes;
    this.tvUnlockMoney = tvUnlockMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflated root gets no
   * parent-specific layout params and is attached nowhere, so the caller must place getRoot() into
   * the hierarchy.
   */
  @NonNull
  public static ActivitySelfDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   * When attachToParent is false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static ActivitySelfDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToRoot false lets LayoutInflater build layout params suited to
    // parent. It also makes inflate return the layout's own root rather than parent, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.activity_self_details, parent, false);
    if (attachToParent) {
      // Attachment happens before bind runs, so if bind throws, root has already been added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by name.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below while id
    // still holds the failing id. The normal path leaves the block only through the return.
    missingId: {
      // id is assigned before each lookup so the error path can name the view being sought. If
      // both activity_main and banner are missing, only activity_main is reported, because lookups
      // stop at the first null.
      id = R.id.activity_main;
      // ViewBindings.findChildViewById searches the children of rootView, so the root's own id is
      // not matched. The result is cast to FrameLayout at this assignment.
      FrameLayout activityMain = ViewBindings.findChildViewById(rootView, id);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_place_order;
      OfferConstraintLayout clPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (clPlaceOrder == null) {
        break missingId;
      }

      id = R.id.cl_share_money;
      OfferConstraintLayout clShareMoney = ViewBindings.findChildViewById(rootView, id);
      if (clShareMoney == null) {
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

      id = R.id.iv_collect;
      OfferImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_commission_service;
      OfferImageView ivCommissionService = ViewBindings.findChildViewById(rootView, id);
      if (ivCommissionService == null) {
        break missingId;
      }

      id = R.id.iv_details_shop;
      ImageView ivDetailsShop = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailsShop == null) {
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

      id = R.id.iv_service;
      OfferImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom_add;
      LinearLayout llBottomAdd = ViewBindings.findChildViewById(rootView, id);
      if (llBottomAdd == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      // The ll_commission view must be an OfferLinearLayout, unlike the plain LinearLayout lookups
      // around it; the declared type of each local decides the cast.
      id = R.id.ll_commission;
      OfferLinearLayout llCommission = ViewBindings.findChildViewById(rootView, id);
      if (llCommission == null) {
        break missingId;
      }

      id = R.id.ll_commission_bottom;
      LinearLayout llCommissionBottom = ViewBindings.findChildViewById(rootView, id);
      if (llCommissionBottom == null) {
        break missingId;
      }

      id = R.id.ll_commission_service;
      LinearLayout llCommissionService = ViewBindings.findChildViewById(rootView, id);
      if (llCommissionService == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_root_bottom;
      LinearLayout llRootBottom = ViewBindings.findChildViewById(rootView, id);
      if (llRootBottom == null) {
        break missingId;
      }

      id = R.id.ll_self_share;
      LinearLayout llSelfShare = ViewBindings.findChildViewById(rootView, id);
      if (llSelfShare == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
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

      // tv_add_shop and tv_buy must both be OfferTextView instances, while the later money and
      // number views only need to be TextView.
      id = R.id.tv_add_shop;
      OfferTextView tvAddShop = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShop == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      OfferTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // Needs a TagTextView from module_base; a plain TextView under tv_content fails the cast.
      TagTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tv_place_order_money;
      TextView tvPlaceOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOrderMoney == null) {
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

      id = R.id.tv_unlock_money;
      TextView tvUnlockMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockMoney == null) {
        break missingId;
      }

      // Reached only when all 38 lookups succeeded. The cast to ConstraintLayout still throws
      // ClassCastException if rootView is another kind of view.
      return new ActivitySelfDetailsBinding((ConstraintLayout) rootView, activityMain, banner,
          clPlaceOrder, clShareMoney, clTop, header, ivBack, ivCollect, ivCommissionService,
          ivDetailsShop, ivEmpty, ivMore, ivService, llBack, llBottomAdd, llCollect, llCommission,
          llCommissionBottom, llCommissionService, llRoot, llRootBottom, llSelfShare, llService,
          recycler, refresh, scrollView, toolbar, tvAddShop, tvBuy, tvContent, tvMoney, tvNumber,
          tvOldMoney, tvPlaceOrderMoney, tvReturnMoney, tvShareMoney, tvSharingMakes,
          tvUnlockMoney);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, instead of returning null, means callers never get a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
