/*
 * Holds typed references to the views of the activity_mine_new_setting layout, so callers can
 * reach them without repeated lookups. Callers get an instance from one of the inflate overloads,
 * which build the view tree and hand its root to bind, or they call bind directly on a tree that
 * already exists. bind looks up fifteen child views by id in a fixed order. It either passes all
 * of them to the private constructor or stops at the first missing one and throws. Every field is
 * final and non-null once built, so the references can never be reassigned.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;

public final class ActivityMineNewSettingBinding implements ViewBinding {
    /**
     * Root of the bound tree; kept private and exposed through getRoot, whose return type narrows
     * View to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clIcon;

    @NonNull
    public final FrameLayout flIcon;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivLeve;

    @NonNull
    public final LinearLayout llAccount;

    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final LinearLayout llPush;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final OfferTextView tvCommand;

    @NonNull
    public final OfferTextView tvCopy;

    /**
     * Typed as LinearLayout rather than TextView, so the lookup in bind must resolve to a
     * LinearLayout, and text setters are not available through this field.
     */
    @NonNull
    public final LinearLayout tvInventory;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final LinearLayout tvPrivacy;

    @NonNull
    public final LinearLayout tvSdk;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ActivityMineNewSettingBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clIcon,
                                          @NonNull FrameLayout flIcon,
                                          @NonNull ImageView ivIcon, @NonNull ImageView ivLeve,
                                          @NonNull LinearLayout llAccount,
                                          @NonNull LinearLayout llAddress, @NonNull LinearLayout llPush,
                                          @NonNull TitleBar titleBar,
                                          @NonNull OfferTextView tvCommand, @NonNull OfferTextView tvCopy,
                                          @NonNull LinearLayout tvInventory, @NonNull TextView tvLogout,
                                          @NonNull TextView tvName, @NonNull LinearLayout tvPrivacy,
                                          @NonNull LinearLayout tvSdk) {
        this.rootView = rootView;
        this.clIcon = clIcon;
        this.flIcon = flIcon;
        this.ivIcon = ivIcon;
        this.ivLeve = ivLeve;
        this.llAccount = llAccount;
        this.llAddress = llAddress;
        this.llPush = llPush;
        this.titleBar = titleBar;
        this.tvCommand = tvCommand;
        this.tvCopy = tvCopy;
        this.tvInventory = tvInventory;
        this.tvLogout = tvLogout;
        this.tvName = tvName;
        this.tvPrivacy = tvPrivacy;
        this.tvSdk = tvSdk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineNewSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root gets no layout params
        // derived from a container and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineNewSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params that match
        // the parent while still returning the layout's own root; attaching is done explicitly
        // below.
        View root = inflater.inflate(R.layout.activity_mine_new_setting, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineNewSettingBinding bind(@NonNull View rootView) {
        // Set before each lookup, so that after a break it still names the view that was not
        // found.
        int id;
        // Breaking out of this labeled block skips the constructor and falls through to the
        // exception; the block can only finish normally through its return.
        missingId:
        {
            // Lookups run in this fixed order, and the first miss ends the search; if both cl_icon
            // and tv_sdk are absent, only cl_icon is reported.
            id = R.id.cl_icon;
            ConstraintLayout clIcon = ViewBindings.findChildViewById(rootView, id);
            if (clIcon == null) {
                break missingId;
            }

            id = R.id.fl_icon;
            FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
            if (flIcon == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_leve;
            ImageView ivLeve = ViewBindings.findChildViewById(rootView, id);
            if (ivLeve == null) {
                break missingId;
            }

            id = R.id.ll_account;
            LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
            if (llAccount == null) {
                break missingId;
            }

            id = R.id.ll_address;
            LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.ll_push;
            LinearLayout llPush = ViewBindings.findChildViewById(rootView, id);
            if (llPush == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_command;
            OfferTextView tvCommand = ViewBindings.findChildViewById(rootView, id);
            if (tvCommand == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            OfferTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_inventory;
            LinearLayout tvInventory = ViewBindings.findChildViewById(rootView, id);
            if (tvInventory == null) {
                break missingId;
            }

            id = R.id.tv_logout;
            TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_privacy;
            LinearLayout tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.tv_sdk;
            LinearLayout tvSdk = ViewBindings.findChildViewById(rootView, id);
            if (tvSdk == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded; the cast requires the layout's root
            // to be a LinearLayout and throws ClassCastException otherwise.
            return new ActivityMineNewSettingBinding((LinearLayout) rootView, clIcon, flIcon, ivIcon, ivLeve,
                    llAccount, llAddress, llPush, titleBar, tvCommand, tvCopy, tvInventory, tvLogout, tvName,
                    tvPrivacy, tvSdk);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows a readable id instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
