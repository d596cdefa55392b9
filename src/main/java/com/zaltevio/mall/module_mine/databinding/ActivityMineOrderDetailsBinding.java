/*
 * Binds the activity_mine_order_details layout to one object that keeps a typed, non-null
 * reference to each of thirty-four child views plus the ConstraintLayout root. Control enters
 * through inflate, which builds the tree from the layout resource, optionally adds it to a parent
 * and then delegates to bind; bind can also be called on a tree that is already inflated. bind
 * resolves each view by id in declaration order and builds the object only after every lookup has
 * succeeded. A caller therefore gets either a fully populated object or a NullPointerException
 * naming the first absent id. No view state such as text, listeners or adapters is set here.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;

/**
 * All fields are final and assigned once in the private constructor, so each instance stays tied
 * to the one view tree it was bound to.
 */
public final class ActivityMineOrderDetailsBinding implements ViewBinding {
    /**
     * The layout root; bind obtains it by casting the view it was given, and getRoot returns it
     * typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clAddress;

    @NonNull
    public final ConstraintLayout clReceiving;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ImageView ivAddress;

    /**
     * Declared as OfferLinearLayout rather than a plain LinearLayout, so its lookup in bind must
     * resolve to that class or the assignment fails with ClassCastException.
     */
    @NonNull
    public final OfferLinearLayout llAddressSales;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llReceivingCode;

    /**
     * Only the reference is stored; bind sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvAddress;

    /**
     * tvAffirm through tvApplyTicket, tvCancelOrder, tvConfirmOrder, tvCopy and
     * tvReceivingCodeCopy are typed as OfferTextView; every other tv field in this class is a
     * plain TextView.
     */
    @NonNull
    public final OfferTextView tvAffirm;

    @NonNull
    public final OfferTextView tvAffirmDelivery;

    @NonNull
    public final OfferTextView tvAgainBuy;

    @NonNull
    public final OfferTextView tvApplySales;

    @NonNull
    public final OfferTextView tvApplyTicket;

    @NonNull
    public final OfferTextView tvCancelOrder;

    @NonNull
    public final TextView tvCommonTip;

    @NonNull
    public final OfferTextView tvConfirmOrder;

    @NonNull
    public final OfferTextView tvCopy;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNeedMoney;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvPayMoney;

    @NonNull
    public final TextView tvPayTime;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvReceivingCode;

    @NonNull
    public final OfferTextView tvReceivingCodeCopy;

    @NonNull
    public final TextView tvReceivingCompany;

    @NonNull
    public final TextView tvReceivingTip;

    @NonNull
    public final TextView tvReceivingType;

    @NonNull
    public final TextView tvTodayMoney;

    @NonNull
    public final TextView tvTotalFreight;

    @NonNull
    public final TextView tvTotalNumber;

