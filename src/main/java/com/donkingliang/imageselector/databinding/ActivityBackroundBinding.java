/*
 * Holds typed references to the views of the activity_backround layout, so callers can reach them
 * without their own lookups. inflate builds the layout and passes it to bind. bind finds each
 * required child by id in a fixed order and builds the binding only if all eight are present;
 * otherwise it throws, naming the first absent id. getRoot returns the LinearLayout root.
 */
package com.donkingliang.imageselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.imageselector.R;

public final class ActivityBackroundBinding implements ViewBinding {
    /**
     * Root of the inflated layout, private and exposed through getRoot. bind casts the view it is
     * given to LinearLayout, so the layout root must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final LinearLayout ivBack;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlBg;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTextNumber;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private ActivityBackroundBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
            @NonNull LinearLayout ivBack, @NonNull ImageView ivBg,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBg,
            @NonNull ConstraintLayout toolbar, @NonNull TextView tvSave,
            @NonNull TextView tvTextNumber) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.recyclerView = recyclerView;
        this.rlBg = rlBg;
        this.toolbar = toolbar;
        this.tvSave = tvSave;
        this.tvTextNumber = tvTextNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so no parent turns the root's layout_ attributes
     * into LayoutParams.
     */
    @NonNull
    public static ActivityBackroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBackroundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutParams can be built; attaching is done afterwards by
        // addView. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_backround, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBackroundBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step sets id before its lookup, so when a lookup returns null and breaks out of the
        // block, id still names that view. For example, if iv_bg is absent, et_content and iv_back
        // are found, the break leaves id at R.id.iv_bg, and the later views are never looked up.
        missingId: {
            id = R.id.et_content;
            // findChildViewById infers its return type from the variable. A view of another class
            // under this id fails with a ClassCastException here rather than when it is used.
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.iv_back;
            LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_bg;
            RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
            if (rlBg == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_text_number;
            TextView tvTextNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvTextNumber == null) {
                break missingId;
            }

            return new ActivityBackroundBinding((LinearLayout) rootView, etContent, ivBack, ivBg,
                    recyclerView, rlBg, toolbar, tvSave, tvTextNumber);
        }
        // Reached only through break. getResourceName gives the id's full name in
        // package:type/entry form, such as one ending in id/iv_bg, and that name goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
