/*
 * Binds the activity_order_center layout: a ConstraintLayout root, a CustomSearchView, a
 * TabLayout, a ViewPager2 and several text, image and space views. Both inflate overloads produce
 * the root view and pass it to bind. bind fetches the seven required views in a fixed order, so a
 * layout missing several of them reports only the first. Each field is assigned once in the
 * private constructor and points into the tree returned by getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melranor.personal.R;
import com.melranor.personal.widgets.CustomSearchView;

/**
 * 全部订单
 */
public final class ActivityOrderCenterBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, whose return type is narrowed to ConstraintLayout
     * so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomSearchView csvSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final Space space;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvFilter;

    @NonNull
    public final TextView tvTitleBack;

    @NonNull
    public final ViewPager2 viewPager2;

    private ActivityOrderCenterBinding(@NonNull ConstraintLayout rootView,
                                                         @NonNull CustomSearchView csvSearch, @NonNull ImageView ivBack, @NonNull Space space,
                                                         @NonNull TabLayout tabLayout, @NonNull TextView tvFilter, @NonNull TextView tvTitleBack,
                                                         @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.csvSearch = csvSearch;
        this.ivBack = ivBack;
        this.space = space;
        this.tabLayout = tabLayout;
        this.tvFilter = tvFilter;
        this.tvTitleBack = tvTitleBack;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the returned view as the layout root; attaching to parent, when
        // asked, happens in the next step.
        View root = inflater.inflate(R.layout.activity_order_center, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderCenterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Lookups run top to bottom, and the first null result stops the block with id still
            // set to that view's id.
            id = R.id.csv_search;
            CustomSearchView csvSearch = ViewBindings.findChildViewById(rootView, id);
            if (csvSearch == null) {
                break missingId;
            }

            // This id is resolved through com.chat.base.R rather than this package's R, so the
            // back-arrow view in the layout must carry that id.
            id = com.chat.base.R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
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

            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; a layout with another root type throws
            // ClassCastException here even when every child was found.
            return new ActivityOrderCenterBinding((ConstraintLayout) rootView, csvSearch, ivBack,
                    space, tabLayout, tvFilter, tvTitleBack, viewPager2);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the exception
        // names the missing view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
