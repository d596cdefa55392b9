/*
 * Gives typed access to the adapter_mine_order_list layout, a LinearLayout root with four required
 * children: one image and three text views. inflate creates the tree and hands its root to bind.
 * bind finds each child by ID in order and builds the binding only when all four are present.
 * Otherwise it throws a NullPointerException that names the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;

public final class AdapterMineOrderListBinding implements ViewBinding {

    /**
     * bind casts the root to LinearLayout, so a layout with a different root class fails with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final OfferTextView tvSku;

    /**
     * Private. Only bind calls it, after confirming that none of the four views is null.
     */
    private AdapterMineOrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvContent, @NonNull TextView tvNumber, @NonNull OfferTextView tvSku) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvNumber = tvNumber;
        this.tvSku = tvSku;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMineOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached and without parent-generated
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMineOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the inflated root as the returned view for bind,
        // while the parent still supplies LayoutParams. A true attachToParent requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.adapter_mine_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMineOrderListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is updated before each lookup, so when a lookup breaks out here it identifies the
        // view that was missing.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            // If tv_number and tv_sku are both absent, the lookup stops at tv_number and tv_sku is
            // never checked.
            id = R.id.tv_sku;
            OfferTextView tvSku = ViewBindings.findChildViewById(rootView, id);
            if (tvSku == null) {
                break missingId;
            }

            return new AdapterMineOrderListBinding((LinearLayout) rootView, ivIcon, tvContent, tvNumber,
                    tvSku);
        }
        // The message carries the full resource name of that first missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
