/*
 * Binds base_simple_circle, a LinearLayout root with one required text child, tv_title_circle,
 * exposed as a final field. inflate creates the tree detached, attaches it only when
 * attachToParent is true, and hands the root to bind. bind looks the child up, then either builds
 * the binding or throws NullPointerException carrying the child's resource name, so a returned
 * binding always has both views set.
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
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;

public final class BaseSimpleCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OfferTextView tvTitleCircle;

  /**
   * Private, so bind is the only way to obtain an instance, and only after the child lookup has
   * succeeded.
   */
  private BaseSimpleCircleBinding(@NonNull LinearLayout rootView,
      @NonNull OfferTextView tvTitleCircle) {
    this.rootView = rootView;
    this.tvTitleCircle = tvTitleCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSimpleCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSimpleCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so attachToParent true requires a non-null parent for the addView
    // call below.
    View root = inflater.inflate(R.layout.base_simple_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSimpleCircleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_title_circle;
      // The lookup skips rootView itself, so tv_title_circle must be on a descendant. A view with
      // this id that is not an OfferTextView throws ClassCastException at this assignment instead
      // of breaking out.
      OfferTextView tvTitleCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCircle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new BaseSimpleCircleBinding((LinearLayout) rootView, tvTitleCircle);
    }
    // The resource name has the form package:type/entry; an id these resources do not know throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
