/*
 * Binds the empty_coupon layout, whose root is a RelativeLayout, to typed fields. Only one child,
 * the ImageView, is looked up by id; a missing image throws an exception naming its id. The second
 * field is the root itself, so constructing a binding needs just that one successful lookup.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class EmptyCouponBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCouponEmpty;

    @NonNull
    public final RelativeLayout rlCouponEmpty;

    private EmptyCouponBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCouponEmpty,
            @NonNull RelativeLayout rlCouponEmpty) {
        this.rootView = rootView;
        this.ivCouponEmpty = ivCouponEmpty;
        this.rlCouponEmpty = rlCouponEmpty;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching; when attachToParent is true, the root is added to parent
        // afterwards, which then must not be null.
        View root = inflater.inflate(R.layout.empty_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyCouponBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // The labeled block lets the single failed lookup jump to the throw with id still set to
        // R.id.iv_coupon_empty.
        missingId: {
            id = R.id.iv_coupon_empty;
            ImageView ivCouponEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponEmpty == null) {
                break missingId;
            }

            // rlCouponEmpty is not searched for; it is the root view cast, so this field and
            // getRoot() return the same object.
            RelativeLayout rlCouponEmpty = (RelativeLayout) rootView;

            return new EmptyCouponBinding((RelativeLayout) rootView, ivCouponEmpty, rlCouponEmpty);
        }
        // Reached only when the image view is missing; the id is resolved to its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
