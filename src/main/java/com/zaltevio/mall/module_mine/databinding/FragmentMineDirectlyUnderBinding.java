/*
 * Binds the fragment_mine_directly_under layout, a LinearLayout root, to seventeen typed child
 * views, among them a SmartRefreshLayout, its MaterialHeader, a RecyclerView and several
 * OfferTextView and OfferLinearLayout widgets. inflate builds the tree from the layout and calls
 * bind on its root. bind looks each id up in a fixed order, leaves the labelled block on the first
 * miss to throw with that view's resource name, and otherwise hands every view to the private
 * constructor, so all fields of an instance are set and non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMineDirectlyUnderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; held as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView ivFiltrate;

  @NonNull
  public final ImageView ivTeamMember;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llFiltrate;

  @NonNull
  public final LinearLayout llTeamMember;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Declared as OfferLinearLayout, unlike the plain LinearLayout fields; bind's typed lookup
   * requires the view with id ll_type_filtrate to be of that class.
   */
  @NonNull
  public final OfferLinearLayout llTypeFiltrate;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The id refresh is also bound in fragment_mine, where it is a SwipeRefreshLayout; here the view
   * under this layout's root must be a SmartRefreshLayout, since each binding casts to its own
   * field type.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final OfferTextView tvAll;

  @NonNull
  public final OfferTextView tvDirector;

  @NonNull
  public final TextView tvFiltrate;

  @NonNull
  public final OfferTextView tvManager;

  @NonNull
  public final OfferTextView tvPresident;

  @NonNull
  public final TextView tvTeamMember;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances only come from bind; the parameter order must match the call in bind.
   */
  private FragmentMineDirectlyUnderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialHeader header, @NonNull ImageView ivFiltrate,
      @NonNull ImageView ivTeamMember, @NonNull ImageView ivTime,
      @NonNull LinearLayout llFiltrate, @NonNull LinearLayout llTeamMember,
      @NonNull LinearLayout llTime, @NonNull OfferLinearLayout llTypeFiltrate,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresh,
      @NonNull OfferTextView tvAll, @NonNull OfferTextView tvDirector,
      @NonNull TextView tvFiltrate, @NonNull OfferTextView tvManager,
      @NonNull OfferTextView tvPresident, @NonNull TextView tvTeamMember,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.header = header;
    this.ivFiltrate = ivFiltrate;
    this.ivTeamMember = ivTeamMember;
    this.ivTime = ivTime;
    this.llFiltrate = llFiltrate;
    this.llTeamMember = llTeamMember;
    this.llTime = llTime;
    this.llTypeFiltrate = llTypeFiltrate;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvAll = tvAll;
    this.tvDirector = tvDirector;
    this.tvFiltrate = tvFiltrate;
    this.tvManager = tvManager;
    this.tvPresident = tvPresident;
    this.tvTeamMember = tvTeamMember;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call.
    return rootView;
  }

  @NonNull
  public static FragmentMineDirectlyUnderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's XML layout params are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineDirectlyUnderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root rather than the parent, which bind needs to
    // cast to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_mine_directly_under, parent, false);
    // Attaching by hand; a null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root was already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineDirectlyUnderBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first view that is not found.
    int id;
    missingId: {
      // header is the first id checked; if it and later views are both absent, the message names
      // header.
      id = R.id.header;
      // The assignment casts the found view to MaterialHeader, so a view with this id of another
      // class throws ClassCastException rather than counting as missing.
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_filtrate;
      ImageView ivFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltrate == null) {
        break missingId;
      }

      id = R.id.iv_team_member;
      ImageView ivTeamMember = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamMember == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ll_filtrate;
      LinearLayout llFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (llFiltrate == null) {
        break missingId;
      }

      id = R.id.ll_team_member;
      LinearLayout llTeamMember = ViewBindings.findChildViewById(rootView, id);
      if (llTeamMember == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_type_filtrate;
      OfferLinearLayout llTypeFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (llTypeFiltrate == null) {
        break missingId;
      }

      // recycler is a bare id also bound by fragment_mine_earnings_particulars_child; the lookup
      // only searches below this rootView, so the two never collide.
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

      id = R.id.tv_all;
      OfferTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_director;
      OfferTextView tvDirector = ViewBindings.findChildViewById(rootView, id);
      if (tvDirector == null) {
        break missingId;
      }

      id = R.id.tv_filtrate;
      TextView tvFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrate == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      OfferTextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_president;
      OfferTextView tvPresident = ViewBindings.findChildViewById(rootView, id);
      if (tvPresident == null) {
        break missingId;
      }

      id = R.id.tv_team_member;
      TextView tvTeamMember = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamMember == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the LinearLayout cast of the root comes
      // last.
      return new FragmentMineDirectlyUnderBinding((LinearLayout) rootView, header, ivFiltrate,
          ivTeamMember, ivTime, llFiltrate, llTeamMember, llTime, llTypeFiltrate, recycler, refresh,
          tvAll, tvDirector, tvFiltrate, tvManager, tvPresident, tvTeamMember, tvTime);
    }
    // id still holds the last id tried; e.g. with tv_president missing, the message ends in
    // ":id/tv_president".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
