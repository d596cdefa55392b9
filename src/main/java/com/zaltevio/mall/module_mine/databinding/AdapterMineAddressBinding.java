/*
 * Binds an address list item whose root is a SwipeMenuLayout. It exposes a content area (an
 * OfferConstraintLayout), three ImageViews and five TextViews, including the two named for the
 * default and delete actions. inflate builds the item and passes it to bind. bind finds each of
 * the nine children by id in turn and only then constructs the binding, so a caller holding an
 * instance can use every field without null checks.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferConstraintLayout;

public final class AdapterMineAddressBinding implements ViewBinding {
  /**
   * Typed as SwipeMenuLayout, so getRoot hands callers the swipe container itself rather than a
   * plain View.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final OfferConstraintLayout clAddress;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvClickDefault;

  @NonNull
  public final TextView tvClickDelete;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private AdapterMineAddressBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull OfferConstraintLayout clAddress, @NonNull ImageView ivAddress,
      @NonNull ImageView ivDefault, @NonNull ImageView ivEdit, @NonNull TextView tvClickDefault,
      @NonNull TextView tvClickDelete, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.ivAddress = ivAddress;
    this.ivDefault = ivDefault;
    this.ivEdit = ivEdit;
    this.tvClickDefault = tvClickDefault;
    this.tvClickDelete = tvClickDelete;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. attach stays false so the returned view is the
    // SwipeMenuLayout root that bind casts. When attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_mine_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineAddressBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    // If iv_edit is missing, clAddress, ivAddress and ivDefault are found, id is set to
    // R.id.iv_edit, and the block is left. The message then names iv_edit's resource, and the
    // remaining five ids are not checked.
    missingId: {
      id = R.id.cl_address;
      OfferConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.iv_address;
      // findChildViewById searches the descendants of rootView, so these ids may sit at any depth,
      // including inside clAddress.
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_click_default;
      TextView tvClickDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvClickDefault == null) {
        break missingId;
      }

      id = R.id.tv_click_delete;
      TextView tvClickDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvClickDelete == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // A root of any class other than SwipeMenuLayout fails this cast with ClassCastException.
      return new AdapterMineAddressBinding((SwipeMenuLayout) rootView, clAddress, ivAddress,
          ivDefault, ivEdit, tvClickDefault, tvClickDelete, tvContent, tvName, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
