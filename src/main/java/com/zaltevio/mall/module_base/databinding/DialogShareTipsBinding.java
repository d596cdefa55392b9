/*
 * Binds the dialog_share_tips layout to typed fields: an OfferLinearLayout root, cancel and submit
 * OfferTextViews and a title TextView. Both inflate overloads end in bind, which resolves every
 * child by id before constructing the object. If any lookup fails, bind throws a
 * NullPointerException naming the missing id instead of returning a partly filled binding.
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

public final class DialogShareTipsBinding implements ViewBinding {
    private final OfferLinearLayout rootView;

    public final OfferTextView tvCancel;

    public final OfferTextView tvSubmit;

    public final TextView tvTitle;

    private DialogShareTipsBinding(OfferLinearLayout rootView, OfferTextView tvCancel,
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

    public static DialogShareTipsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogShareTipsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false while still passing parent gives the root the parent's
        // layout params. The explicit addView then attaches it only when asked, which fails if
        // parent is null.
        View root = inflater.inflate(R.layout.dialog_share_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogShareTipsBinding bind(View rootView) {
        int id;
        // Lookups run in the order cancel, submit, title, and the first one that returns null ends
        // the block with id still set to it.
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

            // The root is cast to OfferLinearLayout, so binding a view of another type throws
            // ClassCastException here.
            return new DialogShareTipsBinding((OfferLinearLayout) rootView, tvCancel, tvSubmit,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
