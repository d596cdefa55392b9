/*
 * Wraps a layout with one required ImageView, ivIntroduce, under a LinearLayout root. Callers
 * inflate through either overload or bind an existing view; every path reaches bind, which throws
 * if the image is absent or the root has another type.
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

/**
 * Binds R.layout.adapter_home_details, one detail image of a goods page.
 */
public final class AdapterHomeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIntroduce;

  private AdapterHomeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIntroduce) {
    this.rootView = rootView;
    this.ivIntroduce = ivIntroduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view detached, with no parent to give it layout params; the caller must add it.
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params. With attachToParent true, parent must not be null,
   * since the inflated root is added to it by hand.
   */
  @NonNull
  public static AdapterHomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next lines so that root stays the inflated layout, the view bind
    // must search.
    View root = inflater.inflate(R.layout.adapter_home_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child, and ClassCastException when the
   * root is not a LinearLayout.
   */
  @NonNull
  public static AdapterHomeDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Only iv_introduce is required, so this lookup is the whole check; a layout lacking it
      // throws with that id's resource name.
      id = R.id.iv_introduce;
      ImageView ivIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroduce == null) {
        break missingId;
      }

      // The cast is the last step: a layout with the image but a different root type throws
      // ClassCastException here.
      return new AdapterHomeDetailsBinding((LinearLayout) rootView, ivIntroduce);
    }
    // Reached only through a break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
