/*
 * Binds the empty_shop_car layout, whose root is a LinearLayout, to one typed child, the
 * booking-service TextView. The inflate overloads create the view tree and pass its root to bind,
 * which finds that TextView by id and throws an exception naming the id if it is absent.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class EmptyShopCarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBookingService;

    private EmptyShopCarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBookingService) {
        this.rootView = rootView;
        this.tvBookingService = tvBookingService;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyShopCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyShopCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated unattached; a true attachToParent adds the root to parent afterwards and
        // so needs a non-null parent.
        View root = inflater.inflate(R.layout.empty_shop_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyShopCarBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.tv_booking_service;
            // This is the only child checked, so a missing view can only ever be reported as
            // tv_booking_service.
            TextView tvBookingService = ViewBindings.findChildViewById(rootView, id);
            if (tvBookingService == null) {
                break missingId;
            }

            // The root is cast rather than looked up; a root of another type throws
            // ClassCastException even when the TextView was found.
            return new EmptyShopCarBinding((LinearLayout) rootView, tvBookingService);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
