/*
 * Binds the activity_mine_about_us layout. The inflate overloads inflate it and hand the root to
 * bind, which finds the title bar and two text views by id and keeps them as final fields. A
 * missing view stops bind with a NullPointerException naming that view's resource.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;

/**
 * 关于我们界面 Binding类
 */
public final class ActivityMineAboutUsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TitleBar titleBar;

  public final OfferTextView tvUpdate;

  public final TextView tvVersions;

  private ActivityMineAboutUsBinding(LinearLayout rootView, TitleBar titleBar,
      OfferTextView tvUpdate, TextView tvVersions) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvUpdate = tvUpdate;
    this.tvVersions = tvVersions;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMineAboutUsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMineAboutUsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params come from it; the root is added afterwards by hand,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMineAboutUsBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and the first null breaks out of the block, leaving id on the
      // view to report.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_update;
      OfferTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_versions;
      TextView tvVersions = ViewBindings.findChildViewById(rootView, id);
      if (tvVersions == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // raises ClassCastException here rather than the missing-view exception.
      return new ActivityMineAboutUsBinding((LinearLayout) rootView, titleBar, tvUpdate,
          tvVersions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
