/*
 * Binds the fragment_new_home layout, whose root is a SmartRefreshLayout, to fifteen typed child
 * fields. The inflate overloads build the tree and pass its root to bind. bind finds fourteen
 * children by ID in a fixed order and breaks to an exception at the first missing one. The refresh
 * field is not looked up but taken from the root, so refresh and getRoot return the same object.
 * Every reference is set once in the private constructor.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_base.custom_view.AutoHeightViewPager;
import com.zaltevio.mall.module_home.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zk.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentNewHomeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout llHomeTop;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llWaistBanner;

  /**
   * The same instance as rootView; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvPrefecture;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * tabHome and tabHomeTop are separate MagicIndicator views with distinct IDs, and both must be
   * present for bind to succeed.
   */
  @NonNull
  public final MagicIndicator tabHome;

  @NonNull
  public final MagicIndicator tabHomeTop;

  @NonNull
  public final AutoHeightViewPager vpHome;

  @NonNull
  public final ImageView waistBanner;

  /**
   * Private; bind passes the root twice, once as rootView and once as refresh.
   */
  private FragmentNewHomeBinding(@NonNull SmartRefreshLayout rootView, @NonNull Banner banner,
      @NonNull MaterialHeader header, @NonNull ImageView ivInvite, @NonNull ImageView ivOne,
      @NonNull ImageView ivTwo, @NonNull LinearLayout llHomeTop, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llWaistBanner, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvPrefecture, @NonNull NestedScrollView scrollView,
      @NonNull MagicIndicator tabHome, @NonNull MagicIndicator tabHomeTop,
      @NonNull AutoHeightViewPager vpHome, @NonNull ImageView waistBanner) {
    this.rootView = rootView;
    this.banner = banner;
    this.header = header;
    this.ivInvite = ivInvite;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.llHomeTop = llHomeTop;
    this.llTop = llTop;
    this.llWaistBanner = llWaistBanner;
    this.refresh = refresh;
    this.rvPrefecture = rvPrefecture;
    this.scrollView = scrollView;
    this.tabHome = tabHome;
    this.tabHomeTop = tabHomeTop;
    this.vpHome = vpHome;
    this.waistBanner = waistBanner;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this step; when attachToParent is true it must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw after the block reports the ID that failed.
    int id;
    missingId: {
      id = R.id.banner;
      // Banner comes from an external library; a view under this ID must be that class, or the
      // generic cast throws ClassCastException.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.ll_home_top;
      LinearLayout llHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTop == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_waist_banner;
      LinearLayout llWaistBanner = ViewBindings.findChildViewById(rootView, id);
      if (llWaistBanner == null) {
        break missingId;
      }

      // findChildViewById skips the view it is called on, so an ID carried by the root could never
      // be found by a lookup. The root is therefore cast straight to SmartRefreshLayout, and a
      // layout whose root has another type fails here with ClassCastException.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.rv_prefecture;
      // rvPrefecture is checked after the refresh cast, so a wrong root type is reported before a
      // missing rv_prefecture.
      RecyclerView rvPrefecture = ViewBindings.findChildViewById(rootView, id);
      if (rvPrefecture == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_home;
      MagicIndicator tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_home_top;
      MagicIndicator tabHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeTop == null) {
        break missingId;
      }

      id = R.id.vp_home;
      AutoHeightViewPager vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      id = R.id.waist_banner;
      ImageView waistBanner = ViewBindings.findChildViewById(rootView, id);
      if (waistBanner == null) {
        break missingId;
      }

      // The root was already cast above, so this second cast cannot fail at this point.
      return new FragmentNewHomeBinding((SmartRefreshLayout) rootView, banner, header, ivInvite,
          ivOne, ivTwo, llHomeTop, llTop, llWaistBanner, refresh, rvPrefecture, scrollView,
          tabHome, tabHomeTop, vpHome, waistBanner);
    }
    // For example, with iv_two and vp_home both missing, iv_two is named because it is checked
    // earlier; refresh can never appear in this message since it has no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
