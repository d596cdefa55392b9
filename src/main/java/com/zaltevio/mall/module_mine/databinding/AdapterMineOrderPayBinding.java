/*
 * Gives typed access to the adapter_mine_order_pay layout, a LinearLayout root with five required
 * children: two images, a nested LinearLayout, a text view and a plain divider view. inflate
 * builds the tree and passes it to bind. bind looks up each child by ID and returns an immutable
 * binding only when all five exist. The first absent ID throws a NullPointerException that names
 * it.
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
import com.zaltevio.mall.tool.drawable.widget.OfferImageView;

/**
 * 选择支付
 * */
public final class AdapterMineOrderPayBinding implements ViewBinding {

  /**
   * bind casts the root view to LinearLayout, so any other root class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final OfferImageView ivZfb;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final TextView tvName;

  /**
   * Plain View type, so any view class under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so callers go through bind and receive only fully checked, non-null references.
   */
  private AdapterMineOrderPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull OfferImageView ivZfb, @NonNull LinearLayout llZfb, @NonNull TextView tvName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivZfb = ivZfb;
    this.llZfb = llZfb;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached and without LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the row root that bind expects.
    // Attaching is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_mine_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineOrderPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block to the exception below, with id set to the missing
    // view's ID.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_zfb;
      OfferImageView ivZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivZfb == null) {
        break missingId;
      }

      // A nested LinearLayout. Its own children are not bound here; only the container itself is
      // required.
      id = R.id.ll_zfb;
      LinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new AdapterMineOrderPayBinding((LinearLayout) rootView, ivIcon, ivZfb, llZfb, tvName,
          viewLine);
    }
    // Lookups stop at the first null. With ll_zfb and tv_name both missing, the message names
    // ll_zfb only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
