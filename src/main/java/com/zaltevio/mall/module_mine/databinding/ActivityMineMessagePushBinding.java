/*
 * Binds the activity_mine_message_push layout, exposing a LinearLayout, a SwitchButton and a
 * TitleBar as typed fields. inflate creates the view tree and hands its root to bind. bind
 * resolves the three children in order and either builds the binding or throws a
 * NullPointerException naming the first absent id.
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

import com.zaltevio.mall.module_base.custom_view.SwitchButton;
import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.widget.TitleBar;

public final class ActivityMineMessagePushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final SwitchButton sbMessage;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMineMessagePushBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClear, @NonNull SwitchButton sbMessage, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.llClear = llClear;
    this.sbMessage = sbMessage;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMessagePushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMessagePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned View is its own root. Attaching afterwards
    // through addView means parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_message_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineMessagePushBinding bind(@NonNull View rootView) {
    int id;
    // Order is ll_clear, sb_message, titleBar. id is reassigned before each search, so a break
    // leaves the missing one recorded. If sb_message is absent, the message names sb_message and
    // titleBar is not searched.
    missingId: {
      id = R.id.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.sb_message;
      SwitchButton sbMessage = ViewBindings.findChildViewById(rootView, id);
      if (sbMessage == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast requires a LinearLayout root,
      // matching getRoot.
      return new ActivityMineMessagePushBinding((LinearLayout) rootView, llClear, sbMessage,
          titleBar);
    }
    // getResourceName turns the recorded int id into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
