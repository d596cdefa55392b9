/*
 * Holds the views of the adapter_home_share_details layout, whose root is a ConstraintLayout
 * rather than a LinearLayout, so getRoot and the cast in bind use that type. Construction always
 * goes through bind, which checks three ids in a fixed order. The inflate overloads only create
 * the tree, attach it when asked, and delegate.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_home.R;
import com.zaltevio.mall.tool.drawable.widget.OfferImageView;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;

public final class AdapterHomeShareDetailsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return a narrower type than the View that ViewBinding
   * declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final OfferImageView ivSelect;

  @NonNull
  public final OfferTextView tvContent;

  private AdapterHomeShareDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull OfferImageView ivSelect,
      @NonNull OfferTextView tvContent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeShareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeShareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root; parent, when given, still provides layout
    // params.
    View root = inflater.inflate(R.layout.adapter_home_share_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeShareDetailsBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The lookup is generic, so a view with this id but of another class fails the implicit cast
      // on assignment with ClassCastException rather than returning null.
      id = R.id.iv_select;
      OfferImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_content;
      OfferTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // All three lookups succeeded here; a root that is not a ConstraintLayout fails this cast.
      return new AdapterHomeShareDetailsBinding((ConstraintLayout) rootView, ivIcon, ivSelect,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
