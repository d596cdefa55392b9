/*
 * Binds the contact-service layout to ten typed view fields under a LinearLayout root: two
 * ImageViews, a TitleBar, three OfferTextViews and four TextViews. inflate builds the tree from
 * the layout resource and passes its root to bind, which resolves each id in field-name order.
 * bind reaches the private constructor only when all ten lookups succeed, so a returned binding
 * never holds a null view. The first id that cannot be found is reported by resource name in a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;

public final class ActivityNewMineContactServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWechatOfficialAccounts;

  @NonNull
  public final TitleBar titleBar;

  /**
   * tvCopyQq, tvCopyWechat and tvSave are OfferTextViews; the other text fields are plain
   * TextViews.
   */
  @NonNull
  public final OfferTextView tvCopyQq;

  @NonNull
  public final OfferTextView tvCopyWechat;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQqNumber;

  @NonNull
  public final OfferTextView tvSave;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatNumber;

  /**
   * Private; bind is its only caller, and it passes views that have all been found.
   */
  private ActivityNewMineContactServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWechat, @NonNull ImageView ivWechatOfficialAccounts,
      @NonNull TitleBar titleBar, @NonNull OfferTextView tvCopyQq,
      @NonNull OfferTextView tvCopyWechat, @NonNull TextView tvQq, @NonNull TextView tvQqNumber,
      @NonNull OfferTextView tvSave, @NonNull TextView tvWechat,
      @NonNull TextView tvWechatNumber) {
    this.rootView = rootView;
    this.ivWechat = ivWechat;
    this.ivWechatOfficialAccounts = ivWechatOfficialAccounts;
    this.titleBar = titleBar;
    this.tvCopyQq = tvCopyQq;
    this.tvCopyWechat = tvCopyWechat;
    this.tvQq = tvQq;
    this.tvQqNumber = tvQqNumber;
    this.tvSave = tvSave;
    this.tvWechat = tvWechat;
    this.tvWechatNumber = tvWechatNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, leaving the root detached.
   */
  @NonNull
  public static ActivityNewMineContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMineContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself rather than the parent, which bind
    // depends on, while the parent still supplies layout params. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_new_mine_contact_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMineContactServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that failed. If
    // iv_wechat_official_accounts is missing, iv_wechat has already been found, id equals
    // R.id.iv_wechat_official_accounts, and the eight views after it are not looked up.
    missingId: {
      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_wechat_official_accounts;
      ImageView ivWechatOfficialAccounts = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatOfficialAccounts == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_copy_qq;
      OfferTextView tvCopyQq = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyQq == null) {
        break missingId;
      }

      id = R.id.tv_copy_wechat;
      OfferTextView tvCopyWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyWechat == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_qq_number;
      TextView tvQqNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQqNumber == null) {
        break missingId;
      }

      id = R.id.tv_save;
      OfferTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat_number;
      TextView tvWechatNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatNumber == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's LinearLayout root; any other view type throws
      // ClassCastException.
      return new ActivityNewMineContactServiceBinding((LinearLayout) rootView, ivWechat,
          ivWechatOfficialAccounts, titleBar, tvCopyQq, tvCopyWechat, tvQq, tvQqNumber, tvSave,
          tvWechat, tvWechatNumber);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
