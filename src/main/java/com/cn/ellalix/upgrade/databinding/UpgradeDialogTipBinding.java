/*
 * Wraps the upgrade_dialog_tip layout: a LinearLayout root with four TextViews for version,
 * content, cancel and submit, exposed as typed fields. The inflate overloads inflate that layout
 * and pass its root to bind. Bind resolves each child by id in a fixed order, then returns the
 * holder, or turns the first missing id into its resource name and throws a NullPointerException
 * carrying it.
 */
package com.cn.ellalix.upgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.ellalix.upgrade.R;

public final class UpgradeDialogTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVersion;

  /**
   * Reached only from bind once all four lookups returned views, so no field is ever null.
   */
  private UpgradeDialogTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvSubmit, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeDialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeDialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so the returned view is the layout root, not parent, and bind sees
    // the right tree. A true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.upgrade_dialog_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeDialogTipBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Order is tv_cancel, tv_content, tv_submit, tv_version; if tv_content and tv_version are
      // both absent, only tv_content is reported.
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

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new UpgradeDialogTipBinding((LinearLayout) rootView, tvCancel, tvContent, tvSubmit,
          tvVersion);
    }
    // Only a break reaches this line, so id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
