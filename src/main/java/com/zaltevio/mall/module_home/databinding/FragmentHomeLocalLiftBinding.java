/*
 * Binds the fragment_home_local_lift layout: a LinearLayout root with a single required WebView.
 * inflate builds the tree and passes its root to bind, which returns a binding or throws when the
 * WebView ID is absent.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_home.R;

public final class FragmentHomeLocalLiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  /**
   * Private; only reached from bind once webView has been found.
   */
  private FragmentHomeLocalLiftBinding(@NonNull LinearLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeLocalLiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLocalLiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given with attachToParent true is added to by addView, so it must not be null in
    // that case.
    View root = inflater.inflate(R.layout.fragment_home_local_lift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLocalLiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webView;
      // findChildViewById returns null rather than throwing when no descendant of rootView has
      // this ID, which routes control to the break.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentHomeLocalLiftBinding((LinearLayout) rootView, webView);
    }
    // With a single lookup, the message always names webView when it is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
