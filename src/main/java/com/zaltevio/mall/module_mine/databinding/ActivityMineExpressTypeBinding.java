/*
 * Wraps the activity_mine_express_type layout as an immutable holder of its LinearLayout root and
 * nine child views. These include a RecyclerView, a LinearLayout held in llEmpty, a TitleBar,
 * several TextViews and OfferTextViews, and an OfferConstraintLayout. inflate builds the tree and
 * passes it to bind, which resolves all nine children in the same order as the fields before
 * calling the private constructor. A binding with any child absent therefore cannot exist.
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
import com.zaltevio.mall.tool.drawable.widget.OfferConstraintLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;

public final class ActivityMineExpressTypeBinding implements ViewBinding {
  /**
   * The layout's outer view, returned by getRoot; every other field is a descendant found under
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OfferConstraintLayout clAddress;

  @NonNull
  public final ImageView ivExpressReceive;

  /**
   * bind assigns whatever view ll_empty resolves to into this LinearLayout type. A view of another
   * type there fails at that assignment with ClassCastException.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final OfferTextView tvCopy;

  @NonNull
  public final TextView tvExpressCode;

  @NonNull
  public final OfferTextView tvRefresh;

  /**
   * Takes the views in the order bind resolves them, and callers outside this class cannot supply
   * their own views.
   */
  private ActivityMineExpressTypeBinding(@NonNull LinearLayout rootView,
      @NonNull OfferConstraintLayout clAddress, @NonNull ImageView ivExpressReceive,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView recycler, @NonNull TitleBar titleBar,
      @NonNull TextView tvAddress, @NonNull OfferTextView tvCopy, @NonNull TextView tvExpressCode,
      @NonNull OfferTextView tvRefresh) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.ivExpressReceive = ivExpressReceive;
    this.llEmpty = llEmpty;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
    this.tvExpressCode = tvExpressCode;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineExpressTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineExpressTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_express_type, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineExpressTypeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The nine lookups run in turn. If, say, recycler is absent, the block is left with id equal
    // to R.id.recycler, the titleBar through tv_refresh lookups never run, and the message names
    // recycler.
    missingId: {
      id = R.id.cl_address;
      OfferConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.iv_express_receive;
      ImageView ivExpressReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressReceive == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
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

      id = R.id.tv_copy;
      OfferTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_express_code;
      TextView tvExpressCode = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressCode == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      OfferTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the cast requires the root itself to
      // be a LinearLayout.
      return new ActivityMineExpressTypeBinding((LinearLayout) rootView, clAddress,
          ivExpressReceive, llEmpty, recycler, titleBar, tvAddress, tvCopy, tvExpressCode,
          tvRefresh);
    }
    // Runs only after a break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
