/*
 * Binds activity_mine_wechat_setting, whose root is a LinearLayout, to an EditText, an ImageView,
 * a TitleBar, an OfferTextView and a TextView. inflate creates the views and calls bind, which
 * searches for each id in a fixed order. It returns a binding only if every one is found;
 * otherwise it throws a NullPointerException naming the first absent id. The binding stores
 * references and does not change any view's state.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;

public final class ActivityMineWechatSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etWechat;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed as OfferTextView, so the view with id tv_save must be that class or a subclass.
   */
  @NonNull
  public final OfferTextView tvSave;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so every instance is built by bind after all five child views have been found.
   */
  private ActivityMineWechatSettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etWechat, @NonNull ImageView ivDelete, @NonNull TitleBar titleBar,
      @NonNull OfferTextView tvSave, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etWechat = etWechat;
    this.ivDelete = ivDelete;
    this.titleBar = titleBar;
    this.tvSave = tvSave;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineWechatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineWechatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent for layout parameters; attaching is done below
    // with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_wechat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineWechatSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id can be reported.
    int id;
    missingId: {
      // id is assigned before each search; if et_wechat is found but tv_save is not, three lookups
      // succeed, id is R.id.tv_save at the break, and tv_tip is never searched.
      id = R.id.et_wechat;
      EditText etWechat = ViewBindings.findChildViewById(rootView, id);
      if (etWechat == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      OfferTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, the type getRoot declares.
      return new ActivityMineWechatSettingBinding((LinearLayout) rootView, etWechat, ivDelete,
          titleBar, tvSave, tvTip);
    }
    // Reached only through a break; the resource name of the failing id is joined to the fixed
    // prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
