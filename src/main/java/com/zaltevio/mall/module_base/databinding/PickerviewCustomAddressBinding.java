/*
 * Gives typed access to the pickerview_custom_address layout: a cancel and a finish TextView,
 * three WheelView columns and the LinearLayout root. inflate builds the layout and delegates to
 * bind. bind resolves the children in the order iv_cancel, options1, options2, options3, tv_finish
 * and stops at the first one missing, reporting its id in a NullPointerException. The
 * optionspicker field is not looked up but taken from the root itself.
 */
package com.zaltevio.mall.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.zaltevio.mall.module_base.R;

public final class PickerviewCustomAddressBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView ivCancel;

    public final WheelView options1;

    public final WheelView options2;

    public final WheelView options3;

    public final LinearLayout optionspicker;

    public final TextView tvFinish;

    private PickerviewCustomAddressBinding(LinearLayout rootView, TextView ivCancel,
            WheelView options1, WheelView options2, WheelView options3,
            LinearLayout optionspicker, TextView tvFinish) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.optionspicker = optionspicker;
        this.tvFinish = tvFinish;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PickerviewCustomAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PickerviewCustomAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater derive layout params, while false defers attachment to
        // the addView call, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.pickerview_custom_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PickerviewCustomAddressBinding bind(View rootView) {
        int id;
        // id always holds the last id looked up, which is the one the error message reports after
        // a break.
        missingId: {
            id = R.id.iv_cancel;
            TextView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.options1;
            WheelView options1 = ViewBindings.findChildViewById(rootView, id);
            if (options1 == null) {
                break missingId;
            }

            id = R.id.options2;
            WheelView options2 = ViewBindings.findChildViewById(rootView, id);
            if (options2 == null) {
                break missingId;
            }

            id = R.id.options3;
            WheelView options3 = ViewBindings.findChildViewById(rootView, id);
            if (options3 == null) {
                break missingId;
            }

            // optionspicker is the root cast to LinearLayout, so it and getRoot() return the same
            // view object.
            LinearLayout optionspicker = (LinearLayout) rootView;

            id = R.id.tv_finish;
            TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }

            return new PickerviewCustomAddressBinding((LinearLayout) rootView, ivCancel, options1,
                    options2, options3, optionspicker, tvFinish);
        }
        // For example, if options2 alone is absent, the first three checks pass options1 and id is
        // left at options2, whose resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
