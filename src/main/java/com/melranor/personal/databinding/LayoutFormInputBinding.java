/*
 * Gives typed access to the views of the layout_form_input layout. The inflate methods build the
 * view tree from that layout, optionally add it to a parent, and pass the root to bind. bind looks
 * up each required child by id and either builds the binding or throws, naming the first id it
 * could not find. Once built, every public field holds a non-null view and none is reassigned, so
 * callers read the fields directly.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class LayoutFormInputBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bind does not look this up as a child: it is the root view cast to ConstraintLayout, so
     * clContent and getRoot() refer to the same object.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final EditText edInput;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final TextView tvInputAllNum;

    @NonNull
    public final TextView tvInputNum;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvVital;

    /**
     * Private, so instances come only from bind, which has already checked each child view for
     * null.
     */
    private LayoutFormInputBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent,
            @NonNull EditText edInput, @NonNull ImageView ivClear, @NonNull TextView tvInputAllNum,
            @NonNull TextView tvInputNum, @NonNull TextView tvName, @NonNull TextView tvVital) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.edInput = edInput;
        this.ivClear = ivClear;
        this.tvInputAllNum = tvInputAllNum;
        this.tvInputNum = tvInputNum;
        this.tvName = tvName;
        this.tvVital = tvVital;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFormInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is not
        // attached; the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFormInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true: parent only supplies
        // the layout params for the root, and the addView below does the attaching. parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_form_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFormInputBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException instead of the missing-view error.
            ConstraintLayout clContent = (ConstraintLayout) rootView;
            // id is set before each lookup, so after a break it still holds the id that failed.
            // The checks run in this order and only the first missing view is reported.
            id = R.id.ed_input;
            EditText edInput = ViewBindings.findChildViewById(rootView, id);
            if (edInput == null) {
                break missingId;
            }
            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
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
            id = R.id.tv_vital;
            TextView tvVital = ViewBindings.findChildViewById(rootView, id);
            if (tvVital == null) {
                break missingId;
            }
            return new LayoutFormInputBinding((ConstraintLayout) rootView, clContent, edInput, ivClear,
                    tvInputAllNum, tvInputNum, tvName, tvVital);
        }
        // getResourceName turns the failed id into a name of the form package:id/entry; for
        // example, a layout without iv_clear produces a message ending in id/iv_clear.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
