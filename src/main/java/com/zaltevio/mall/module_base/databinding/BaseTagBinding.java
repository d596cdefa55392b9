/*
 * Binds base_tag, a LinearLayout root with one required OfferTextView child, tv_tag. inflate
 * creates the view detached, attaches it only on request, and calls bind. bind either returns a
 * binding with both views set or throws NullPointerException with the resource name of the missing
 * child.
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

public final class BaseTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OfferTextView tvTag;

  /**
   * Private constructor that takes the root and the child bind has already found; it performs no
   * checks of its own.
   */
  private BaseTagBinding(@NonNull LinearLayout rootView, @NonNull OfferTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.base_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTagBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_tag;
      // The lookup skips rootView itself; a descendant with this id that is not an OfferTextView
      // throws ClassCastException here.
      OfferTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BaseTagBinding((LinearLayout) rootView, tvTag);
    }
    // Only a failed lookup reaches this line, with id still holding R.id.tv_tag; getResourceName
    // throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
