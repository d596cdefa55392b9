/*
 * Wraps the adapter_home_beer_skittles_bottom layout, whose root must be a LinearLayout, and
 * exposes its single required child, an ImageView found by R.id.iv_icon. inflate builds the tree
 * and passes it to bind, which throws with the id's resource name if that child is missing.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_home.R;

public final class AdapterHomeBeerSkittlesBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Private; bind is the only caller, so ivIcon is never null.
   */
  private AdapterHomeBeerSkittlesBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeBeerSkittlesBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeBeerSkittlesBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params during inflation; attaching is done below, and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.adapter_home_beer_skittles_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeBeerSkittlesBottomBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out and reports it by name.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // Searches only the children of rootView, so an iv_icon id on the root itself would not be
      // found here.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new AdapterHomeBeerSkittlesBottomBinding((LinearLayout) rootView, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
