/*
 * Binds the simple_pager_local_lift layout, whose LinearLayout root must contain an ImageView with
 * ID title_img. inflate builds the tree and calls bind, which finds that child. The constructor is
 * private and reached only from bind, so every returned holder carries both views.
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

public final class SimplePagerLocalLiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView titleImg;

  private SimplePagerLocalLiftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView titleImg) {
    this.rootView = rootView;
    this.titleImg = titleImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplePagerLocalLiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplePagerLocalLiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_pager_local_lift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplePagerLocalLiftBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a failure can report which view is missing.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, so a holder is
    // built only after the lookup succeeds.
    missingId: {
      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      return new SimplePagerLocalLiftBinding((LinearLayout) rootView, titleImg);
    }
    // getResourceName maps the ID back to its full package:id/title_img form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
