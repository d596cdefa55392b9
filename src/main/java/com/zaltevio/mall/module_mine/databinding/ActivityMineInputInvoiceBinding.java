/*
 * Wraps the activity_mine_input_invoice layout as an immutable holder of its ConstraintLayout root
 * and nineteen child views. These are seven EditTexts, an ImageView, two LinearLayouts, a
 * TitleBar, four OfferTextViews and four TextViews. Both inflation and binding run through bind,
 * which checks all nineteen ids one after another and only then constructs the object, so code
 * using these fields never sees null. The class keeps no state beyond these references and does
 * not read or write the text the EditTexts hold.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;

public final class ActivityMineInputInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCreditCardNumbers;

  @NonNull
  public final EditText etDutyParagraph;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOpeningBank;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUnitPhone;

  @NonNull
  public final ImageView ivTip;

  /**
   * The field's type, not its name, decides the check: the view under ll_dedicated_invoice must be
   * an OfferTextView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final OfferTextView llDedicatedInvoice;

  @NonNull
  public final LinearLayout llEnterprise;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final OfferTextView tvEnterprise;

  @NonNull
  public final OfferTextView tvInvoice;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final OfferTextView tvPersonage;

  @NonNull
  public final TextView tvTodayMoney;

  @NonNull
  public final TextView tvTotalFreight;

  /**
   * Takes nineteen view parameters in the same order as the lookups in bind. Swapping two of the
   * same type, such as two EditTexts, would compile but attach references to the wrong fields.
   */
  private ActivityMineInputInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etCreditCardNumbers,
      @NonNull EditText etDutyParagraph, @NonNull EditText etName, @NonNull EditText etOpeningBank,
      @NonNull EditText etPhone, @NonNull EditText etUnitPhone, @NonNull ImageView ivTip,
      @NonNull OfferTextView llDedicatedInvoice, @NonNull LinearLayout llEnterprise,
      @NonNull LinearLayout llTip, @NonNull TitleBar titleBar, @NonNull OfferTextView tvEnterprise,
      @NonNull OfferTextView tvInvoice, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPayMoney, @NonNull OfferTextView tvPersonage,
      @NonNull TextView tvTodayMoney, @NonNull TextView tvTotalFreight) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etCreditCardNumbers = etCreditCardNumbers;
    this.etDutyParagraph = etDutyParagraph;
    this.etName = etName;
    this.etOpeningBank = etOpeningBank;
    this.etPhone = etPhone;
    this.etUnitPhone = etUnitPhone;
    this.ivTip = ivTip;
    this.llDedicatedInvoice = llDedicatedInvoice;
    this.llEnterprise = llEnterprise;
    this.llTip = llTip;
    this.titleBar = titleBar;
    this.tvEnterprise = tvEnterprise;
    this.tvInvoice = tvInvoice;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayMoney = tvPayMoney;
    this.tvPersonage = tvPersonage;
    this.tvTodayMoney = tvTodayMoney;
    this.tvTotalFreight = tvTotalFreight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineInputInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout_width and layout_height attributes have
    // no container to resolve against and are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInputInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater create layout params for the root. Attaching is
    // handled separately just below, so the view is never added twice.
    View root = inflater.inflate(R.layout.activity_mine_input_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInputInvoiceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The nineteen lookups run in the order of the fields. The id variable always holds the id of
    // the lookup currently running, so a break leaves it on the first absent view. With et_phone
    // and tv_total_freight both absent, the message names et_phone, and nothing after it is
    // searched.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_credit_card_numbers;
      EditText etCreditCardNumbers = ViewBindings.findChildViewById(rootView, id);
      if (etCreditCardNumbers == null) {
        break missingId;
      }

      id = R.id.et_duty_paragraph;
      EditText etDutyParagraph = ViewBindings.findChildViewById(rootView, id);
      if (etDutyParagraph == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_opening_bank;
      EditText etOpeningBank = ViewBindings.findChildViewById(rootView, id);
      if (etOpeningBank == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_unit_phone;
      EditText etUnitPhone = ViewBindings.findChildViewById(rootView, id);
      if (etUnitPhone == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_dedicated_invoice;
      OfferTextView llDedicatedInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llDedicatedInvoice == null) {
        break missingId;
      }

      id = R.id.ll_enterprise;
      LinearLayout llEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (llEnterprise == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      // R.id.titleBar also appears in the other layouts of this package. findChildViewById
      // searches only under this root, so a TitleBar elsewhere does not satisfy the lookup.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_enterprise;
      OfferTextView tvEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      OfferTextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      // The four plain TextView lookups from tv_order_number onward accept any TextView subclass,
      // since the assignment only needs the found view to be a TextView.
      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_personage;
      OfferTextView tvPersonage = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonage == null) {
        break missingId;
      }

      id = R.id.tv_today_money;
      TextView tvTodayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_freight;
      TextView tvTotalFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFreight == null) {
        break missingId;
      }

      // Reached only once all nineteen views were found. The cast needs the root itself to be a
      // ConstraintLayout, so a LinearLayout-rooted view would fail it.
      return new ActivityMineInputInvoiceBinding((ConstraintLayout) rootView, etAddress,
          etCreditCardNumbers, etDutyParagraph, etName, etOpeningBank, etPhone, etUnitPhone, ivTip,
          llDedicatedInvoice, llEnterprise, llTip, titleBar, tvEnterprise, tvInvoice, tvOrderNumber,
          tvPayMoney, tvPersonage, tvTodayMoney, tvTotalFreight);
    }
    // Converts the stored integer id to its full resource name, so the exception identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so callers need no null check on the
    // returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
