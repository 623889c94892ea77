/*
 * Gives typed access to the views of the layout_form_select layout: a name, a selection text, a
 * more icon and two count labels. inflate creates the tree, optionally attaches it, and hands it
 * to bind. bind resolves each child id in a fixed order and stops at the first one that is absent.
 * The binding can only be built once every looked-up view is present, so its fields are never
 * null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class LayoutFormSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled in bind by casting the root itself, not by a child lookup, so this is the same
     * instance that getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final TextView tvInputAllNum;

    @NonNull
    public final TextView tvInputNum;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final TextView tvVital;

    /**
     * Reached only through bind, after all child lookups have succeeded.
     */
    private LayoutFormSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent,
            @NonNull ImageView ivMore, @NonNull TextView tvInputAllNum, @NonNull TextView tvInputNum,
            @NonNull TextView tvName, @NonNull TextView tvSelect, @NonNull TextView tvVital) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.ivMore = ivMore;
        this.tvInputAllNum = tvInputAllNum;
        this.tvInputNum = tvInputNum;
        this.tvName = tvName;
        this.tvSelect = tvSelect;
        this.tvVital = tvVital;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFormSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the returned root has no container layout params
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFormSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the root gets matching layout params; the attaching happens
        // through addView below. That step needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_form_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFormSelectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // If the root is not a ConstraintLayout, this cast throws ClassCastException before
            // any id is checked.
            ConstraintLayout clContent = (ConstraintLayout) rootView;
            // Each step records its id before the lookup. A null result breaks out with that id
            // still set, so the error names the first missing view in this order.
            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }
            id = R.id.tv_input_all_num;
            TextView tvInputAllNum = ViewBindings.findChildViewById(rootView, id);
            if (tvInputAllNum == null) {
                break missingId;
            }
            id = R.id.tv_input_num;
            TextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
            if (tvInputNum == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_select;
            TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }
            id = R.id.tv_vital;
            TextView tvVital = ViewBindings.findChildViewById(rootView, id);
            if (tvVital == null) {
                break missingId;
            }
            return new LayoutFormSelectBinding((ConstraintLayout) rootView, clContent, ivMore, tvInputAllNum,
                    tvInputNum, tvName, tvSelect, tvVital);
        }
        // The exception message carries the resource name of the failed id in the form
        // package:id/entry, for example ending in id/tv_select when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
