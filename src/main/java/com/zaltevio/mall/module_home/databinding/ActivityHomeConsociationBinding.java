/*
 * Holds typed references to the LinearLayout root of the activity_home_consociation layout and to
 * three required views beneath it, so callers read fields instead of repeating findViewById. Both
 * inflate overloads build the view tree and pass it to bind, which either returns a filled
 * instance or throws naming the first ID it could not find.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_home.R;

public final class ActivityHomeConsociationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeFragment;

  @NonNull
  public final TextView tvJd;

  @NonNull
  public final TextView tvPdd;

  @NonNull
  public final TextView tvTb;

  private ActivityHomeConsociationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeFragment, @NonNull TextView tvJd, @NonNull TextView tvPdd,
      @NonNull TextView tvTb) {
    this.rootView = rootView;
    this.homeFragment = homeFragment;
    this.tvJd = tvJd;
    this.tvPdd = tvPdd;
    this.tvTb = tvTb;
  }

  /**
   * Returns the same object bind received; the LinearLayout return type, narrower than View, saves
   * callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeConsociationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeConsociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // from it, while attaching is left to the explicit addView below; a true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_consociation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeConsociationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.home_fragment;
      LinearLayout homeFragment = ViewBindings.findChildViewById(rootView, id);
      if (homeFragment == null) {
        break missingId;
      }

      id = R.id.tv_jd;
      TextView tvJd = ViewBindings.findChildViewById(rootView, id);
      if (tvJd == null) {
        break missingId;
      }

      id = R.id.tv_pdd;
      TextView tvPdd = ViewBindings.findChildViewById(rootView, id);
      if (tvPdd == null) {
        break missingId;
      }

      id = R.id.tv_tb;
      TextView tvTb = ViewBindings.findChildViewById(rootView, id);
      if (tvTb == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-ID error.
      return new ActivityHomeConsociationBinding((LinearLayout) rootView, homeFragment, tvJd,
          tvPdd, tvTb);
    }
    // id still holds the ID whose lookup failed, because each step assigns it before searching;
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
