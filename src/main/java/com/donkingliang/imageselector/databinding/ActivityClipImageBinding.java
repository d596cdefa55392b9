/*
 * Binds the activity_clip_image layout to typed fields, among them processImg, a ClipImageView,
 * and the back and confirm FrameLayouts. Both inflate methods create the layout and pass it to
 * bind. bind looks up the five required children in declaration order and either builds the
 * binding or throws for the first id not found. getRoot returns the LinearLayout root.
 */
package com.donkingliang.imageselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.imageselector.R;
import com.donkingliang.imageselector.view.ClipImageView;

public final class ActivityClipImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout btnBack;

    @NonNull
    public final FrameLayout btnConfirm;

    /**
     * Typed as ClipImageView, so bind needs the view under process_img to be of that class.
     */
    @NonNull
    public final ClipImageView processImg;

    @NonNull
    public final RelativeLayout rlTopBar;

    @NonNull
    public final TextView tvConfirm;

    private ActivityClipImageBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout btnBack, @NonNull FrameLayout btnConfirm,
            @NonNull ClipImageView processImg, @NonNull RelativeLayout rlTopBar,
            @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.processImg = processImg;
        this.rlTopBar = rlTopBar;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflater.inflate is never asked to attach. With attachToParent true, parent must be non-null
     * because addView is called on it.
     */
    @NonNull
    public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_clip_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClipImageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A labelled block gives every failed lookup the single throw below. Any null lookup
        // breaks out with id left at the absent view; a layout lacking rl_top_bar, for example,
        // reports rl_top_bar after the first three lookups succeed.
        missingId: {
            id = R.id.btn_back;
            FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            FrameLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.process_img;
            ClipImageView processImg = ViewBindings.findChildViewById(rootView, id);
            if (processImg == null) {
                break missingId;
            }

            id = R.id.rl_top_bar;
            RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
            if (rlTopBar == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast assumes the layout root is a
            // LinearLayout.
            return new ActivityClipImageBinding((LinearLayout) rootView, btnBack, btnConfirm,
                    processImg, rlTopBar, tvConfirm);
        }
        // getResourceName turns the numeric id back into its resource name for the message. It
        // throws Resources.NotFoundException if these Resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
