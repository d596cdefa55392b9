/*
 * Binds the activity_home_people_exclusive layout, whose root is an OfferConstraintLayout, to
 * fifteen required child views of mixed types: a MaterialHeader, three ImageViews, an
 * OfferLinearLayout, two RecyclerViews, a SmartRefreshLayout, a NestedScrollView, a TitleBar,
 * three TextViews, an OfferTextView and a plain View. inflate builds the tree and passes it to
 * bind. bind searches for each child once, in the same alphabetical order as the fields, and
 * either returns an instance holding all of them or throws naming the first absent ID. The fields
 * are final, so an instance reflects exactly one tree.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_home.R;
import com.zaltevio.mall.tool.drawable.widget.OfferConstraintLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHomePeopleExclusiveBinding implements ViewBinding {
  /**
   * Typed as OfferConstraintLayout, so getRoot gives callers that class directly; the cast that
   * produces it happens at the end of bind.
   */
  @NonNull
  private final OfferConstraintLayout rootView;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final OfferLinearLayout llScreenshot;

  /**
   * The two RecyclerViews share a type and differ only by ID, recycler versus recycler_screenshot,
   * so an ID swap in the layout would not be caught by any type check.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerScreenshot;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Named toolbar after its ID, but typed TitleBar; the lookup fails with ClassCastException if
   * the toolbar ID belongs to another class.
   */
  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvActivityRule;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final OfferTextView tvShare;

  /**
   * Typed as plain View, so any view class carrying the view_line ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Arguments follow the alphabetical field order that bind uses. Several share a type, three
   * ImageViews, two RecyclerViews and three TextViews, so two of the same type passed in swapped
   * order would compile without error.
   */
  private ActivityHomePeopleExclusiveBinding(@NonNull OfferConstraintLayout rootView,
      @NonNull MaterialHeader header, @NonNull ImageView ivAdd, @NonNull ImageView ivCode,
      @NonNull ImageView ivIcon, @NonNull OfferLinearLayout llScreenshot,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerScreenshot,
      @NonNull SmartRefreshLayout refresh, @NonNull NestedScrollView scrollView,
      @NonNull TitleBar toolbar, @NonNull TextView tvActivityRule, @NonNull TextView tvInviteCode,
      @NonNull TextView tvName, @NonNull OfferTextView tvShare, @NonNull View viewLine) {
    this.rootView = rootView;
    this.header = header;
    this.ivAdd = ivAdd;
    this.ivCode = ivCode;
    this.ivIcon = ivIcon;
    this.llScreenshot = llScreenshot;
    this.recycler = recycler;
    this.recyclerScreenshot = recyclerScreenshot;
    this.refresh = refresh;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvActivityRule = tvActivityRule;
    this.tvInviteCode = tvInviteCode;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root bind received, narrowed to OfferConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public OfferConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePeopleExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePeopleExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape the root's layout params; attaching is done by addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_people_exclusive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the fifteen lookups searches the tree below the root separately, and each stops at the
   * first view carrying its ID. Example: if both tv_share and view_line are absent, the search
   * stops at tv_share, so the message names tv_share.
   */
  @NonNull
  public static ActivityHomePeopleExclusiveBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_screenshot;
      OfferLinearLayout llScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (llScreenshot == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_screenshot;
      RecyclerView recyclerScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScreenshot == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The R.id.toolbar constant is what links this lookup to the layout; the TitleBar type is
      // enforced only when the result is assigned.
      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_activity_rule;
      TextView tvActivityRule = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityRule == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      OfferTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // No type narrowing happens here, so this step can fail only when the ID is entirely absent.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after all fifteen children are found, so a root of another class
      // surfaces as ClassCastException, and only once every child exists.
      return new ActivityHomePeopleExclusiveBinding((OfferConstraintLayout) rootView, header, ivAdd,
          ivCode, ivIcon, llScreenshot, recycler, recyclerScreenshot, refresh, scrollView, toolbar,
          tvActivityRule, tvInviteCode, tvName, tvShare, viewLine);
    }
    // id still holds the ID assigned just before the failed search, and getResourceName turns it
    // into a full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
