/*
 * Wraps the dialog_home_share layout: a LinearLayout root with one OfferLinearLayout and three
 * LinearLayout children, found by ids ll_bottom, ll_download_pic, ll_pyq and ll_wechat. The
 * inflate overloads create the tree and delegate to bind. bind resolves the four ids in that order
 * and builds the holder only when all are present.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_home.R;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;

public final class DialogHomeShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OfferLinearLayout llBottom;

  @NonNull
  public final LinearLayout llDownloadPic;

  @NonNull
  public final LinearLayout llPyq;

  @NonNull
  public final LinearLayout llWechat;

  private DialogHomeShareBinding(@NonNull LinearLayout rootView,
      @NonNull OfferLinearLayout llBottom, @NonNull LinearLayout llDownloadPic,
      @NonNull LinearLayout llPyq, @NonNull LinearLayout llWechat) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llDownloadPic = llDownloadPic;
    this.llPyq = llPyq;
    this.llWechat = llWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs to cast to
    // LinearLayout.
    View root = inflater.inflate(R.layout.dialog_home_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeShareBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the order ll_bottom, ll_download_pic, ll_pyq, ll_wechat. For example, with
      // ll_pyq and ll_wechat both missing, the break happens at ll_pyq, so only that id is
      // reported.
      id = R.id.ll_bottom;
      OfferLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_download_pic;
      LinearLayout llDownloadPic = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadPic == null) {
        break missingId;
      }

      id = R.id.ll_pyq;
      LinearLayout llPyq = ViewBindings.findChildViewById(rootView, id);
      if (llPyq == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters; three of these share the
      // LinearLayout type, so a swap would still compile but bind the wrong view.
      return new DialogHomeShareBinding((LinearLayout) rootView, llBottom, llDownloadPic, llPyq,
          llWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
