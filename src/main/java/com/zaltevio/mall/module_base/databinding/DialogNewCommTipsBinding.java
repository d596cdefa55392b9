/*
 * Holds typed references to the views of the dialog_new_comm_tips layout: its linear-layout root,
 * cancel and submit text views and a title. inflate builds the layout and hands the root to bind,
 * and bind can also be called on a root that is already inflated. bind looks up each child by id
 * and throws if any is absent, so every instance it returns has non-null fields.
 */
package com.zaltevio.mall.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_base.R;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;

public final class DialogNewCommTipsBinding implements ViewBinding {
    private final OfferLinearLayout rootView;

    public final OfferTextView tvCancel;

    public final OfferTextView tvSubmit;

    public final TextView tvTitle;

    private DialogNewCommTipsBinding(OfferLinearLayout rootView, OfferTextView tvCancel,
            OfferTextView tvSubmit, TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    @Override
    public OfferLinearLayout getRoot() {
        return rootView;
    }

    public static DialogNewCommTipsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogNewCommTipsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params, and
        // attaching is left to the addView below. That means parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_new_comm_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogNewCommTipsBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it still holds the first id that
        // failed. For example, it is tv_submit when only the submit view is absent.
        missingId: {
            id = R.id.tv_cancel;
            OfferTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            OfferTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogNewCommTipsBinding((OfferLinearLayout) rootView, tvCancel, tvSubmit,
                    tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
