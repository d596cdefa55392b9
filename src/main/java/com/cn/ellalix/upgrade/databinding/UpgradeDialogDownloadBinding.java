/*
 * Wraps the upgrade_dialog_download layout: a RelativeLayout root holding another RelativeLayout,
 * a ProgressBar and a TextView, exposed as typed fields. Either inflate overload inflates the
 * layout and hands it to bind, which finds each child by id and either returns the filled holder
 * or throws with the resource name of the first id it did not find.
 */
package com.cn.ellalix.upgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.ellalix.upgrade.R;

public final class UpgradeDialogDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private so that instances come only from bind, which guarantees all three views were found
   * first.
   */
  private UpgradeDialogDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ll, @NonNull ProgressBar pbDownload, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ll = ll;
    this.pbDownload = pbDownload;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeDialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeDialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which is what bind needs. The
    // optional addView then attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.upgrade_dialog_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeDialogDownloadBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.ll;
      // Children are checked in the order ll, pb_download, tv_progress, and the first one that is
      // absent decides which id the exception names.
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.pb_download;
      ProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Casting assumes the layout root is a RelativeLayout; another root type fails here with
      // ClassCastException.
      return new UpgradeDialogDownloadBinding((RelativeLayout) rootView, ll, pbDownload, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
