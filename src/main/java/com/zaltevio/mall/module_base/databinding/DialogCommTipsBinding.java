/*
 * Binds dialog_comm_tips, whose root is an OfferLinearLayout holding four TextViews and a plain
 * View, view_line. inflate builds the tree detached, attaches it when asked, and hands it to bind,
 * which checks the five children in order and builds the binding only when all are present. The
 * first missing child ends the search and throws NullPointerException with its resource name.
 * Because getRoot is narrowed to OfferLinearLayout, a caller can use that type's members on the
 * root directly.
 */
package com.zaltevio.mall.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_base.R;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;

public final class DialogCommTipsBinding implements ViewBinding {
  /**
   * Typed OfferLinearLayout, so bind's cast requires the layout's root element to be that class,
   * and getRoot returns the narrower type.
   */
  @NonNull
  private final OfferLinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only source of instances and every field is non-null once constructed.
   */
  private DialogCommTipsBinding(@NonNull OfferLinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public OfferLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the explicit addView below does any attaching and throws if
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_comm_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommTipsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // If tv_cancel and tv_content are found but tv_submit is not, id ends as R.id.tv_submit, and
    // tv_title and view_line are never looked up.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so any view class with id view_line is accepted; only its absence
      // breaks out.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not an OfferLinearLayout,
      // even when all five children were found.
      return new DialogCommTipsBinding((OfferLinearLayout) rootView, tvCancel, tvContent, tvSubmit,
          tvTitle, viewLine);
    }
    // Only a break reaches here, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
