/*
 * Binds the activity_order_booking_select_time layout to typed final fields: its root
 * LinearLayout, two RecyclerViews and one TextView. Both inflate overloads end in bind, which
 * looks up each required id under the root view. It then either builds the immutable binding or
 * throws an error naming the first id it could not find.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

/**
 * 预约 选择时间日期
 */
public final class ActivityOrderBookingSelectTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rcvDay;

    @NonNull
    public final RecyclerView rcvTime;

    @NonNull
    public final TextView tvConfirm;

    private ActivityOrderBookingSelectTimeBinding(@NonNull LinearLayout rootView,
                                                                @NonNull RecyclerView rcvDay, @NonNull RecyclerView rcvTime,
                                                                @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.rcvDay = rcvDay;
        this.rcvTime = rcvTime;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderBookingSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderBookingSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed to LayoutInflater as false, because attaching would make
        // inflate return the parent rather than the layout's own root, which bind must cast; the
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_order_booking_select_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderBookingSelectTimeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // id is set before each lookup so that, on a break, it still holds the id whose view
            // was missing.
            id = R.id.rcv_day;
            RecyclerView rcvDay = ViewBindings.findChildViewById(rootView, id);
            if (rcvDay == null) {
                break missingId;
            }

            id = R.id.rcv_time;
            RecyclerView rcvTime = ViewBindings.findChildViewById(rootView, id);
            if (rcvTime == null) {
                break missingId;
            }

            id = com.chat.uikit.R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            return new ActivityOrderBookingSelectTimeBinding((LinearLayout) rootView, rcvDay, rcvTime,
                    tvConfirm);
        }
        // Reached only through a break: if rcv_day is found but rcv_time is not, id equals
        // R.id.rcv_time and the message carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
