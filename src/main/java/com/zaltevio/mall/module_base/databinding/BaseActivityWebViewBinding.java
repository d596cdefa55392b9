/*
 * Gives typed access to base_activity_web_view: toolbar, a TitleBar, and webView, a platform
 * WebView. inflate builds the layout detached, optionally adds it to the parent, and hands the
 * root to bind. bind resolves toolbar and then webView and throws on the first absent id, so a
 * returned binding always holds both. getRoot returns the same LinearLayout for the binding's
 * whole life.
 */
package com.zaltevio.mall.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_base.R;
import com.zaltevio.mall.tool.widget.TitleBar;

/**
 * Binds R.layout.base_activity_web_view: a TitleBar above a WebView. Note the camelCase id webView.
 */
public final class BaseActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final WebView webView;

  private BaseActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull TitleBar toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate with no parent; the caller attaches getRoot itself.
   */
  @NonNull
  public static BaseActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params. With attachToParent true, parent must not be null,
   * since the inflated root is added to it by hand.
   */
  @NonNull
  public static BaseActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_activity_web_view, parent, false);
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
  public static BaseActivityWebViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.toolbar;
      // The id is R.id.toolbar but the view is a TitleBar. A view of another class under that id
      // makes this assignment throw ClassCastException.
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast last, after both ids have resolved.
      return new BaseActivityWebViewBinding((LinearLayout) rootView, toolbar, webView);
    }
    // Reached only through a break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses the root's Resources so the message carries the full resource name, of the form
    // package:id/webView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
