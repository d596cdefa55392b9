/*
 * Binds the adapter_mine_select_classify layout, whose root is itself an OfferTextView. There are
 * no children to look up, so both fields refer to that same root view. inflate creates the view
 * and passes it to bind, which only checks for null and casts.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;

import java.util.Objects;

public final class AdapterMineSelectClassifyBinding implements ViewBinding {

    @NonNull
    private final OfferTextView rootView;

    @NonNull
    public final OfferTextView tvContentClassify;

    /**
     * Both arguments are the same OfferTextView instance when called from bind.
     */
    private AdapterMineSelectClassifyBinding(@NonNull OfferTextView rootView,
            @NonNull OfferTextView tvContentClassify) {
        this.rootView = rootView;
        this.tvContentClassify = tvContentClassify;
    }

    @Override
    @NonNull
    public OfferTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMineSelectClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMineSelectClassifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the text view itself. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_mine_select_classify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMineSelectClassifyBinding bind(@NonNull View rootView) {

        // A null view throws a NullPointerException with the message "rootView" before the cast.
        Objects.requireNonNull(rootView, "rootView");
        // A root of any other class throws ClassCastException here.
        OfferTextView tvContentClassify = (OfferTextView) rootView;

        return new AdapterMineSelectClassifyBinding((OfferTextView) rootView,
                tvContentClassify);
    }
}
