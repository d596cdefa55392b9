/*
 * Wraps the activity_mine_my_team layout and exposes its root LinearLayout and seven child views
 * as final fields, each found by id. Both inflate methods funnel into bind, which looks up each id
 * in turn and builds the binding only when all are found, so every field of an instance is
 * non-null. Three of the children are OfferTextView and one is a TitleBar. Each lookup result is
 * cast to its field's declared type at assignment.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;

public final class ActivityMineMyTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout teamFragment;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final OfferTextView tvDirectlyUnder;

  @NonNull
  public final TextView tvEffectivity;

  @NonNull
  public final OfferTextView tvIndirect;

  @NonNull
  public final OfferTextView tvNotActivated;

  /**
   * Only bind calls this, after a null check on each view; the argument order must stay aligned
   * with bind's final call.
   */
  private ActivityMineMyTeamBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout teamFragment, @NonNull TitleBar titleBar, @NonNull TextView tvAll,
      @NonNull OfferTextView tvDirectlyUnder, @NonNull TextView tvEffectivity,
      @NonNull OfferTextView tvIndirect, @NonNull OfferTextView tvNotActivated) {
    this.rootView = rootView;
    this.teamFragment = teamFragment;
    this.titleBar = titleBar;
    this.tvAll = tvAll;
    this.tvDirectlyUnder = tvDirectlyUnder;
    this.tvEffectivity = tvEffectivity;
    this.tvIndirect = tvIndirect;
    this.tvNotActivated = tvNotActivated;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, not the parent; a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_mine_my_team, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up seven ids in the order team_fragment, titleBar, tv_all, tv_directly_under,
   * tv_effectivity, tv_indirect, tv_not_activated, and reports the first one not found. Example:
   * if only tv_indirect is absent, the first five lookups succeed and the message names
   * tv_indirect. rootView must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityMineMyTeamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it on the id that failed.
      id = R.id.team_fragment;
      LinearLayout teamFragment = ViewBindings.findChildViewById(rootView, id);
      if (teamFragment == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_directly_under;
      OfferTextView tvDirectlyUnder = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectlyUnder == null) {
        break missingId;
      }

      id = R.id.tv_effectivity;
      TextView tvEffectivity = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectivity == null) {
        break missingId;
      }

      id = R.id.tv_indirect;
      OfferTextView tvIndirect = ViewBindings.findChildViewById(rootView, id);
      if (tvIndirect == null) {
        break missingId;
      }

      id = R.id.tv_not_activated;
      OfferTextView tvNotActivated = ViewBindings.findChildViewById(rootView, id);
      if (tvNotActivated == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ActivityMineMyTeamBinding((LinearLayout) rootView, teamFragment, titleBar, tvAll,
          tvDirectlyUnder, tvEffectivity, tvIndirect, tvNotActivated);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
