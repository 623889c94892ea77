/*
 * Gives typed access to the views of the order-center filter dialog layout. inflate builds the
 * view tree and hands its root to bind. bind looks up each required child by id and passes them to
 * the private constructor only when all thirteen are found. If any required id is missing from the
 * layout, bind throws rather than returning a partly filled binding. Every public field is final
 * and set once, so one instance always refers to a single fixed view tree, whose root getRoot
 * returns typed as a RoundConstraintLayout.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.jalravex.common.widgets.round.RoundTextView;
import com.melranor.personal.R;

public final class DialogOrderCenterFilterBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which satisfies ViewBinding while returning
     * the layout's own root type instead of plain View.
     */
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RoundTextView rtvConfirm;

    @NonNull
    public final RoundTextView rtvReset;

    @NonNull
    public final RoundTextView rtvTimeEnd;

    @NonNull
    public final RoundTextView rtvTimeStart;

    @NonNull
    public final RecyclerView rvFilterCategory;

    @NonNull
    public final RecyclerView rvFilterSort;

    @NonNull
    public final RecyclerView rvFilterTime;

    @NonNull
    public final TextView tvFilterCategoryTitle;

    @NonNull
    public final TextView tvFilterSortTitle;

    @NonNull
    public final TextView tvFilterTimeTitle;

    @NonNull
    public final TextView tvFilterTitle;

    @NonNull
    public final TextView tvLine;

    /**
     * Reached only from bind, after every lookup has returned a view, so none of the stored
     * references is null.
     */
    private DialogOrderCenterFilterBinding(@NonNull RoundConstraintLayout rootView,
                                           @NonNull ImageView ivClose, @NonNull RoundTextView rtvConfirm,
                                           @NonNull RoundTextView rtvReset, @NonNull RoundTextView rtvTimeEnd,
                                           @NonNull RoundTextView rtvTimeStart,
                                           @NonNull RecyclerView rvFilterCategory,
                                           @NonNull RecyclerView rvFilterSort, @NonNull RecyclerView rvFilterTime,
                                           @NonNull TextView tvFilterCategoryTitle,
                                           @NonNull TextView tvFilterSortTitle,
                                           @NonNull TextView tvFilterTimeTitle, @NonNull TextView tvFilterTitle,
                                           @NonNull TextView tvLine) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rtvConfirm = rtvConfirm;
        this.rtvReset = rtvReset;
        this.rtvTimeEnd = rtvTimeEnd;
        this.rtvTimeStart = rtvTimeStart;
        this.rvFilterCategory = rvFilterCategory;
        this.rvFilterSort = rvFilterSort;
        this.rvFilterTime = rvFilterTime;
        this.tvFilterCategoryTitle = tvFilterCategoryTitle;
        this.tvFilterSortTitle = tvFilterSortTitle;
        this.tvFilterTimeTitle = tvFilterTimeTitle;
        this.tvFilterTitle = tvFilterTitle;
        this.tvLine = tvLine;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOrderCenterFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout's root rather than the
     * parent, and that root is what bind needs. Passing parent still lets the inflater create
     * layout params of the parent's type for the root. A true flag requires a non-null parent,
     * because addView is then called on it directly.
     */
    @NonNull
    public static DialogOrderCenterFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_order_center_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the required ids in a fixed order inside a labelled block. The first lookup that
     * returns null breaks out, skipping the constructor, and control falls through to the throw
     * below. Each result is assigned to a typed local, so a view of the wrong class under an id
     * fails with a cast error at that assignment instead of being reported as missing.
     */
    @NonNull
    public static DialogOrderCenterFilterBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rtv_confirm;
            RoundTextView rtvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (rtvConfirm == null) {
                break missingId;
            }

            id = R.id.rtv_reset;
            RoundTextView rtvReset = ViewBindings.findChildViewById(rootView, id);
            // For example, if rtv_reset is absent, the break leaves id set to R.id.rtv_reset. The
            // views already found for iv_close and rtv_confirm are dropped, and the exception
            // names rtv_reset.
            if (rtvReset == null) {
                break missingId;
            }

            id = R.id.rtv_time_end;
            RoundTextView rtvTimeEnd = ViewBindings.findChildViewById(rootView, id);
            if (rtvTimeEnd == null) {
                break missingId;
            }

            id = R.id.rtv_time_start;
            RoundTextView rtvTimeStart = ViewBindings.findChildViewById(rootView, id);
            if (rtvTimeStart == null) {
                break missingId;
            }

            id = R.id.rv_filter_category;
            RecyclerView rvFilterCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvFilterCategory == null) {
                break missingId;
            }

            id = R.id.rv_filter_sort;
            RecyclerView rvFilterSort = ViewBindings.findChildViewById(rootView, id);
            if (rvFilterSort == null) {
                break missingId;
            }

            id = R.id.rv_filter_time;
            RecyclerView rvFilterTime = ViewBindings.findChildViewById(rootView, id);
            if (rvFilterTime == null) {
                break missingId;
            }

            id = R.id.tv_filter_category_title;
            TextView tvFilterCategoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterCategoryTitle == null) {
                break missingId;
            }

            id = R.id.tv_filter_sort_title;
            TextView tvFilterSortTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterSortTitle == null) {
                break missingId;
            }

            id = R.id.tv_filter_time_title;
            TextView tvFilterTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_filter_title;
            TextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterTitle == null) {
                break missingId;
            }

            id = R.id.tv_line;
            TextView tvLine = ViewBindings.findChildViewById(rootView, id);
            if (tvLine == null) {
                break missingId;
            }

            // The cast assumes the view passed in is a RoundConstraintLayout; a root of any other
            // type throws ClassCastException here even when all children were found.
            return new DialogOrderCenterFilterBinding((RoundConstraintLayout) rootView, ivClose, rtvConfirm,
                    rtvReset, rtvTimeEnd, rtvTimeStart, rvFilterCategory, rvFilterSort, rvFilterTime,
                    tvFilterCategoryTitle, tvFilterSortTitle, tvFilterTimeTitle, tvFilterTitle, tvLine);
        }
        // Only reached through a break, when id is the first required view in lookup order that
        // was not found. getResourceName turns that id into its package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
