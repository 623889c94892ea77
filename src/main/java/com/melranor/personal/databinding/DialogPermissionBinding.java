/*
 * Binds the permission dialog layout's views. inflate produces the root, and bind looks up six
 * required children, building the binding only when all are present. The root is a plain
 * ConstraintLayout, while rclTop is a separately looked-up RoundConstraintLayout found by its own
 * id. Any missing child makes bind throw with that child's resource name.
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

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.jalravex.common.widgets.round.RoundTextView;
import com.melranor.personal.R;

public final class DialogPermissionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RoundConstraintLayout rclTop;

    @NonNull
    public final RoundTextView rtvLeft;

    @NonNull
    public final RoundTextView rtvRight;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reached only from bind after all six lookups have returned non-null views.
     */
    private DialogPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
                                    @NonNull RoundConstraintLayout rclTop, @NonNull RoundTextView rtvLeft,
                                    @NonNull RoundTextView rtvRight, @NonNull TextView tvContent,
                                    @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rclTop = rclTop;
        this.rtvLeft = rtvLeft;
        this.rtvRight = rtvRight;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so it returns the layout root itself. Attaching happens only
     * through addView, which requires a non-null parent when the flag is true.
     */
    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores its id before the lookup, so a break always leaves id naming the view that
     * failed, and the lookups after it are never attempted.
     */
    @NonNull
    public static DialogPermissionBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rcl_top;
            RoundConstraintLayout rclTop = ViewBindings.findChildViewById(rootView, id);
            if (rclTop == null) {
                break missingId;
            }

            id = R.id.rtv_left;
            RoundTextView rtvLeft = ViewBindings.findChildViewById(rootView, id);
            if (rtvLeft == null) {
                break missingId;
            }

            id = R.id.rtv_right;
            RoundTextView rtvRight = ViewBindings.findChildViewById(rootView, id);
            if (rtvRight == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // tv_title is resolved through a different R class than the other ids, so the layout
            // has to declare that same id.
            id = com.chat.uikit.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Assumes the given root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new DialogPermissionBinding((ConstraintLayout) rootView, ivClose, rclTop, rtvLeft, rtvRight,
                    tvContent, tvTitle);
        }
        // For example, if rtv_left is missing, the views found for iv_close and rcl_top are
        // discarded, and the message ends with the resource name of rtv_left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
