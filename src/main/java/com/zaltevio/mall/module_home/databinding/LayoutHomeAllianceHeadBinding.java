/*
 * Binds the layout_home_alliance_head layout, a LinearLayout root with four required children: a
 * banner image, a search container, a search text and a tip text. inflate builds the tree and
 * passes its root to bind. bind finds each child by ID in order and throws on the first one
 * missing, so a returned binding has no null fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_home.R;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;

public final class LayoutHomeAllianceHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Declared as OfferLinearLayout and OfferTextView, so the views under these IDs must be exactly
   * those classes or subclasses of them.
   */
  @NonNull
  public final OfferLinearLayout llSearch;

  @NonNull
  public final OfferTextView tvSearchHome;

  @NonNull
  public final TextView tvTip;

  /**
   * Private; only bind constructs this, after all four lookups have returned views.
   */
  private LayoutHomeAllianceHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBanner, @NonNull OfferLinearLayout llSearch,
      @NonNull OfferTextView tvSearchHome, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.llSearch = llSearch;
    this.tvSearchHome = tvSearchHome;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeAllianceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeAllianceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. When attachToParent is true,
    // addView is called on it, so it must not be null then.
    View root = inflater.inflate(R.layout.layout_home_alliance_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeAllianceHeadBinding bind(@NonNull View rootView) {
    // Holds whichever ID is being looked up, so an early break leaves it pointing at the missing
    // view.
    int id;
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ll_search;
      OfferLinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_home;
      // The generic result is assigned to OfferTextView; a plain TextView under this ID would
      // throw ClassCastException.
      OfferTextView tvSearchHome = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHome == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Casting rootView requires a LinearLayout root.
      return new LayoutHomeAllianceHeadBinding((LinearLayout) rootView, ivBanner, llSearch,
          tvSearchHome, tvTip);
    }
    // If ll_search and tv_tip are both missing, the message names ll_search, the earlier check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
