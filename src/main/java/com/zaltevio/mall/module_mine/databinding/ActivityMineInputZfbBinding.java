/*
 * Wraps the activity_mine_input_zfb layout as an immutable holder of its LinearLayout root and
 * seven child views: four EditTexts, an OfferTextView, a TitleBar and a TextView. Both inflate
 * overloads funnel into bind, which confirms each child exists under the root before the private
 * constructor runs, so a binding never holds a null view.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;

public final class ActivityMineInputZfbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etZfbPhone;

  @NonNull
  public final OfferTextView llZfb;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Parameter order mirrors the lookup order in bind. The four EditTexts share a type, so a mix-up
   * among them would compile unnoticed.
   */
  private ActivityMineInputZfbBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etZfbPhone,
      @NonNull OfferTextView llZfb, @NonNull TitleBar titleBar, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etZfbPhone = etZfbPhone;
    this.llZfb = llZfb;
    this.titleBar = titleBar;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineInputZfbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInputZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_input_zfb, parent, false);
    // Adding here, rather than letting the inflater attach, keeps bind receiving the layout's own
    // root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInputZfbBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookups go et_code, et_name, et_phone, et_zfb_phone, ll_zfb, titleBar, tv_send_code. If
    // only tv_send_code is absent, six views are found first, and then the break leaves id on
    // tv_send_code for the message.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_zfb_phone;
      EditText etZfbPhone = ViewBindings.findChildViewById(rootView, id);
      if (etZfbPhone == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      OfferTextView llZfb = ViewBindings.findChildViewById(rootView, id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded. The cast expects a LinearLayout root;
      // otherwise ClassCastException is thrown instead of the missing-view exception.
      return new ActivityMineInputZfbBinding((LinearLayout) rootView, etCode, etName, etPhone,
          etZfbPhone, llZfb, titleBar, tvSendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
