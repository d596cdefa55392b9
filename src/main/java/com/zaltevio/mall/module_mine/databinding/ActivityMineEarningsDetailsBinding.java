/*
 * Inflates the activity_mine_earnings_details layout and binds its LinearLayout root with six
 * children: an ImageView, a RecyclerView, a TitleBar and three TextViews. Inflation and binding
 * are separate steps, so bind can also wrap an existing view. bind checks every id before building
 * the instance and throws a NullPointerException naming the first one that is missing.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.widget.TitleBar;

public final class ActivityMineEarningsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEstimateMoney;

  @NonNull
  public final TextView tvNumber;

  /**
   * The constructor is private: instances exist only after bind has confirmed all six views, so
   * none of these final fields is null.
   */
  private ActivityMineEarningsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCalendar, @NonNull RecyclerView recycler, @NonNull TitleBar titleBar,
      @NonNull TextView tvDate, @NonNull TextView tvEstimateMoney, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivCalendar = ivCalendar;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvEstimateMoney = tvEstimateMoney;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineEarningsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineEarningsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is this layout's root. A
    // given parent only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.activity_mine_earnings_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineEarningsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow a fixed order, ivCalendar first and tvNumber last, and a failure breaks out
    // with id still naming the failed view.
    missingId: {
      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_estimate_money;
      TextView tvEstimateMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateMoney == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a view with the same ids but a different root class
      // fails here.
      return new ActivityMineEarningsDetailsBinding((LinearLayout) rootView, ivCalendar, recycler,
          titleBar, tvDate, tvEstimateMoney, tvNumber);
    }
    // If only tv_date is missing, the first three lookups pass, id stays at R.id.tv_date and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
