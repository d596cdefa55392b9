/*
 * Binds the activity_preview layout: a RelativeLayout root holding top and bottom bars, back and
 * confirm buttons, three TextViews and vpImage, a MyViewPager. inflate builds the view tree and
 * passes it to bind. bind resolves the eight required children by id in order and either wraps
 * them in a new binding or throws, naming the first one missing. getRoot returns that root.
 */
package com.donkingliang.imageselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.imageselector.R;
import com.donkingliang.imageselector.view.MyViewPager;

public final class ActivityPreviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout btnBack;

    @NonNull
    public final FrameLayout btnConfirm;

    @NonNull
    public final RelativeLayout rlBottomBar;

    @NonNull
    public final RelativeLayout rlTopBar;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvIndicator;

    @NonNull
    public final TextView tvSelect;

    /**
     * Typed MyViewPager, so a view of another class under vp_image fails the typed lookup in bind.
     */
    @NonNull
    public final MyViewPager vpImage;

    /**
     * Stores views that bind has already checked; instances come only from bind.
     */
    private ActivityPreviewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout btnBack,
            @NonNull FrameLayout btnConfirm, @NonNull RelativeLayout rlBottomBar,
            @NonNull RelativeLayout rlTopBar, @NonNull TextView tvConfirm,
            @NonNull TextView tvIndicator, @NonNull TextView tvSelect,
            @NonNull MyViewPager vpImage) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.rlBottomBar = rlBottomBar;
        this.rlTopBar = rlTopBar;
        this.tvConfirm = tvConfirm;
        this.tvIndicator = tvIndicator;
        this.tvSelect = tvSelect;
        this.vpImage = vpImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no LayoutParams from one and is not attached.
     */
    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflater.inflate is always told not to attach. Attaching, when asked, is a separate
        // addView on parent, which must then be non-null.
        View root = inflater.inflate(R.layout.activity_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPreviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup so that after a break it still names the view that was not
        // found. For example, a layout without tv_indicator passes the first five lookups and
        // breaks with id equal to R.id.tv_indicator, and tv_select and vp_image are never
        // searched.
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

            id = R.id.rl_bottom_bar;
            RelativeLayout rlBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (rlBottomBar == null) {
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

            id = R.id.tv_indicator;
            TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tvIndicator == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            id = R.id.vp_image;
            MyViewPager vpImage = ViewBindings.findChildViewById(rootView, id);
            if (vpImage == null) {
                break missingId;
            }

            // Runs only when every lookup succeeded; the root must be a RelativeLayout for this
            // cast.
            return new ActivityPreviewBinding((RelativeLayout) rootView, btnBack, btnConfirm,
                    rlBottomBar, rlTopBar, tvConfirm, tvIndicator, tvSelect, vpImage);
        }
        // Reached only through break; the id is turned into its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
