/*
 * Binds the activity_mine_add_or_edit_address layout, keeping a LinearLayout, a SwitchButton, a
 * TitleBar and two text views as final fields. The inflate overloads inflate the layout and call
 * bind on the new root. bind resolves the five ids in order and stops with an exception naming the
 * first one it cannot find. A returned binding therefore never holds a null view.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_base.custom_view.SwitchButton;
import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.widget.TitleBar;

/**
 * 添加或编辑地址界面 Binding类
 */
public final class ActivityMineAddOrEditAddressBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llAdd;

  public final SwitchButton sbUse;

  public final TitleBar titleBar;

  public final TextView tvAddress;

  public final TextView tvTip;

  private ActivityMineAddOrEditAddressBinding(LinearLayout rootView,
      LinearLayout llAdd, SwitchButton sbUse, TitleBar titleBar,
      TextView tvAddress, TextView tvTip) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.sbUse = sbUse;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvTip = tvTip;
  }

  @Override
  public LinearLayout getRoot() {
    // Returns the root bind was given, so its children are the same instances as the fields.
    return rootView;
  }

  public static ActivityMineAddOrEditAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMineAddOrEditAddressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and always returns the inflated root;
    // attaching happens in the next step and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_add_or_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMineAddOrEditAddressBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below, and
    // id records which lookup failed.
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.sb_use;
      // The declared type must match the view in the layout, since ViewBindings.findChildViewById
      // returns it through a generic cast.
      SwitchButton sbUse = ViewBindings.findChildViewById(rootView, id);
      if (sbUse == null) {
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

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityMineAddOrEditAddressBinding((LinearLayout) rootView, llAdd, sbUse,
          titleBar, tvAddress, tvTip);
    }
    // Only reached after a break, so id is the one lookup that returned null; getResourceName
    // gives its package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
