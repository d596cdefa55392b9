package com.zaltevio.mall.module_circle.databinding;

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

import com.zaltevio.mall.module_circle.R;
import com.zaltevio.mall.module_base.nine_grid.NineGridTestLayout;

/**
 * Binds R.layout.adapter_circle_details, one material post: author, time, text, picture grid and
 * the share, save, poster and copy actions.
 */
public final class AdapterCircleDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBill;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llSaveIcon;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final NineGridTestLayout nineGridTestLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRichText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineOne;

  private AdapterCircleDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llBill, @NonNull LinearLayout llBottom, @NonNull LinearLayout llCopy,
      @NonNull LinearLayout llSaveIcon, @NonNull LinearLayout llShare,
      @NonNull NineGridTestLayout nineGridTestLayout, @NonNull TextView tvName,
      @NonNull TextView tvRichText, @NonNull TextView tvTime, @NonNull View viewLine,
      @NonNull View viewLineOne) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llBill = llBill;
    this.llBottom = llBottom;
    this.llCopy = llCopy;
    this.llSaveIcon = llSaveIcon;
    this.llShare = llShare;
    this.nineGridTestLayout = nineGridTestLayout;
    this.tvName = tvName;
    this.tvRichText = tvRichText;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
    this.viewLineOne = viewLineOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCircleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params. With attachToParent true, parent must not be null,
   * since the inflated root is added to it by hand.
   */
  @NonNull
  public static AdapterCircleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_circle_details, parent, false);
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
  public static AdapterCircleDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_bill;
      LinearLayout llBill = ViewBindings.findChildViewById(rootView, id);
      if (llBill == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_save_icon;
      LinearLayout llSaveIcon = ViewBindings.findChildViewById(rootView, id);
      if (llSaveIcon == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.nine_grid_test_layout;
      NineGridTestLayout nineGridTestLayout = ViewBindings.findChildViewById(rootView, id);
      if (nineGridTestLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rich_text;
      TextView tvRichText = ViewBindings.findChildViewById(rootView, id);
      if (tvRichText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = ViewBindings.findChildViewById(rootView, id);
      if (viewLineOne == null) {
        break missingId;
      }

      return new AdapterCircleDetailsBinding((LinearLayout) rootView, ivIcon, llBill, llBottom,
          llCopy, llSaveIcon, llShare, nineGridTestLayout, tvName, tvRichText, tvTime, viewLine,
          viewLineOne);
    }
    // Reached only through a break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
