/*
 * Binds the activity_mine_setting layout, whose root is a LinearLayout, to twelve typed child
 * views: a ConstraintLayout, a FrameLayout and an ImageView under the icon ids, a TitleBar, an
 * OfferTextView and seven TextViews. inflate builds the tree and passes it to bind, which looks up
 * each id in a fixed order and constructs the binding only after every lookup returns a view.
 * Callers use getRoot as the content view and the public fields to read or change the children.
 * The fields are final, so a binding keeps the same views for its whole life.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;

public final class ActivityMineSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * clIcon, flIcon and ivIcon are resolved by separate lookups; bind checks only that each id
   * exists with a matching type, not how the three views nest.
   */
  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBirthday;

  /**
   * Declared as OfferTextView, so the view under tv_command must be that class or a subclass.
   */
  @NonNull
  public final OfferTextView tvCommand;

  @NonNull
  public final TextView tvInventory;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSdk;

  /**
   * Private, so instances come only from bind, which reaches this call only when none of the
   * twelve child lookups returned null.
   */
  private ActivityMineSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clIcon, @NonNull FrameLayout flIcon, @NonNull ImageView ivIcon,
      @NonNull TitleBar titleBar, @NonNull TextView tvBirthday, @NonNull OfferTextView tvCommand,
      @NonNull TextView tvInventory, @NonNull TextView tvLogout, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvPrivacy, @NonNull TextView tvSdk) {
    this.rootView = rootView;
    this.clIcon = clIcon;
    this.flIcon = flIcon;
    this.ivIcon = ivIcon;
    this.titleBar = titleBar;
    this.tvBirthday = tvBirthday;
    this.tvCommand = tvCommand;
    this.tvInventory = tvInventory;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPrivacy = tvPrivacy;
    this.tvSdk = tvSdk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater regardless of attachToParent, so parent is used only for layout
    // parameters; when attachToParent is true the view is added with addView, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_mine_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Twelve lookups follow, each setting id first. If tv_logout were missing, the first seven
      // succeed, id is R.id.tv_logout at the break, and the four later ids are never searched.
      id = R.id.cl_icon;
      ConstraintLayout clIcon = ViewBindings.findChildViewById(rootView, id);
      if (clIcon == null) {
        break missingId;
      }

      id = R.id.fl_icon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_command;
      // A view with this id that is not an OfferTextView fails here with a ClassCastException
      // rather than with the missing-view error below.
      OfferTextView tvCommand = ViewBindings.findChildViewById(rootView, id);
      if (tvCommand == null) {
        break missingId;
      }

      id = R.id.tv_inventory;
      TextView tvInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvInventory == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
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

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_sdk;
      TextView tvSdk = ViewBindings.findChildViewById(rootView, id);
      if (tvSdk == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the root type getRoot declares; any other root type
      // throws a ClassCastException.
      return new ActivityMineSettingBinding((LinearLayout) rootView, clIcon, flIcon, ivIcon,
          titleBar, tvBirthday, tvCommand, tvInventory, tvLogout, tvName, tvPhone, tvPrivacy, tvSdk);
    }
    // Runs only after a break; the resource name of the id that failed becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
