/*
 * Wraps the activity_mine_earnings_particulars layout in one immutable object that holds its
 * LinearLayout root plus a MagicIndicator, a TitleBar and a ViewPager. Both inflate overloads end
 * in bind, which is the one place the child views are looked up and checked. A caller therefore
 * gets either a binding with every view present or an exception.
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

public final class ActivityMineEarningsParticularsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator tabEarnings;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager vpEarnings;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityMineEarningsParticularsBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator tabEarnings, @NonNull TitleBar titleBar,
      @NonNull ViewPager vpEarnings) {
    this.rootView = rootView;
    this.tabEarnings = tabEarnings;
    this.titleBar = titleBar;
    this.vpEarnings = vpEarnings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineEarningsParticularsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineEarningsParticularsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params, and attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.activity_mine_earnings_particulars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineEarningsParticularsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The first view not found breaks out of this block with id still holding its id. If
    // tab_earnings and vp_earnings were both absent, the message would name tab_earnings, because
    // it is checked first.
    missingId: {
      id = R.id.tab_earnings;
      MagicIndicator tabEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tabEarnings == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp_earnings;
      ViewPager vpEarnings = ViewBindings.findChildViewById(rootView, id);
      if (vpEarnings == null) {
        break missingId;
      }

      return new ActivityMineEarningsParticularsBinding((LinearLayout) rootView, tabEarnings,
          titleBar, vpEarnings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
