/*
 * Inflates the activity_mine_classify_order layout and keeps typed references to its LinearLayout
 * root and seven child views. Both inflate overloads end in bind. bind looks up each required id
 * beneath the root in a fixed order and passes the results to the private constructor. The first
 * failed lookup stops binding with a NullPointerException that names that id, so callers either
 * get every field filled or no binding at all.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zaltevio.mall.module_mine.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMineClassifyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator tabCommunity;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvClassifyOrder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpOrder;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after every
   * lookup has succeeded.
   */
  private ActivityMineClassifyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOrder, @NonNull ImageView ivBack,
      @NonNull MagicIndicator tabCommunity, @NonNull ConstraintLayout titleBar,
      @NonNull TextView tvClassifyOrder, @NonNull TextView tvTitle, @NonNull ViewPager vpOrder) {
    this.rootView = rootView;
    this.clOrder = clOrder;
    this.ivBack = ivBack;
    this.tabCommunity = tabCommunity;
    this.titleBar = titleBar;
    this.tvClassifyOrder = tvClassifyOrder;
    this.tvTitle = tvTitle;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineClassifyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout's root gets no layout params from a parent and is
    // returned detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineClassifyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the layout's own root, which is what bind must receive.
    // A given parent still supplies layout params for that root, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_mine_classify_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineClassifyOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block with id still set to the view that failed, so
    // the code after the block knows which id to report.
    missingId: {
      id = R.id.cl_order;
      ConstraintLayout clOrder = ViewBindings.findChildViewById(rootView, id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tab_community;
      MagicIndicator tabCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tabCommunity == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_classify_order;
      TextView tvClassifyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvClassifyOrder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_order;
      ViewPager vpOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpOrder == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityMineClassifyOrderBinding((LinearLayout) rootView, clOrder, ivBack,
          tabCommunity, titleBar, tvClassifyOrder, tvTitle, vpOrder);
    }
    // For example, if cl_order and iv_back are found but tab_community is not, id holds
    // R.id.tab_community and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
