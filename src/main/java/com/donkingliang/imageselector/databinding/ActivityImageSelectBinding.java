/*
 * Binds the activity_image_select layout, a RelativeLayout root holding top and bottom bars, back,
 * confirm, folder and preview buttons, folder and image RecyclerViews, a masking View and four
 * TextViews. inflate creates the layout, and bind resolves all thirteen children by id in a fixed
 * order. bind builds the binding only when every child is found and otherwise throws for the first
 * missing id. The fields are final and were checked non-null, so code holding a binding can use
 * any view without a null check.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.imageselector.R;

public final class ActivityImageSelectBinding implements ViewBinding {
    /**
     * Typed RelativeLayout because bind casts the view passed in to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout btnBack;

    @NonNull
    public final FrameLayout btnConfirm;

    @NonNull
    public final FrameLayout btnFolder;

    @NonNull
    public final FrameLayout btnPreview;

    /**
     * Declared as a plain View, so bind accepts any view class under the masking id.
     */
    @NonNull
    public final View masking;

    @NonNull
    public final RelativeLayout rlBottomBar;

    @NonNull
    public final RelativeLayout rlTopBar;

    @NonNull
    public final RecyclerView rvFolder;

    @NonNull
    public final RecyclerView rvImage;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvFolderName;

    @NonNull
    public final TextView tvPreview;

    @NonNull
    public final TextView tvTime;

    /**
     * Only bind calls this, after each of the thirteen lookups has returned non-null.
     */
    private ActivityImageSelectBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout btnBack, @NonNull FrameLayout btnConfirm,
            @NonNull FrameLayout btnFolder, @NonNull FrameLayout btnPreview, @NonNull View masking,
            @NonNull RelativeLayout rlBottomBar, @NonNull RelativeLayout rlTopBar,
            @NonNull RecyclerView rvFolder, @NonNull RecyclerView rvImage,
            @NonNull TextView tvConfirm, @NonNull TextView tvFolderName, @NonNull TextView tvPreview,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.btnFolder = btnFolder;
        this.btnPreview = btnPreview;
        this.masking = masking;
        this.rlBottomBar = rlBottomBar;
        this.rlTopBar = rlTopBar;
        this.rvFolder = rvFolder;
        this.rvImage = rvImage;
        this.tvConfirm = tvConfirm;
        this.tvFolderName = tvFolderName;
        this.tvPreview = tvPreview;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attachment.
     */
    @NonNull
    public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so layout params can be built from it, but tells the inflater not to
        // attach. addView does that step when asked, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_image_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImageSelectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in field order and stop at the first null, and the break leaves id holding
        // the failed id. Example: if rv_folder is absent, the seven views from btn_back through
        // rl_top_bar are found and id is R.id.rv_folder at the break. The exception then names
        // rv_folder, and rv_image and the TextViews are never looked up.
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

            id = R.id.btn_folder;
            FrameLayout btnFolder = ViewBindings.findChildViewById(rootView, id);
            if (btnFolder == null) {
                break missingId;
            }

            id = R.id.btn_preview;
            FrameLayout btnPreview = ViewBindings.findChildViewById(rootView, id);
            if (btnPreview == null) {
                break missingId;
            }

            id = R.id.masking;
            // Because the target is typed View, this lookup checks no class beyond View itself.
            View masking = ViewBindings.findChildViewById(rootView, id);
            if (masking == null) {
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

            id = R.id.rv_folder;
            RecyclerView rvFolder = ViewBindings.findChildViewById(rootView, id);
            if (rvFolder == null) {
                break missingId;
            }

            id = R.id.rv_image;
            RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
            if (rvImage == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_folder_name;
            TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
            if (tvFolderName == null) {
                break missingId;
            }

            id = R.id.tv_preview;
            TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
            if (tvPreview == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only with all thirteen views found. A root that is not a RelativeLayout
            // makes this cast throw ClassCastException.
            return new ActivityImageSelectBinding((RelativeLayout) rootView, btnBack, btnConfirm,
                    btnFolder, btnPreview, masking, rlBottomBar, rlTopBar, rvFolder, rvImage,
                    tvConfirm, tvFolderName, tvPreview, tvTime);
        }
        // Turns the failed id into its full resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
