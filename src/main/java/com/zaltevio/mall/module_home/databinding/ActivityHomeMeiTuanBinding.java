/*
 * Binds the activity_home_mei_tuan layout: a ConstraintLayout root, exposed both through getRoot
 * and as clRoot, plus two ImageViews, an OfferLinearLayout, a TitleBar, an OfferTextView and a
 * TextView found beneath it. inflate builds the tree and passes it to bind. bind casts the root,
 * looks up the six children in order, and returns one holder with every reference set, or throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_home.R;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;

public final class ActivityHomeMeiTuanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivButton;

  @NonNull
  public final OfferLinearLayout llTop;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final OfferTextView tvShare;

  @NonNull
  public final TextView tvTip;

  private ActivityHomeMeiTuanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivBg, @NonNull ImageView ivButton,
      @NonNull OfferLinearLayout llTop, @NonNull TitleBar titleBar, @NonNull OfferTextView tvShare,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivBg = ivBg;
    this.ivButton = ivButton;
    this.llTop = llTop;
    this.titleBar = titleBar;
    this.tvShare = tvShare;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeMeiTuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMeiTuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only shapes the root's layout params;
    // addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_mei_tuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMeiTuanBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is cast directly instead of being searched for, because findChildViewById looks
      // only below the view it is given. A root that is not a ConstraintLayout therefore fails
      // here with ClassCastException before any child lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_button;
      ImageView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.ll_top;
      OfferLinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The typed local fixes the generic result of findChildViewById, so a view with this ID of
      // another class throws ClassCastException on assignment instead of reaching the missing-ID
      // path.
      id = R.id.tv_share;
      OfferTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // rootView is cast a second time here; the result is the same object already held in clRoot.
      return new ActivityHomeMeiTuanBinding((ConstraintLayout) rootView, clRoot, ivBg, ivButton,
          llTop, titleBar, tvShare, tvTip);
    }
    // id holds the last ID tried, the one whose lookup returned null, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
