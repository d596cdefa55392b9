/*
 * Binds the adapter_background layout, a LinearLayout root holding clRoot, ivIcon and viewLine, to
 * typed fields. inflate creates the view, and bind resolves the three children by id. bind builds
 * the binding only when all three are present and otherwise throws for the first missing id.
 */
package com.donkingliang.imageselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.imageselector.R;

public final class AdapterBackgroundBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Typed as a plain View, so any view class under view_line satisfies the lookup.
     */
    @NonNull
    public final View viewLine;

    private AdapterBackgroundBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clRoot, @NonNull ImageView ivIcon, @NonNull View viewLine) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivIcon = ivIcon;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBackgroundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent while attaching stays off. attachToParent true then
        // adds the root with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBackgroundBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The three lookups run in order, each setting id first. For example, with iv_icon absent,
        // cl_root is found, the break leaves id at R.id.iv_icon, and view_line is never looked up.
        missingId: {
            id = R.id.cl_root;
            ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; this line is reached only after all three
            // views were found.
            return new AdapterBackgroundBinding((LinearLayout) rootView, clRoot, ivIcon, viewLine);
        }
        // Names the absent id by its resource name in the thrown NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
