/*
 * Gives typed access to base_activity_new_base_web_view, whose root is a LinearLayout. inflate
 * creates the layout and passes its root to bind. bind resolves title and then tv_content by id
 * and throws when either is absent, so a returned binding always has both fields set. The fields
 * are final, so a binding keeps the same views for its whole life.
 */
package com.zaltevio.mall.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_base.R;
import com.zaltevio.mall.tool.widget.TitleBar;

/**
 * Binds R.layout.base_activity_new_base_web_view: a TitleBar and the TextView that shows the
 * agreement HTML.
 */
public final class BaseActivityNewBaseWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TitleBar comes from com.zaltevio.mall.tool.widget. The title id must be on a view of that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvContent;

  private BaseActivityNewBaseWebViewBinding(@NonNull LinearLayout rootView, @NonNull TitleBar title,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.title = title;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent and no attaching.
   */
  @NonNull
  public static BaseActivityNewBaseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params. With attachToParent true, parent must not be null,
   * since the inflated root is added to it by hand.
   */
  @NonNull
  public static BaseActivityNewBaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_activity_new_base_web_view, parent, false);
    if (attachToParent) {
      // Adding the root by hand after inflating with attachToRoot false keeps root pointing at the
      // layout's own root view for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child, and ClassCastException when the
   * root is not a LinearLayout.
   */
  @NonNull
  public static BaseActivityNewBaseWebViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Both lookups succeeded. This is the only place a binding is created, since the constructor
      // is private.
      return new BaseActivityNewBaseWebViewBinding((LinearLayout) rootView, title, tvContent);
    }
    // Reached only through a break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
