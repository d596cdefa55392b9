/*
 * Binds the activity_mine_account_security layout, keeping two LinearLayout rows, a TitleBar and
 * two text views as final fields. inflate builds the tree and delegates to bind. bind checks each
 * id in turn and builds the binding only when all five are found; otherwise it throws with the
 * name of the first absent id. getRoot then returns the same root view that bind received.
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
import com.zaltevio.mall.tool.widget.TitleBar;

/**
 * 账号与安全界面 Binding类
 */
public final class ActivityMineAccountSecurityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llLogout;

  public final LinearLayout llWechat;

  public final TitleBar titleBar;

  public final TextView tvPhone;

  public final TextView tvWechat;

  private ActivityMineAccountSecurityBinding(LinearLayout rootView,
      LinearLayout llLogout, LinearLayout llWechat, TitleBar titleBar,
      TextView tvPhone, TextView tvWechat) {
    this.rootView = rootView;
    this.llLogout = llLogout;
    this.llWechat = llWechat;
    this.titleBar = titleBar;
    this.tvPhone = tvPhone;
    this.tvWechat = tvWechat;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMineAccountSecurityBinding inflate(LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attach, so the returned
    // root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  public static ActivityMineAccountSecurityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the new root, not parent, and bind must
    // receive that root for its lookups.
    View root = inflater.inflate(R.layout.activity_mine_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMineAccountSecurityBinding bind(View rootView) {
    int id;
    // A break skips the return, so control reaches the throw with id still set to the view that
    // was not found; if only tv_phone is missing, the message names tv_phone.
    missingId: {
      id = R.id.ll_logout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // Every local passed here is non-null, because each one was checked before the return could
      // be reached.
      return new ActivityMineAccountSecurityBinding((LinearLayout) rootView, llLogout, llWechat,
          titleBar, tvPhone, tvWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
