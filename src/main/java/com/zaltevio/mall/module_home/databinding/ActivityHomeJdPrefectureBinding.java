/*
 * Exposes the LinearLayout root of the activity_home_jd_prefecture layout together with a
 * MaterialHeader, a RecyclerView, a SmartRefreshLayout and a TitleBar found beneath it. inflate
 * creates the tree, detached unless asked otherwise, and hands it to bind. bind resolves the four
 * children once and stores them in final fields, or throws a NullPointerException naming the first
 * ID that is absent.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_home.R;
import com.zaltevio.mall.tool.widget.TitleBar;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHomeJdPrefectureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleBar titleBar;

  private ActivityHomeJdPrefectureBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialHeader header, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresh, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.header = header;
    this.recycler = recycler;
    this.refresh = refresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent from which to derive layout params for the root,
   * and the root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityHomeJdPrefectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeJdPrefectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_jd_prefecture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree, not only one from inflate. Lookups run in the order header,
   * recycler, refresh, titleBar, so if both refresh and titleBar are absent, the exception names
   * refresh.
   */
  @NonNull
  public static ActivityHomeJdPrefectureBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a wrong root type surfaces as ClassCastException only
      // when all four children exist.
      return new ActivityHomeJdPrefectureBinding((LinearLayout) rootView, header, recycler, refresh,
          titleBar);
    }
    // The failing ID is whatever id was set to just before the break that reached here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
