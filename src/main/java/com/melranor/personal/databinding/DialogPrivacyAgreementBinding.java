/*
 * Binds the privacy-agreement dialog layout. inflate builds the tree, and bind finds six required
 * children, constructing the binding only when all are present. rtvCancel and rtvConfirm are typed
 * as plain TextView, so any TextView subclass under those ids satisfies the lookup. Any missing
 * child makes bind throw with that child's resource name.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class DialogPrivacyAgreementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final TextView rtvCancel;

    @NonNull
    public final TextView rtvConfirm;

    /**
     * Typed as Space, so the view under R.id.space must be a Space or a subclass of it, or the
     * assignment in bind fails with a cast error.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only reached from bind after all six lookups have succeeded, so no field is null.
     */
    private DialogPrivacyAgreementBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ConstraintLayout clContent, @NonNull TextView rtvCancel,
                                          @NonNull TextView rtvConfirm, @NonNull Space space,
                                          @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.rtvCancel = rtvCancel;
        this.rtvConfirm = rtvConfirm;
        this.space = space;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so it returns the layout root; parent only supplies layout
     * params. When the flag is true, parent must be non-null for addView.
     */
    @NonNull
    public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_privacy_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first lookup that returns null breaks out of the labelled block, skips the constructor
     * and reaches the throw. The lookups after it are not attempted.
     */
    @NonNull
    public static DialogPrivacyAgreementBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.rtv_cancel;
            TextView rtvCancel = ViewBindings.findChildViewById(rootView, id);
            if (rtvCancel == null) {
                break missingId;
            }

            id = R.id.rtv_confirm;
            TextView rtvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (rtvConfirm == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // tv_title comes from a different R class than the other ids, so the layout has to
            // declare that same id.
            id = com.chat.uikit.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast assumes a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new DialogPrivacyAgreementBinding((ConstraintLayout) rootView, clContent, rtvCancel,
                    rtvConfirm, space, tvContent, tvTitle);
        }
        // For example, with cl_content missing, no other lookup runs and the message names
        // cl_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
