/*
 * Wraps the include_refund_state layout, whose root is a ConstraintLayout holding eleven views
 * that callers reach through final fields. inflate builds the view tree and delegates to bind.
 * bind searches for the eleven ids one after another and stops at the first absent one, throwing
 * NullPointerException with its resource name; otherwise it hands all of them to the private
 * constructor. The result has all fields non-null, each pointing into the single view tree
 * returned by getRoot.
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

public final class IncludeRefundStateBinding implements ViewBinding {
    /**
     * Held privately; getRoot returns it as a ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivApplyRefund;

    @NonNull
    public final ImageView ivPlatformDealWith;

    @NonNull
    public final ImageView ivRefund;

    @NonNull
    public final ImageView ivRefundSuccess;

    @NonNull
    public final TextView tvApplyRefund;

    @NonNull
    public final TextView tvStateTime;

    @NonNull
    public final TextView tvStateTitle;

    /**
     * The four line fields are typed only as View, so any kind of view with these ids passes the
     * lookup.
     */
    @NonNull
    public final View vLine1;

    @NonNull
    public final View vStateLine1;

    @NonNull
    public final View vStateLine2;

    @NonNull
    public final View vStateLine3;

    /**
     * Only bind calls this, and only after every argument has been found non-null.
     */
    private IncludeRefundStateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivApplyRefund,
            @NonNull ImageView ivPlatformDealWith, @NonNull ImageView ivRefund, @NonNull ImageView ivRefundSuccess,
            @NonNull TextView tvApplyRefund, @NonNull TextView tvStateTime, @NonNull TextView tvStateTitle,
            @NonNull View vLine1, @NonNull View vStateLine1, @NonNull View vStateLine2, @NonNull View vStateLine3) {
        this.rootView = rootView;
        this.ivApplyRefund = ivApplyRefund;
        this.ivPlatformDealWith = ivPlatformDealWith;
        this.ivRefund = ivRefund;
        this.ivRefundSuccess = ivRefundSuccess;
        this.tvApplyRefund = tvApplyRefund;
        this.tvStateTime = tvStateTime;
        this.tvStateTitle = tvStateTitle;
        this.vLine1 = vLine1;
        this.vStateLine1 = vStateLine1;
        this.vStateLine2 = vStateLine2;
        this.vStateLine3 = vStateLine3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeRefundStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeRefundStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root rather than parent,
        // which is what bind expects to receive.
        View root = inflater.inflate(R.layout.include_refund_state, parent, false);
        // Attaching after inflation keeps the returned root the same in both cases; parent must be
        // non-null here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeRefundStateBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each assignment to id precedes its lookup, so a break leaves id at the view that was not
        // found. Example: with the four image views present but tv_apply_refund absent, id holds
        // tv_apply_refund and the later six lookups are skipped.
        missingId: {
            id = R.id.iv_apply_refund;
            ImageView ivApplyRefund = ViewBindings.findChildViewById(rootView, id);
            if (ivApplyRefund == null) {
                break missingId;
            }

            id = R.id.iv_platform_deal_with;
            ImageView ivPlatformDealWith = ViewBindings.findChildViewById(rootView, id);
            if (ivPlatformDealWith == null) {
                break missingId;
            }

            id = R.id.iv_refund;
            ImageView ivRefund = ViewBindings.findChildViewById(rootView, id);
            if (ivRefund == null) {
                break missingId;
            }

            id = R.id.iv_refund_success;
            ImageView ivRefundSuccess = ViewBindings.findChildViewById(rootView, id);
            if (ivRefundSuccess == null) {
                break missingId;
            }

            id = R.id.tv_apply_refund;
            TextView tvApplyRefund = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyRefund == null) {
                break missingId;
            }

            id = R.id.tv_state_time;
            TextView tvStateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStateTime == null) {
                break missingId;
            }

            id = R.id.tv_state_title;
            TextView tvStateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStateTitle == null) {
                break missingId;
            }

            id = R.id.v_line1;
            View vLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vLine1 == null) {
                break missingId;
            }

            id = R.id.v_state_line1;
            View vStateLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vStateLine1 == null) {
                break missingId;
            }

            id = R.id.v_state_line2;
            View vStateLine2 = ViewBindings.findChildViewById(rootView, id);
            if (vStateLine2 == null) {
                break missingId;
            }

            id = R.id.v_state_line3;
            View vStateLine3 = ViewBindings.findChildViewById(rootView, id);
            if (vStateLine3 == null) {
                break missingId;
            }

            // All eleven views were found; the cast throws ClassCastException if the inflated root
            // is not a ConstraintLayout.
            return new IncludeRefundStateBinding((ConstraintLayout) rootView, ivApplyRefund, ivPlatformDealWith,
                    ivRefund, ivRefundSuccess, tvApplyRefund, tvStateTime, tvStateTitle, vLine1, vStateLine1,
                    vStateLine2, vStateLine3);
        }
        // Converts the numeric id to its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
