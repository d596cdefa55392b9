package com.zaltevio.mall.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zaltevio.mall.module_circle.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds R.layout.fragment_circle: the status bar spacer title_view, the category tabs and their
 * ViewPager.
 */
public final class FragmentCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator tabCircle;

  @NonNull
  public final View titleView;

  @NonNull
  public final ViewPager vpCircle;

  private FragmentCircleBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator tabCircle,
      @NonNull View titleView, @NonNull ViewPager vpCircle) {
    this.rootView = rootView;
    this.tabCircle = tabCircle;
    this.titleView = titleView;
    this.vpCircle = vpCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params. With attachToParent true, parent must not be null,
   * since the inflated root is added to it by hand.
   */
  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_circle, parent, false);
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
  public static FragmentCircleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tab_circle;
      MagicIndicator tabCircle = ViewBindings.findChildViewById(rootView, id);
      if (tabCircle == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.vp_circle;
      ViewPager vpCircle = ViewBindings.findChildViewById(rootView, id);
      if (vpCircle == null) {
        break missingId;
      }

      return new FragmentCircleBinding((LinearLayout) rootView, tabCircle, titleView, vpCircle);
    }
    // Reached only through a break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
