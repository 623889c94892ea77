/*
 * Holds typed references to the views of the dialog_stick_pricture_tip layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through an inflate overload, which always
 * hands the new root to bind, or pass an already inflated root straight to bind. bind looks up
 * nine child views by id in a fixed order and stops at the first one it cannot find, so any
 * instance it returns has every field set to a real view. getRoot returns the same root view that
 * bind received.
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

public final class DialogStickPrictureTipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final TextView rtvConfirm;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvContent2;

    @NonNull
    public final TextView tvContent3;

    @NonNull
    public final TextView tvInsufficientPhotosWarning;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vLine;

    private DialogStickPrictureTipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent,
            @NonNull TextView rtvConfirm, @NonNull Space space, @NonNull TextView tvContent,
            @NonNull TextView tvContent2, @NonNull TextView tvContent3,
            @NonNull TextView tvInsufficientPhotosWarning, @NonNull TextView tvTitle, @NonNull View vLine) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.rtvConfirm = rtvConfirm;
        this.space = space;
        this.tvContent = tvContent;
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
        this.tvInsufficientPhotosWarning = tvInsufficientPhotosWarning;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStickPrictureTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is inflated without parent layout params and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStickPrictureTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated unattached; a non-null parent still supplies layout
        // params, and attaching is done by the addView below. A true attachToParent therefore
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_stick_pricture_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStickPrictureTipBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Any break leaves this block, skips the return and reaches the throw below, with id still
        // holding the id that failed. For example, if rtv_confirm is absent, id equals
        // R.id.rtv_confirm at the break, and the later lookups are never tried.
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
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

            id = R.id.tv_content2;
            TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent2 == null) {
                break missingId;
            }

            id = R.id.tv_content3;
            TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent3 == null) {
                break missingId;
            }

            id = R.id.tv_insufficient_photos_warning;
            TextView tvInsufficientPhotosWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvInsufficientPhotosWarning == null) {
                break missingId;
            }

            // The title id comes from com.chat.uikit.R, not this module's R, so this lookup only
            // succeeds if the layout uses that module's tv_title id.
            id = com.chat.uikit.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a ConstraintLayout
            // throws ClassCastException here even when every child was found.
            return new DialogStickPrictureTipBinding((ConstraintLayout) rootView, clContent, rtvConfirm, space,
                    tvContent, tvContent2, tvContent3, tvInsufficientPhotosWarning, tvTitle, vLine);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the view, not a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
