/*
 * Binds activity_mine_smart_transition, a layout rooted at a ConstraintLayout, to four child
 * views: an OfferConstraintLayout, a TitleBar, an OfferTextView and a TextView. Both inflate
 * overloads end in bind, which resolves the ids cl_top, titleBar, tv_tip and tv_tip_one in that
 * order. It calls the private constructor only once all four are non-null. The first null ends the
 * search and produces a NullPointerException carrying that id's resource name.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferConstraintLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;

public final class ActivityMineSmartTransitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as OfferConstraintLayout, a different declared type from the ConstraintLayout root, so
   * the view under cl_top must be of that class.
   */
  @NonNull
  public final OfferConstraintLayout clTop;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final OfferTextView tvTip;

  @NonNull
  public final TextView tvTipOne;

  private ActivityMineSmartTransitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull OfferConstraintLayout clTop, @NonNull TitleBar titleBar,
      @NonNull OfferTextView tvTip, @NonNull TextView tvTipOne) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
    this.tvTipOne = tvTipOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSmartTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSmartTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true the view is added with
    // addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_mine_smart_transition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSmartTransitionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.cl_top;
      OfferConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // tv_tip and tv_tip_one are separate ids; if only tv_tip_one is missing, three lookups
      // succeed and the error names tv_tip_one.
      id = R.id.tv_tip;
      OfferTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_one;
      TextView tvTipOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTipOne == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, matching what getRoot returns.
      return new ActivityMineSmartTransitionBinding((ConstraintLayout) rootView, clTop, titleBar,
          tvTip, tvTipOne);
    }
    // Runs only after a break; getResourceName gives the readable name of the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
