/*
 * Binds the foot_empty_layout layout, which exposes no child views, so the binding holds only its
 * ConstraintLayout root. inflate creates and optionally attaches that root, and bind checks it for
 * null and casts it.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melranor.personal.R;

public final class FootEmptyLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FootEmptyLayoutBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FootEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FootEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done separately with addView, so a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.foot_empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FootEmptyLayoutBinding bind(@NonNull View rootView) {
        // With no child lookups, nothing else in bind would touch rootView, so this check gives a
        // null root an explicit exception instead of storing it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null root that is not a ConstraintLayout throws ClassCastException here.
        return new FootEmptyLayoutBinding((ConstraintLayout) rootView);
    }
}
