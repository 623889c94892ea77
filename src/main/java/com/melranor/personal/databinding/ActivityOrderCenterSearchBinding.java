/*
 * Binds the activity_order_center_search layout: a ConstraintLayout root with a CustomSearchView,
 * a TagFlowLayout, a ConstraintLayout Group, a RecyclerView and several image and text views.
 * Callers inflate through either inflate overload, or call bind on a view they already have. bind
 * requires all ten ids and checks them in a fixed order. The first missing id stops the lookup and
 * is reported in the exception. Otherwise all views go into final public fields through the
 * private constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;
import com.melranor.personal.widgets.CustomSearchView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 订单搜索-关键词搜索
 */
public final class ActivityOrderCenterSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomSearchView csvSearch;

    @NonNull
    public final TagFlowLayout flowLayout;

    /**
     * A Group is itself a View in the tree, so it is found by id like the others and must be
     * present for bind to succeed.
     */
    @NonNull
    public final Group groupHistory;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final RecyclerView rvSearch;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvHistoryTitle;

    @NonNull
    public final TextView tvTitleBack;

    /**
     * Private, so bind is the only way to build an instance; it guarantees every argument is a
     * view found under rootView.
     */
    private ActivityOrderCenterSearchBinding(@NonNull ConstraintLayout rootView,
                                                               @NonNull CustomSearchView csvSearch, @NonNull TagFlowLayout flowLayout,
                                                               @NonNull Group groupHistory, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
                                                               @NonNull RecyclerView rvSearch, @NonNull Space space, @NonNull TextView tvCancel,
                                                               @NonNull TextView tvHistoryTitle, @NonNull TextView tvTitleBack) {
        this.rootView = rootView;
        this.csvSearch = csvSearch;
        this.flowLayout = flowLayout;
        this.groupHistory = groupHistory;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.rvSearch = rvSearch;
        this.space = space;
        this.tvCancel = tvCancel;
        this.tvHistoryTitle = tvHistoryTitle;
        this.tvTitleBack = tvTitleBack;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderCenterSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderCenterSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so its own root comes back; attaching, when
        // attachToParent is true, is done by hand and then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_order_center_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderCenterSearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each of the ten steps sets id, looks up the view and breaks on null. Adding a view to
        // the layout means adding a step here and a constructor argument.
        missingId: {
            id = R.id.csv_search;
            CustomSearchView csvSearch = ViewBindings.findChildViewById(rootView, id);
            if (csvSearch == null) {
                break missingId;
            }

            id = R.id.flow_layout;
            TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
            if (flowLayout == null) {
                break missingId;
            }

            id = R.id.group_history;
            Group groupHistory = ViewBindings.findChildViewById(rootView, id);
            if (groupHistory == null) {
                break missingId;
            }

            // Resolved from com.chat.base.R rather than this package's R.
            id = com.chat.base.R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.rv_search;
            RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
            if (rvSearch == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            // Resolved from com.chat.uikit.R, so the layout's cancel text must carry that module's
            // tv_cancel id.
            id = com.chat.uikit.R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_history_title;
            TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_back;
            TextView tvTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBack == null) {
                break missingId;
            }

            // Built only after all ten lookups return non-null; the cast fails with
            // ClassCastException if the root is not a ConstraintLayout.
            return new ActivityOrderCenterSearchBinding((ConstraintLayout) rootView, csvSearch,
                    flowLayout, groupHistory, ivBack, ivClear, rvSearch, space, tvCancel, tvHistoryTitle,
                    tvTitleBack);
        }
        // Reached only by a break: if the first five views are found but rv_search is not, id
        // still equals R.id.rv_search and the exception names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
