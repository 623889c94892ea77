/*
 * Gives typed access to the views of the permission_msg_layout layout: an icon, a title and a
 * detail text under a LinearLayout root. inflate builds the tree, may attach it, and hands it to
 * bind. bind finds the three children by id and throws for the first one that is missing.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class PermissionMsgLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvTitle;

    /**
     * Called only from bind, once icon, detail and title have all been found.
     */
    private PermissionMsgLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvDetail, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvDetail = tvDetail;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PermissionMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is returned unattached, with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionMsgLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only provides layout params; the addView below attaches the root and needs parent
        // to be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.permission_msg_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionMsgLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id is updated before each lookup so that a break reports the view that was not
            // found; later lookups do not run.
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.tv_detail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }
            // The title id is taken from com.chat.uikit.R rather than this module's R, so the
            // layout's title view must use the id declared there.
            id = com.chat.uikit.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The root must be a LinearLayout; this cast runs after the lookups, so a root of
            // another type fails here with ClassCastException.
            return new PermissionMsgLayoutBinding((LinearLayout) rootView, ivIcon, tvDetail, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
