/*
 * Gives typed access to the views of the layout_upload_id layout: a rounded back container, photo
 * and status images, a delete icon, a take-photo group with its icon and label, and a status
 * overlay. inflate creates the tree, optionally attaches it, and passes the root to bind. bind
 * checks the eight child ids one after another and builds the binding only when every view is
 * found. The first missing id stops the checks and is named in the exception.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.melranor.personal.R;

public final class LayoutUploadIdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as RoundConstraintLayout, so the view with id ccl_back must be that class, not a plain
     * ConstraintLayout, or the lookup fails with ClassCastException.
     */
    @NonNull
    public final RoundConstraintLayout cclBack;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final ImageView ivPhotoStat;

    @NonNull
    public final ImageView ivTake;

    @NonNull
    public final LinearLayout llTake;

    @NonNull
    public final RelativeLayout rlPhotoStat;

    @NonNull
    public final TextView tvTake;

    /**
     * Private; bind is the only caller and has checked all eight child views against null.
     */
    private LayoutUploadIdBinding(@NonNull ConstraintLayout rootView, @NonNull RoundConstraintLayout cclBack,
            @NonNull ImageView ivDelete, @NonNull ImageView ivPhoto, @NonNull ImageView ivPhotoStat,
            @NonNull ImageView ivTake, @NonNull LinearLayout llTake, @NonNull RelativeLayout rlPhotoStat,
            @NonNull TextView tvTake) {
        this.rootView = rootView;
        this.cclBack = cclBack;
        this.ivDelete = ivDelete;
        this.ivPhoto = ivPhoto;
        this.ivPhotoStat = ivPhotoStat;
        this.ivTake = ivTake;
        this.llTake = llTake;
        this.rlPhotoStat = rlPhotoStat;
        this.tvTake = tvTake;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutUploadIdBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is left unattached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUploadIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated with attachToRoot false; the addView below does the attaching, so a
        // non-null parent is needed when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_upload_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutUploadIdBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The current id is written before each lookup; on a null result the break leaves it
            // set, and the exception names that id. Views after it are not checked.
            id = R.id.ccl_back;
            RoundConstraintLayout cclBack = ViewBindings.findChildViewById(rootView, id);
            if (cclBack == null) {
                break missingId;
            }
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }
            id = R.id.iv_photo;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }
            id = R.id.iv_photo_stat;
            ImageView ivPhotoStat = ViewBindings.findChildViewById(rootView, id);
            if (ivPhotoStat == null) {
                break missingId;
            }
            id = R.id.iv_take;
            ImageView ivTake = ViewBindings.findChildViewById(rootView, id);
            if (ivTake == null) {
                break missingId;
            }
            id = R.id.ll_take;
            // ll_take and rl_photo_stat are bound as LinearLayout and RelativeLayout, so changing
            // their element type in the layout requires changing these declarations too.
            LinearLayout llTake = ViewBindings.findChildViewById(rootView, id);
            if (llTake == null) {
                break missingId;
            }
            id = R.id.rl_photo_stat;
            RelativeLayout rlPhotoStat = ViewBindings.findChildViewById(rootView, id);
            if (rlPhotoStat == null) {
                break missingId;
            }
            id = R.id.tv_take;
            TextView tvTake = ViewBindings.findChildViewById(rootView, id);
            if (tvTake == null) {
                break missingId;
            }
            // The root is cast only after every child is found, so a root that is not a
            // ConstraintLayout surfaces as ClassCastException at this point.
            return new LayoutUploadIdBinding((ConstraintLayout) rootView, cclBack, ivDelete, ivPhoto, ivPhotoStat,
                    ivTake, llTake, rlPhotoStat, tvTake);
        }
        // The failed id is turned into a name such as package:id/iv_photo_stat for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