    /**
     * Private, so bind is the only way to get an instance; the arguments arrive in the same order
     * as the fields and the lookups, with the root first.
     */
    private ActivityMineOrderDetailsBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ConstraintLayout clAddress,
                                            @NonNull ConstraintLayout clReceiving,
                                            @NonNull ConstraintLayout clTop, @NonNull ImageView ivAddress,
                                            @NonNull OfferLinearLayout llAddressSales, @NonNull LinearLayout llBottom,
                                            @NonNull LinearLayout llReceivingCode, @NonNull RecyclerView recycler,
                                            @NonNull TitleBar titleBar, @NonNull TextView tvAddress,
                                            @NonNull OfferTextView tvAffirm,
                                            @NonNull OfferTextView tvAffirmDelivery,
                                            @NonNull OfferTextView tvAgainBuy, @NonNull OfferTextView tvApplySales,
                                            @NonNull OfferTextView tvApplyTicket,
                                            @NonNull OfferTextView tvCancelOrder, @NonNull TextView tvCommonTip,
                                            @NonNull OfferTextView tvConfirmOrder, @NonNull OfferTextView tvCopy,
                                            @NonNull TextView tvName, @NonNull TextView tvNeedMoney,
                                            @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderTime,
                                            @NonNull TextView tvPayMoney, @NonNull TextView tvPayTime,
                                            @NonNull TextView tvPhone, @NonNull TextView tvReceivingCode,
                                            @NonNull OfferTextView tvReceivingCodeCopy,
                                            @NonNull TextView tvReceivingCompany,
                                            @NonNull TextView tvReceivingTip, @NonNull TextView tvReceivingType,
                                            @NonNull TextView tvTodayMoney, @NonNull TextView tvTotalFreight,
                                            @NonNull TextView tvTotalNumber) {
        this.rootView = rootView;
        this.clAddress = clAddress;
        this.clReceiving = clReceiving;
        this.clTop = clTop;
        this.ivAddress = ivAddress;
        this.llAddressSales = llAddressSales;
        this.llBottom = llBottom;
        this.llReceivingCode = llReceivingCode;
        this.recycler = recycler;
        this.titleBar = titleBar;
        this.tvAddress = tvAddress;
        this.tvAffirm = tvAffirm;
        this.tvAffirmDelivery = tvAffirmDelivery;
        this.tvAgainBuy = tvAgainBuy;
        this.tvApplySales = tvApplySales;
        this.tvApplyTicket = tvApplyTicket;
        this.tvCancelOrder = tvCancelOrder;
        this.tvCommonTip = tvCommonTip;
        this.tvConfirmOrder = tvConfirmOrder;
        this.tvCopy = tvCopy;
        this.tvName = tvName;
        this.tvNeedMoney = tvNeedMoney;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderTime = tvOrderTime;
        this.tvPayMoney = tvPayMoney;
        this.tvPayTime = tvPayTime;
        this.tvPhone = tvPhone;
        this.tvReceivingCode = tvReceivingCode;
        this.tvReceivingCodeCopy = tvReceivingCodeCopy;
        this.tvReceivingCompany = tvReceivingCompany;
        this.tvReceivingTip = tvReceivingTip;
        this.tvReceivingType = tvReceivingType;
        this.tvTodayMoney = tvTodayMoney;
        this.tvTotalFreight = tvTotalFreight;
        this.tvTotalNumber = tvTotalNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root instance on every call, typed as ConstraintLayout so callers need
        // no cast.
        return rootView;
    }

    @NonNull
    public static ActivityMineOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params derived from a container and
        // is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than parent; with true it would return parent, and bind would then search and cast the
        // wrong view.
        View root = inflater.inflate(R.layout.activity_mine_order_details, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, since addView is called on it
            // directly.
            parent.addView(root);
        }
        // The lookups search only under root, so adding root to parent first does not change which
        // views bind finds.
        return bind(root);
    }

    @NonNull
    public static ActivityMineOrderDetailsBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, when a lookup breaks out, it still holds the id that
        // was not found.
        int id;
        // Breaking out of this labeled block skips the constructor call and falls through to the
        // exception below; the block can only complete through its return.
        missingId:
        {
            // Order matters only for error reporting: if cl_address and tv_total_number are both
            // absent, id is R.id.cl_address when the break happens, so only that name appears in
            // the message.
            id = R.id.cl_address;
            ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
            if (clAddress == null) {
                break missingId;
            }

            id = R.id.cl_receiving;
            ConstraintLayout clReceiving = ViewBindings.findChildViewById(rootView, id);
            if (clReceiving == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.iv_address;
            ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
            if (ivAddress == null) {
                break missingId;
            }

            id = R.id.ll_address_sales;
            OfferLinearLayout llAddressSales = ViewBindings.findChildViewById(rootView, id);
            if (llAddressSales == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_receiving_code;
            LinearLayout llReceivingCode = ViewBindings.findChildViewById(rootView, id);
            if (llReceivingCode == null) {
                break missingId;
            }

            // findChildViewById returns null when no matching view exists under rootView, and that
            // null is the only failure each step checks.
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

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_affirm;
            OfferTextView tvAffirm = ViewBindings.findChildViewById(rootView, id);
            if (tvAffirm == null) {
                break missingId;
            }

            id = R.id.tv_affirm_delivery;
            OfferTextView tvAffirmDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvAffirmDelivery == null) {
                break missingId;
            }

            id = R.id.tv_again_buy;
            OfferTextView tvAgainBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvAgainBuy == null) {
                break missingId;
            }

            id = R.id.tv_apply_sales;
            OfferTextView tvApplySales = ViewBindings.findChildViewById(rootView, id);
            if (tvApplySales == null) {
                break missingId;
            }

            id = R.id.tv_apply_ticket;
            OfferTextView tvApplyTicket = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyTicket == null) {
                break missingId;
            }

            id = R.id.tv_cancel_order;
            OfferTextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelOrder == null) {
                break missingId;
            }

            id = R.id.tv_common_tip;
            TextView tvCommonTip = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonTip == null) {
                break missingId;
            }

            id = R.id.tv_confirm_order;
            OfferTextView tvConfirmOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmOrder == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            OfferTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_need_money;
            TextView tvNeedMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvNeedMoney == null) {
                break missingId;
            }

            id = R.id.tv_order_number;
            TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tv_order_time;
            TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_pay_money;
            TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvPayMoney == null) {
                break missingId;
            }

            id = R.id.tv_pay_time;
            TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTime == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_receiving_code;
            TextView tvReceivingCode = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivingCode == null) {
                break missingId;
            }

            // This lookup comes right after tv_receiving_code, so if both ids are missing the
            // message names tv_receiving_code, not this one.
            id = R.id.tv_receiving_code_copy;
            OfferTextView tvReceivingCodeCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivingCodeCopy == null) {
                break missingId;
            }

            id = R.id.tv_receiving_company;
            TextView tvReceivingCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivingCompany == null) {
                break missingId;
            }

            id = R.id.tv_receiving_tip;
            TextView tvReceivingTip = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivingTip == null) {
                break missingId;
            }

            id = R.id.tv_receiving_type;
            TextView tvReceivingType = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivingType == null) {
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

            id = R.id.tv_total_number;
            TextView tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalNumber == null) {
                break missingId;
            }

            // Reached only after all thirty-four lookups returned non-null; the cast needs the
            // layout root to be a ConstraintLayout and otherwise throws ClassCastException before
            // any object is built.
            return new ActivityMineOrderDetailsBinding((ConstraintLayout) rootView, clAddress, clReceiving, clTop,
                    ivAddress, llAddressSales, llBottom, llReceivingCode, recycler, titleBar, tvAddress, tvAffirm,
                    tvAffirmDelivery, tvAgainBuy, tvApplySales, tvApplyTicket, tvCancelOrder, tvCommonTip,
                    tvConfirmOrder, tvCopy, tvName, tvNeedMoney, tvOrderNumber, tvOrderTime, tvPayMoney, tvPayTime,
                    tvPhone, tvReceivingCode, tvReceivingCodeCopy, tvReceivingCompany, tvReceivingTip,
                    tvReceivingType, tvTodayMoney, tvTotalFreight, tvTotalNumber);
        }
        // Converts the id captured above into its full resource name; for a missing recycler, for
        // instance, the message ends with a name of the form package:id/recycler instead of an
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The fixed prefix is joined to that name with String.concat; NullPointerException is
        // unchecked, so bind and both inflate overloads need no throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
