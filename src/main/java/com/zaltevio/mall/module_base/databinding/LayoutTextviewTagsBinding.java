/*
 * Wraps the layout_textview_tags layout, a LinearLayout root holding one TextView with id tv_tags.
 * inflate creates the layout and passes it to bind, and bind is the only path to the private
 * constructor. bind throws if tv_tags cannot be found under the given root.
 */
package com.zaltevio.mall.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_base.R;

public final class LayoutTextviewTagsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvTags;

    private LayoutTextviewTagsBinding(LinearLayout rootView, TextView tvTags) {
        this.rootView = rootView;
        this.tvTags = tvTags;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutTextviewTagsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutTextviewTagsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only; attachment happens through addView below and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_textview_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutTextviewTagsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tv_tags;
            TextView tvTags = ViewBindings.findChildViewById(rootView, id);
            if (tvTags == null) {
                break missingId;
            }

            return new LayoutTextviewTagsBinding((LinearLayout) rootView, tvTags);
        }
        // Reached only through the break, when tv_tags was not found; the resource name of that id
        // goes into the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
