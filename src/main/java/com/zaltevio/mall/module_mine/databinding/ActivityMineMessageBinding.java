/*
 * Binds the activity_mine_message layout, exposing an OfferConstraintLayout, two ImageViews and a
 * TitleBar. inflate creates the view tree and bind turns it into a binding after confirming that
 * each of the four children exists. A missing child ends the process with a NullPointerException
 * carrying its resource name, so a half-filled binding is never returned.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferConstraintLayout;
import com.zaltevio.mall.tool.widget.TitleBar;

public final class ActivityMineMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OfferConstraintLayout clMessage;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMineMessageBinding(@NonNull LinearLayout rootView,
      @NonNull OfferConstraintLayout clMessage, @NonNull ImageView ivBell,
      @NonNull ImageView ivRedPoint, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.clMessage = clMessage;
    this.ivBell = ivBell;
    this.ivRedPoint = ivRedPoint;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The root comes back detached and the caller must
    // add it to a hierarchy, for example through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the layout's root rather than
    // the parent container. bind depends on this, since it casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.activity_mine_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineMessageBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups share one id variable, updated just before each search. Whichever search
    // fails first leaves its id behind for the message. For example, if cl_message and iv_bell
    // resolve but iv_red_point does not, the error names iv_red_point.
    missingId: {
      id = R.id.cl_message;
      OfferConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.iv_bell;
      ImageView ivBell = ViewBindings.findChildViewById(rootView, id);
      if (ivBell == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      ImageView ivRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Every argument here has passed its null check, which is what the @NonNull markers on the
      // fields rely on.
      return new ActivityMineMessageBinding((LinearLayout) rootView, clMessage, ivBell, ivRedPoint,
          titleBar);
    }
    // Builds the message only on the failure path, so resource lookup cost is never paid on
    // success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
