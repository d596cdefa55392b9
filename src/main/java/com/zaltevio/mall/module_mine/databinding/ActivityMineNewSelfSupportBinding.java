/*
 * Wraps the activity_mine_new_self_support layout. It holds a search EditText with back and delete
 * ImageViews, a title and a home_fragment container, and six named groups (All, Cancel, Complete,
 * Obligation, StayShipments, StayTake), each with one LinearLayout, one TextView and one
 * OfferTextView. Either inflate method ends in bind, which resolves all twenty-three child ids in
 * a fixed order and throws on the first that is absent, so a binding exists only when every view
 * is present. The object holds no state beyond these final references, and getRoot returns the
 * outer LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;

public final class ActivityMineNewSelfSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout homeFragment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  /**
   * The same six suffixes repeat in the tv and view fields below; each group's ids share a suffix,
   * as in ll_cancel, tv_cancel and view_cancel.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LinearLayout llObligation;

  @NonNull
  public final LinearLayout llStayShipments;

  @NonNull
  public final LinearLayout llStayTake;

  /**
   * Found by the id title and typed as LinearLayout, not as a text view.
   */
  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvObligation;

  @NonNull
  public final TextView tvStayShipments;

  @NonNull
  public final TextView tvStayTake;

  /**
   * One OfferTextView per group; their ids start with view_.
   */
  @NonNull
  public final OfferTextView viewAll;

  @NonNull
  public final OfferTextView viewCancel;

  @NonNull
  public final OfferTextView viewComplete;

  @NonNull
  public final OfferTextView viewObligation;

  @NonNull
  public final OfferTextView viewStayShipments;

  @NonNull
  public final OfferTextView viewStayTake;

  /**
   * Only bind calls this. Its twenty-four parameters include long runs of one type (seven
   * LinearLayouts in a row, then six TextViews, then six OfferTextViews), so the order here and in
   * bind's final call must stay aligned, since a swap compiles without error.
   */
  private ActivityMineNewSelfSupportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout homeFragment, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llAll, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llComplete, @NonNull LinearLayout llObligation,
      @NonNull LinearLayout llStayShipments, @NonNull LinearLayout llStayTake,
      @NonNull LinearLayout title, @NonNull TextView tvAll, @NonNull TextView tvCancel,
      @NonNull TextView tvComplete, @NonNull TextView tvObligation,
      @NonNull TextView tvStayShipments, @NonNull TextView tvStayTake,
      @NonNull OfferTextView viewAll, @NonNull OfferTextView viewCancel,
      @NonNull OfferTextView viewComplete, @NonNull OfferTextView viewObligation,
      @NonNull OfferTextView viewStayShipments, @NonNull OfferTextView viewStayTake) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.homeFragment = homeFragment;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.llAll = llAll;
    this.llCancel = llCancel;
    this.llComplete = llComplete;
    this.llObligation = llObligation;
    this.llStayShipments = llStayShipments;
    this.llStayTake = llStayTake;
    this.title = title;
    this.tvAll = tvAll;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvObligation = tvObligation;
    this.tvStayShipments = tvStayShipments;
    this.tvStayTake = tvStayTake;
    this.viewAll = viewAll;
    this.viewCancel = viewCancel;
    this.viewComplete = viewComplete;
    this.viewObligation = viewObligation;
    this.viewStayShipments = viewStayShipments;
    this.viewStayTake = viewStayTake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, typed more narrowly than ViewBinding's
    // View.
    return rootView;
  }

  @NonNull
  public static ActivityMineNewSelfSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes get no layout params until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineNewSelfSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind needs; a
    // non-null parent still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_mine_new_self_support, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ids in declared order, from et_search to view_stay_take, and reports only the
   * first missing one. Example: with ll_complete and view_cancel both absent, the six lookups
   * before ll_complete succeed and the exception names ll_complete. The cast of rootView to
   * LinearLayout runs only after every lookup succeeds.
   */
  @NonNull
  public static ActivityMineNewSelfSupportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is reassigned before each lookup, so leaving the labelled block keeps it on the failing
      // id.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.home_fragment;
      LinearLayout homeFragment = ViewBindings.findChildViewById(rootView, id);
      if (homeFragment == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_complete;
      LinearLayout llComplete = ViewBindings.findChildViewById(rootView, id);
      if (llComplete == null) {
        break missingId;
      }

      id = R.id.ll_obligation;
      LinearLayout llObligation = ViewBindings.findChildViewById(rootView, id);
      if (llObligation == null) {
        break missingId;
      }

      id = R.id.ll_stay_shipments;
      LinearLayout llStayShipments = ViewBindings.findChildViewById(rootView, id);
      if (llStayShipments == null) {
        break missingId;
      }

      id = R.id.ll_stay_take;
      LinearLayout llStayTake = ViewBindings.findChildViewById(rootView, id);
      if (llStayTake == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_obligation;
      TextView tvObligation = ViewBindings.findChildViewById(rootView, id);
      if (tvObligation == null) {
        break missingId;
      }

      id = R.id.tv_stay_shipments;
      TextView tvStayShipments = ViewBindings.findChildViewById(rootView, id);
      if (tvStayShipments == null) {
        break missingId;
      }

      id = R.id.tv_stay_take;
      TextView tvStayTake = ViewBindings.findChildViewById(rootView, id);
      if (tvStayTake == null) {
        break missingId;
      }

      // These six lookups are typed as OfferTextView; a view with one of these ids but of another
      // class fails with ClassCastException at the assignment, not through the missing-id path.
      id = R.id.view_all;
      OfferTextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.view_cancel;
      OfferTextView viewCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewCancel == null) {
        break missingId;
      }

      id = R.id.view_complete;
      OfferTextView viewComplete = ViewBindings.findChildViewById(rootView, id);
      if (viewComplete == null) {
        break missingId;
      }

      id = R.id.view_obligation;
      OfferTextView viewObligation = ViewBindings.findChildViewById(rootView, id);
      if (viewObligation == null) {
        break missingId;
      }

      id = R.id.view_stay_shipments;
      OfferTextView viewStayShipments = ViewBindings.findChildViewById(rootView, id);
      if (viewStayShipments == null) {
        break missingId;
      }

      id = R.id.view_stay_take;
      OfferTextView viewStayTake = ViewBindings.findChildViewById(rootView, id);
      if (viewStayTake == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned a view.
      return new ActivityMineNewSelfSupportBinding((LinearLayout) rootView, etSearch, homeFragment,
          ivBack, ivDelete, llAll, llCancel, llComplete, llObligation, llStayShipments, llStayTake,
          title, tvAll, tvCancel, tvComplete, tvObligation, tvStayShipments, tvStayTake, viewAll,
          viewCancel, viewComplete, viewObligation, viewStayShipments, viewStayTake);
    }
    // getResourceName gives the package:type/entry form of the failing id, which the message
    // carries instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
