/*
 * Binds the shooting-skill dialog layout. inflate creates the tree and passes its root to bind,
 * which finds nine required children and builds the binding only when all are present. Most
 * children are typed image or text views, but vCenter is a plain View, so any widget under that id
 * is accepted. Any missing id makes bind throw with its resource name instead of returning a
 * partial binding.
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

public final class DialogShootingSkillBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivShootingSkillImg;

    @NonNull
    public final TextView tvDetail1;

    @NonNull
    public final TextView tvDetail2;

    @NonNull
    public final TextView tvDetail3;

    @NonNull
    public final TextView tvPhotograph;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUploadPictures;

    /**
     * Declared as View, so bind accepts any widget type under v_center; only its absence makes the
     * lookup fail.
     */
    @NonNull
    public final View vCenter;

    /**
     * Called only from bind after every lookup has succeeded, so all stored references are
     * non-null and never change.
     */
    private DialogShootingSkillBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
                                       @NonNull ImageView ivShootingSkillImg, @NonNull TextView tvDetail1,
                                       @NonNull TextView tvDetail2, @NonNull TextView tvDetail3,
                                       @NonNull TextView tvPhotograph, @NonNull TextView tvTitle,
                                       @NonNull TextView tvUploadPictures, @NonNull View vCenter) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivShootingSkillImg = ivShootingSkillImg;
        this.tvDetail1 = tvDetail1;
        this.tvDetail2 = tvDetail2;
        this.tvDetail3 = tvDetail3;
        this.tvPhotograph = tvPhotograph;
        this.tvTitle = tvTitle;
        this.tvUploadPictures = tvUploadPictures;
        this.vCenter = vCenter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShootingSkillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout's root; parent only
     * shapes that root's layout params. A true flag requires a non-null parent, since addView is
     * called on it.
     */
    @NonNull
    public static DialogShootingSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_shooting_skill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are checked in a fixed order, and the first null result breaks out to the throw below. A
     * view of the wrong class under an id fails instead with a cast error where its typed local is
     * assigned.
     */
    @NonNull
    public static DialogShootingSkillBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_shooting_skill_img;
            ImageView ivShootingSkillImg = ViewBindings.findChildViewById(rootView, id);
            if (ivShootingSkillImg == null) {
                break missingId;
            }

            id = R.id.tv_detail1;
            TextView tvDetail1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail1 == null) {
                break missingId;
            }

            id = R.id.tv_detail2;
            TextView tvDetail2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail2 == null) {
                break missingId;
            }

            id = R.id.tv_detail3;
            TextView tvDetail3 = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail3 == null) {
                break missingId;
            }

            id = R.id.tv_photograph;
            TextView tvPhotograph = ViewBindings.findChildViewById(rootView, id);
            if (tvPhotograph == null) {
                break missingId;
            }

            // tv_title is resolved through a different R class than the other ids, so the layout
            // must use that same id.
            id = com.chat.uikit.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_upload_pictures;
            TextView tvUploadPictures = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadPictures == null) {
                break missingId;
            }

            // This is the last lookup: if only v_center is missing, all eight earlier views are
            // found and then discarded when the break runs.
            id = R.id.v_center;
            View vCenter = ViewBindings.findChildViewById(rootView, id);
            if (vCenter == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout, matching getRoot's return type; any
            // other root throws ClassCastException here.
            return new DialogShootingSkillBinding((ConstraintLayout) rootView, ivClose, ivShootingSkillImg,
                    tvDetail1, tvDetail2, tvDetail3, tvPhotograph, tvTitle, tvUploadPictures, vCenter);
        }
        // Reached only through a break, so id names the first required view in lookup order that
        // was not found, shown in package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
