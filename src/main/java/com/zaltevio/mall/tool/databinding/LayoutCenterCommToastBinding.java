package com.zaltevio.mall.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.tool.R;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;

/**
 * View binding holder for {@code layout_center_comm_toast.xml}.
 */
public final class LayoutCenterCommToastBinding implements ViewBinding {

    /**
     * The root is kept as its concrete type so getRoot can return OfferLinearLayout without
     * callers casting.
     */
    private final OfferLinearLayout rootView;

    /**
     * Text tip.
     */
    public final TextView tvTip;

    /**
     * Creates a new instance of LayoutCenterCommToastBinding.
     *
     * @param rootView
     *            the root view (must not be <code>null</code>).
     * @param tvTip
     *            the text tip view (must not be <code>null</code>).
     */
    private LayoutCenterCommToastBinding(OfferLinearLayout rootView, TextView tvTip) {
        this.rootView = rootView;
        this.tvTip = tvTip;
    }

    @Override
    public OfferLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new {@link LayoutCenterCommToastBinding} instance from a {@link LayoutInflater}.
     *
     * @param inflater
     *            the layout inflater (must not be <code>null</code>).
     * @return A new instance of {@link LayoutCenterCommToastBinding} (never <code>null</code>).
     */
    public static LayoutCenterCommToastBinding inflate(LayoutInflater inflater) {
        // With no parent, layout params from the root element are not applied until the caller
        // attaches the view.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new {@link LayoutCenterCommToastBinding} instance from a {@link LayoutInflater} and
     * a parent view group.
     *
     * @param inflater
     *            the layout inflater (must not be <code>null</code>).
     * @param parent
     *            the parent view group (can be <code>null</code>).
     * @param attachToParent
     *            <code>true</code> to attach the new instance to the parent group.
     * @return A new instance of {@link LayoutCenterCommToastBinding} (never <code>null</code>).
     */
    public static LayoutCenterCommToastBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false and adds the view by hand afterwards, so the returned
        // root is always the inflated layout and never the parent. If attachToParent is true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.layout_center_comm_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the instance of the {@link LayoutCenterCommToastBinding} to a root view.
     *
     * @param rootView
     *            the root view to bind the binding to.
     * @return An instance of {@link LayoutCenterCommToastBinding} (never <code>null</code>).
     */
    public static LayoutCenterCommToastBinding bind(View rootView) {
        // Only tv_tip is required. If the layout lacks it, binding fails right away with the
        // resource name in the message, not with a later null access.
        int id = R.id.tv_tip;
        TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTip == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast needs the root of layout_center_comm_toast to be an OfferLinearLayout. Binding
        // any other root view throws ClassCastException.
        return new LayoutCenterCommToastBinding((OfferLinearLayout) rootView, tvTip);
    }
}
