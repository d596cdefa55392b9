/*
 * Binds the fragment_mine_earnings_particulars layout, a LinearLayout root holding a
 * MagicIndicator and a ViewPager, to typed fields. inflate builds the tree and calls bind, which
 * throws on the first missing view.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zaltevio.mall.module_mine.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMineEarningsParticularsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator tabCircle;

  @NonNull
  public final ViewPager vpCircle;

  /**
   * Private; bind is the only caller and checks both views first.
   */
  private FragmentMineEarningsParticularsBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator tabCircle, @NonNull ViewPager vpCircle) {
    this.rootView = rootView;
    this.tabCircle = tabCircle;
    this.vpCircle = vpCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineEarningsParticularsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineEarningsParticularsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root; any attach is done just below.
    View root = inflater.inflate(R.layout.fragment_mine_earnings_particulars, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineEarningsParticularsBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first view that is not found.
    int id;
    missingId: {
      // tab_circle is checked before vp_circle, so with both missing the message names tab_circle.
      id = R.id.tab_circle;
      MagicIndicator tabCircle = ViewBindings.findChildViewById(rootView, id);
      if (tabCircle == null) {
        break missingId;
      }

      id = R.id.vp_circle;
      ViewPager vpCircle = ViewBindings.findChildViewById(rootView, id);
      if (vpCircle == null) {
        break missingId;
      }

      // Runs only when both views were found; the root is cast to LinearLayout here.
      return new FragmentMineEarningsParticularsBinding((LinearLayout) rootView, tabCircle,
          vpCircle);
    }
    // Gives the resource name of the id that failed, such as one ending in ":id/vp_circle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
