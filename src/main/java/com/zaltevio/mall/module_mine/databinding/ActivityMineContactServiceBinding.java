/*
 * Inflates the activity_mine_contact_service layout and holds typed references to its LinearLayout
 * root and twelve children: four ImageViews, a TitleBar, three OfferTextViews and four TextViews.
 * Callers build the tree with an inflate overload, which then passes it through bind. bind can
 * also be called directly on a view already inflated from this layout. Each id is resolved in
 * turn, and only a complete set reaches the private constructor; the first missing id raises a
 * NullPointerException with its resource name.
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

public final class ActivityMineContactServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOfficialAccounts;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWechatOfficialAccounts;

  @NonNull
  public final TitleBar titleBar;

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
   * Fields are assigned once here and are final, so the binding points at this one view tree; a
   * fresh inflation needs a new binding.
   */
  private ActivityMineContactServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOfficialAccounts, @NonNull ImageView ivQq, @NonNull ImageView ivWechat,
      @NonNull ImageView ivWechatOfficialAccounts, @NonNull TitleBar titleBar,
      @NonNull OfferTextView tvCopyQq, @NonNull OfferTextView tvCopyWechat,
      @NonNull TextView tvQq, @NonNull TextView tvQqNumber, @NonNull OfferTextView tvSave,
      @NonNull TextView tvWechat, @NonNull TextView tvWechatNumber) {
    this.rootView = rootView;
    this.ivOfficialAccounts = ivOfficialAccounts;
    this.ivQq = ivQq;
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

  @NonNull
  public static ActivityMineContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root, which bind needs, while a non-null
    // parent still shapes that root's layout params.
    View root = inflater.inflate(R.layout.activity_mine_contact_service, parent, false);
    if (attachToParent) {
      // The attach happens by hand after inflation; with attachToParent true, the parent must be
      // non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineContactServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block label lets any failed lookup jump straight past the return, leaving id set to the
    // view that was not found.
    missingId: {
      id = R.id.iv_official_accounts;
      // The lookup searches beneath rootView and returns null when no view carries the id; the
      // generic result is cast to ImageView as it is assigned.
      ImageView ivOfficialAccounts = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficialAccounts == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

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

      // Only a LinearLayout root is accepted; another root class fails at this cast after all
      // twelve lookups have passed.
      return new ActivityMineContactServiceBinding((LinearLayout) rootView, ivOfficialAccounts,
          ivQq, ivWechat, ivWechatOfficialAccounts, titleBar, tvCopyQq, tvCopyWechat, tvQq,
          tvQqNumber, tvSave, tvWechat, tvWechatNumber);
    }
    // For instance, when tv_copy_qq is the first id not found, the message is the fixed prefix
    // followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
