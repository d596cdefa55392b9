/*
 * Gives typed access to the single text view of adapter_base_shop_child. The layout is inflated
 * without attaching, optionally added to the parent, and handed to bind. bind either returns a
 * binding holding the root LinearLayout and tvNameChild or throws. Callers keep the binding and
 * use getRoot as the item view.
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

/**
 * Binds R.layout.adapter_base_shop_child, one selectable attribute value.
 */
public final class AdapterBaseShopChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNameChild;

  private AdapterBaseShopChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNameChild) {
    this.rootView = rootView;
    this.tvNameChild = tvNameChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This convenience overload uses no parent and no attaching, so the returned root has no layout
   * params from a parent yet.
   */
  @NonNull
  public static AdapterBaseShopChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params. With attachToParent true, parent must not be null,
   * since the inflated root is added to it by hand.
   */
  @NonNull
  public static AdapterBaseShopChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_base_shop_child, parent, false);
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
  public static AdapterBaseShopChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_name_child;
      // There is only one required child, so the labelled block has a single exit. A missing
      // tv_name_child makes getResourceName give its full resource name for the message.
      TextView tvNameChild = ViewBindings.findChildViewById(rootView, id);
      if (tvNameChild == null) {
        break missingId;
      }

      // The cast of rootView happens here, after the lookup. A root that is not a LinearLayout
      // therefore throws only once the child has been found.
      return new AdapterBaseShopChildBinding((LinearLayout) rootView, tvNameChild);
    }
    // Reached only through a break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
