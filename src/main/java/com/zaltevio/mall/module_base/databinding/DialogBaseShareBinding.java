/*
 * Binds dialog_base_share, whose LinearLayout root holds six required children: five LinearLayouts
 * and one OfferLinearLayout, ll_bottom. inflate builds the tree detached, attaches it to the
 * parent only when attachToParent is true, and hands the root to bind. bind resolves the children
 * in a fixed order and stops at the first one it cannot find, throwing NullPointerException with
 * that id's resource name. A returned binding therefore has every field non-null, and all six
 * views are reachable without further lookups.
 */
package com.zaltevio.mall.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_base.R;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;

/**
 * Every field is final and filled by bind through the private constructor, so the view references
 * never change after binding.
 */
public final class DialogBaseShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAssistant;

  /**
   * The only child typed OfferLinearLayout; the other five containers are plain LinearLayouts.
   */
  @NonNull
  public final OfferLinearLayout llBottom;

  @NonNull
  public final LinearLayout llDownloadCopy;

  @NonNull
  public final LinearLayout llDownloadPic;

  @NonNull
  public final LinearLayout llPyq;

  @NonNull
  public final LinearLayout llWechat;

  /**
   * The arguments arrive in field order and have already been checked for null by bind.
   */
  private DialogBaseShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAssistant, @NonNull OfferLinearLayout llBottom,
      @NonNull LinearLayout llDownloadCopy, @NonNull LinearLayout llDownloadPic,
      @NonNull LinearLayout llPyq, @NonNull LinearLayout llWechat) {
    this.rootView = rootView;
    this.llAssistant = llAssistant;
    this.llBottom = llBottom;
    this.llDownloadCopy = llDownloadCopy;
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
  public static DialogBaseShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not resolved, and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false leaves attaching to the branch below, which calls addView
    // on parent and so needs it to be non-null.
    View root = inflater.inflate(R.layout.dialog_base_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseShareBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so a break reports exactly the failing view. For
    // example, if ll_assistant and ll_bottom are found but ll_download_copy is absent, id stays
    // R.id.ll_download_copy and the three later lookups are skipped.
    missingId: {
      id = R.id.ll_assistant;
      LinearLayout llAssistant = ViewBindings.findChildViewById(rootView, id);
      if (llAssistant == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      // A view with this id that is not an OfferLinearLayout throws ClassCastException at this
      // assignment instead of breaking out.
      OfferLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_download_copy;
      LinearLayout llDownloadCopy = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadCopy == null) {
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

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DialogBaseShareBinding((LinearLayout) rootView, llAssistant, llBottom,
          llDownloadCopy, llDownloadPic, llPyq, llWechat);
    }
    // getResourceName turns id into a package:type/entry string, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
