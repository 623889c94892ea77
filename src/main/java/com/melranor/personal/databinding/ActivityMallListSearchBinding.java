/*
 * Gives typed access to the views of the activity_mall_list_search layout, whose root must be a
 * ConstraintLayout. inflate builds the tree and passes it to bind. bind looks up seven child views
 * in a fixed order and either constructs the binding or throws with the name of the first ID it
 * could not find. Unlike the detail screen, the root is not also exposed as a public field, so
 * callers reach it only through getRoot.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melranor.personal.R;
import com.melranor.personal.widgets.CustomSearchView;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ActivityMallListSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomSearchView csvSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvMallList;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvTitleBack;

    /**
     * Called only from bind after every lookup succeeded, so none of the seven public fields can
     * be null.
     */
    private ActivityMallListSearchBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull CustomSearchView csvSearch, @NonNull ImageView ivBack,
                                          @NonNull RecyclerView rvMallList,
                                          @NonNull SmartRefreshLayout smartRefresh, @NonNull Space space,
                                          @NonNull TextView tvCancel, @NonNull TextView tvTitleBack) {
        this.rootView = rootView;
        this.csvSearch = csvSearch;
        this.ivBack = ivBack;
        this.rvMallList = rvMallList;
        this.smartRefresh = smartRefresh;
        this.space = space;
        this.tvCancel = tvCancel;
        this.tvTitleBack = tvTitleBack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMallListSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving the caller to place the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMallListSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build LayoutParams; attachToRoot stays false so the returned view
        // is the layout root that bind expects, not the parent.
        View root = inflater.inflate(R.layout.activity_mall_list_search, parent, false);
        // parent must be non-null here when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also accepts a tree inflated elsewhere. A root that is not a ConstraintLayout fails with
     * ClassCastException only at the final cast, after all seven lookups have passed.
     */
    @NonNull
    public static ActivityMallListSearchBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Example: if both csv_search and tv_cancel are missing, the break at csv_search fires
        // first, and only csv_search is named.
        missingId:
        {
            id = com.melranor.personal.R.id.csv_search;
            CustomSearchView csvSearch = ViewBindings.findChildViewById(rootView, id);
            if (csvSearch == null) {
                break missingId;
            }

            // The back button ID is resolved from com.chat.base.R, not com.melranor.personal.R.
            id = com.chat.base.R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = com.melranor.personal.R.id.rv_mall_list;
            RecyclerView rvMallList = ViewBindings.findChildViewById(rootView, id);
            if (rvMallList == null) {
                break missingId;
            }

            id = com.melranor.personal.R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = com.melranor.personal.R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            // The cancel ID is resolved from com.chat.uikit.R, not com.melranor.personal.R.
            id = com.chat.uikit.R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = com.melranor.personal.R.id.tv_title_back;
            TextView tvTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBack == null) {
                break missingId;
            }

            // Reached only after all seven views were found; the cast of the root is the last
            // check that can fail.
            return new ActivityMallListSearchBinding((ConstraintLayout) rootView, csvSearch, ivBack, rvMallList,
                    smartRefresh, space, tvCancel, tvTitleBack);
        }
        // The ID left in id names the failed lookup; getResourceName gives its package:type/entry
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
