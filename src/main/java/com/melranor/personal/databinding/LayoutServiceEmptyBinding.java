/*
 * Binds the layout_service_empty layout, which exposes only its root ConstraintLayout and no child
 * views. inflate builds and optionally attaches the tree, and bind wraps the root.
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

import java.util.Objects;

public final class LayoutServiceEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private LayoutServiceEmptyBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutServiceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutServiceEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here; attaching is done by addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_service_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutServiceEmptyBinding bind(@NonNull View rootView) {
        // With no children to look up, this null check is the only validation; a root that is not
        // a ConstraintLayout then fails with ClassCastException in the cast below.
        Objects.requireNonNull(rootView, "rootView");

        return new LayoutServiceEmptyBinding((ConstraintLayout) rootView);
    }
}
