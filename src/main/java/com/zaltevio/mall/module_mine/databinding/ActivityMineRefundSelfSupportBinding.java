/*
 * Binds the self-support refund layout, whose LinearLayout root has a MagicIndicator, a TitleBar
 * and a ViewPager under it, each found by ID in bind. inflate loads the layout and defers to bind.
 * Any missing view stops construction with an exception.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.widget.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMineRefundSelfSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator tabOrder;

  /**
   * Unlike the other layouts shown here, which use a titleBar ID, this TitleBar is looked up by
   * the ID title.
   */
  @NonNull
  public final TitleBar title;

  @NonNull
  public final ViewPager vpOrder;

  private ActivityMineRefundSelfSupportBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator tabOrder, @NonNull TitleBar title, @NonNull ViewPager vpOrder) {
    this.rootView = rootView;
    this.tabOrder = tabOrder;
    this.title = title;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineRefundSelfSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineRefundSelfSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the layout root for bind.
    View root = inflater.inflate(R.layout.activity_mine_refund_self_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineRefundSelfSupportBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id names the view being searched for, so a break reports tab_order, title or vp_order,
    // whichever is missing first in that order.
    missingId: {
      id = R.id.tab_order;
      MagicIndicator tabOrder = ViewBindings.findChildViewById(rootView, id);
      if (tabOrder == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vp_order;
      ViewPager vpOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpOrder == null) {
        break missingId;
      }

      // The LinearLayout cast matches getRoot's return type and fails if the layout root is of
      // another class.
      return new ActivityMineRefundSelfSupportBinding((LinearLayout) rootView, tabOrder, title,
          vpOrder);
    }
    // Converts the failing ID to its resource name so the NullPointerException message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
