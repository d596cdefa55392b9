/*
 * Builds typed access to the views of the adapter_mine_new_share_friend layout. The inflate
 * overloads create the view tree and pass its root to bind. bind looks up seven required child
 * views by ID and stores them, together with the root, in one immutable object. A view that was
 * inflated elsewhere can go straight to bind. Both paths run the same checks, so any binding that
 * is returned holds non-null views, and a layout that lacks one of the IDs throws instead.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;

/**
 * 邀请好友
 * */
public final class AdapterMineNewShareFriendBinding implements ViewBinding {

  /**
   * The layout root, exposed only through getRoot. bind casts the passed view to ConstraintLayout,
   * so a layout with any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clRootSurface;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconSurface;

  @NonNull
  public final OfferTextView tvCode;

  /**
   * Private, so every instance comes from bind, after each argument has already been checked
   * against null.
   */
  private AdapterMineNewShareFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clRootSurface, @NonNull ImageView ivCode,
      @NonNull ImageView ivIcon, @NonNull ImageView ivIconSurface,
      @NonNull OfferTextView tvCode) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.clRoot = clRoot;
    this.clRootSurface = clRootSurface;
    this.ivCode = ivCode;
    this.ivIcon = ivIcon;
    this.ivIconSurface = ivIconSurface;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineNewShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams, and the view
    // comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineNewShareFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent generate LayoutParams, and it keeps the returned view
    // as the inflated root rather than the parent, which bind needs. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_mine_new_share_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineNewShareFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path, and id still
    // holds the ID that failed.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.cl_root_surface;
      ConstraintLayout clRootSurface = ViewBindings.findChildViewById(rootView, id);
      if (clRootSurface == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_surface;
      ImageView ivIconSurface = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSurface == null) {
        break missingId;
      }

      id = R.id.tv_code;
      OfferTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // Reached only after all seven lookups found a view.
      return new AdapterMineNewShareFriendBinding((ConstraintLayout) rootView, avatar, clRoot,
          clRootSurface, ivCode, ivIcon, ivIconSurface, tvCode);
    }
    // Only the first missing ID is reported. If cl_root and iv_code are both absent, avatar
    // passes, cl_root fails, and the message names cl_root by its full package:id/cl_root resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
