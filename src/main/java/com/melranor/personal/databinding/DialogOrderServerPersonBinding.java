/*
 * Binds the views of the server-person dialog layout. inflate creates the tree and forwards its
 * root to bind, which finds seven required children and only then builds the binding with them. No
 * view here is optional, so either every field refers to a found view or bind throws with the name
 * of the missing one. getRoot exposes the root as a RoundConstraintLayout.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.melranor.personal.R;

public final class DialogOrderServerPersonBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvContentNum;

    @NonNull
    public final TextView tvIdNum;

    @NonNull
    public final TextView tvPersonName;

    @NonNull
    public final TextView tvTitle;

    /**
     * Called only from bind, once all seven lookups have succeeded. The fields are final, so the
     * views an instance refers to never change.
     */
    private DialogOrderServerPersonBinding(@NonNull RoundConstraintLayout rootView,
                                           @NonNull ImageView ivClose, @NonNull ImageView ivLocation,
                                           @NonNull TextView tvAddress, @NonNull TextView tvContentNum,
                                           @NonNull TextView tvIdNum, @NonNull TextView tvPersonName,
                                           @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivLocation = ivLocation;
        this.tvAddress = tvAddress;
        this.tvContentNum = tvContentNum;
        this.tvIdNum = tvIdNum;
        this.tvPersonName = tvPersonName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOrderServerPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach, so its return value is the layout root; parent only
     * shapes the root's layout params. When the flag is true, parent must be non-null for the
     * addView call.
     */
    @NonNull
    public static DialogOrderServerPersonBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_order_server_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view breaks out of the labelled block to the throw below. A view that is present
     * under the id but of a different class fails instead with a cast error where its typed local
     * is assigned.
     */
    @NonNull
    public static DialogOrderServerPersonBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_location;
            ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_content_num;
            TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvContentNum == null) {
                break missingId;
            }

            id = R.id.tv_id_num;
            TextView tvIdNum = ViewBindings.findChildViewById(rootView, id);
            if (tvIdNum == null) {
                break missingId;
            }

            id = R.id.tv_person_name;
            TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonName == null) {
                break missingId;
            }

            // This id is taken from a different R class than the other six, so the layout must
            // declare that same tv_title id for the lookup to succeed.
            id = com.chat.uikit.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast expects a RoundConstraintLayout, matching the type that getRoot
            // returns; any other root type throws ClassCastException here.
            return new DialogOrderServerPersonBinding((RoundConstraintLayout) rootView, ivClose, ivLocation,
                    tvAddress, tvContentNum, tvIdNum, tvPersonName, tvTitle);
        }
        // Lookups stop at the first failure, so if iv_close and tv_address were both missing, only
        // iv_close would be named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
