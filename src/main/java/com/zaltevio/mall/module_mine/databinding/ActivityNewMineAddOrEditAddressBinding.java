/*
 * Binds the add-or-edit address layout to typed fields: three EditTexts, two row layouts, a
 * SwitchButton, a TitleBar and two TextViews. Callers either use inflate, which builds the tree
 * from the layout resource and hands its root to bind, or call bind on a tree they inflated
 * themselves. bind finds the nine views by id in field-name order and calls the private
 * constructor only after every lookup has succeeded, so all fields of a returned instance are
 * non-null. A missing view aborts binding with a NullPointerException naming its id.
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

import com.zaltevio.mall.module_base.custom_view.SwitchButton;
import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;
import com.zaltevio.mall.tool.widget.TitleBar;

public final class ActivityNewMineAddOrEditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDetailsAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * A plain LinearLayout here, unlike llSave, which is an OfferLinearLayout.
   */
  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final OfferLinearLayout llSave;

  @NonNull
  public final SwitchButton sbUse;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances exist only through bind and never hold a null view.
   */
  private ActivityNewMineAddOrEditAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDetailsAddress, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull LinearLayout llArea, @NonNull OfferLinearLayout llSave,
      @NonNull SwitchButton sbUse, @NonNull TitleBar titleBar, @NonNull TextView tvArea,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etDetailsAddress = etDetailsAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llArea = llArea;
    this.llSave = llSave;
    this.sbUse = sbUse;
    this.titleBar = titleBar;
    this.tvArea = tvArea;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent, so the root is left unattached.
   */
  @NonNull
  public static ActivityNewMineAddOrEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMineAddOrEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout params and root
    // stays the layout root that bind needs. The attach then happens through addView, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_new_mine_add_or_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMineAddOrEditAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is written before each lookup so that a break carries the failing id out of the block.
    // For example, with et_phone absent, et_details_address and et_name are found, id equals
    // R.id.et_phone at the break, and the six later views are never looked up.
    missingId: {
      id = R.id.et_details_address;
      EditText etDetailsAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailsAddress == null) {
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

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_save;
      OfferLinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.sb_use;
      SwitchButton sbUse = ViewBindings.findChildViewById(rootView, id);
      if (sbUse == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the bound view to be the layout's LinearLayout root; any other type
      // throws ClassCastException.
      return new ActivityNewMineAddOrEditAddressBinding((LinearLayout) rootView, etDetailsAddress,
          etName, etPhone, llArea, llSave, sbUse, titleBar, tvArea, tvTip);
    }
    // Converts the int id into its package:type/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
