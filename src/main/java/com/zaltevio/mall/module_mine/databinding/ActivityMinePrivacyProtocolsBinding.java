/*
 * Wraps the privacy and protocols layout. inflate loads it, bind checks for four child views by
 * ID, and the private constructor stores them with the LinearLayout root in final fields. A
 * returned object therefore always holds every view.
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

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.widget.TitleBar;

public final class ActivityMinePrivacyProtocolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llJurisdiction;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Called only from bind, after each argument has been checked against null.
   */
  private ActivityMinePrivacyProtocolsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llJurisdiction, @NonNull LinearLayout llMember,
      @NonNull LinearLayout llPrivacy, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.llJurisdiction = llJurisdiction;
    this.llMember = llMember;
    this.llPrivacy = llPrivacy;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePrivacyProtocolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePrivacyProtocolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, so bind
    // receives it whether or not it is later added to parent.
    View root = inflater.inflate(R.layout.activity_mine_privacy_protocols, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinePrivacyProtocolsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each check sets id first, so a break leaves the ID of the failing view. If both ll_member
    // and ll_privacy are missing, only ll_member is reported.
    missingId: {
      id = R.id.ll_jurisdiction;
      LinearLayout llJurisdiction = ViewBindings.findChildViewById(rootView, id);
      if (llJurisdiction == null) {
        break missingId;
      }

      id = R.id.ll_member;
      LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other class throws
      // ClassCastException.
      return new ActivityMinePrivacyProtocolsBinding((LinearLayout) rootView, llJurisdiction,
          llMember, llPrivacy, titleBar);
    }
    // getResourceName gives a readable package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
