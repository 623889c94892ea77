/*
 * Binds the activity_order_center_filter layout: a ConstraintLayout root with a CustomSearchView,
 * a RecyclerView, a Space and image and text views. The single-argument inflate delegates to the
 * three-argument one, which inflates the layout and optionally attaches it. Both then hand the
 * root to bind. bind checks six ids in order and either returns a fully populated binding or
 * throws for the first absent view.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;
import com.melranor.personal.widgets.CustomSearchView;

/**
 * 订单搜索-条件筛选
 */
public final class ActivityOrderCenterFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomSearchView csvSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvFilter;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvFilter;

    @NonNull
    public final TextView tvTitleBack;

    private ActivityOrderCenterFilterBinding(@NonNull ConstraintLayout rootView,
                                                               @NonNull CustomSearchView csvSearch, @NonNull ImageView ivBack,
                                                               @NonNull RecyclerView rvFilter, @NonNull Space space, @NonNull TextView tvFilter,
                                                               @NonNull TextView tvTitleBack) {
        this.rootView = rootView;
        this.csvSearch = csvSearch;
        this.ivBack = ivBack;
        this.rvFilter = rvFilter;
        this.space = space;
        this.tvFilter = tvFilter;
        this.tvTitleBack = tvTitleBack;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderCenterFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no parent-derived layout params and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderCenterFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the returned view is the layout's own root, which
        // bind below expects.
        View root = inflater.inflate(R.layout.activity_order_center_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderCenterFilterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block works as a single exit: any null lookup jumps past the return straight
        // to the shared error code. The shared error code therefore exists once for all six views.
        missingId: {
            id = R.id.csv_search;
            CustomSearchView csvSearch = ViewBindings.findChildViewById(rootView, id);
            if (csvSearch == null) {
                break missingId;
            }

            // Resolved through com.chat.base.R instead of this package's R, so the layout's back
            // view must use that id.
            id = com.chat.base.R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv_filter;
            RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
            if (rvFilter == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tv_filter;
            TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter == null) {
                break missingId;
            }

            id = R.id.tv_title_back;
            TextView tvTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBack == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast requires the layout root to be
            // a ConstraintLayout.
            return new ActivityOrderCenterFilterBinding((ConstraintLayout) rootView, csvSearch, ivBack,
                    rvFilter, space, tvFilter, tvTitleBack);
        }
        // For example, if csv_search and iv_back exist but rv_filter does not, id holds
        // R.id.rv_filter and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
