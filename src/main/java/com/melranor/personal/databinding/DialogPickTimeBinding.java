/*
 * Binds the time-picker dialog layout, whose root is a LinearLayout. inflate creates the tree, and
 * bind finds nine required children: six WheelViews, a nested timepicker LinearLayout, and the
 * cancel and done texts. The binding is built only when all nine are present; otherwise bind
 * throws with the first missing id. Fields are final, so an instance stays tied to one view tree.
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

import com.contrarywind.view.WheelView;
import com.melranor.personal.R;

public final class DialogPickTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WheelView day;

    @NonNull
    public final WheelView hour;

    @NonNull
    public final WheelView min;

    @NonNull
    public final WheelView month;

    @NonNull
    public final WheelView second;

    /**
     * A nested LinearLayout found by id beneath the root; it is a separate field from the root
     * that getRoot returns.
     */
    @NonNull
    public final LinearLayout timepicker;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final WheelView year;

    /**
     * Only bind calls this, after every lookup has succeeded, so all ten stored references, the
     * root included, are non-null.
     */
    private DialogPickTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView day, @NonNull WheelView hour,
                                  @NonNull WheelView min, @NonNull WheelView month, @NonNull WheelView second,
                                  @NonNull LinearLayout timepicker, @NonNull TextView tvCancel,
                                  @NonNull TextView tvDone, @NonNull WheelView year) {
        this.rootView = rootView;
        this.day = day;
        this.hour = hour;
        this.min = min;
        this.month = month;
        this.second = second;
        this.timepicker = timepicker;
        this.tvCancel = tvCancel;
        this.tvDone = tvDone;
        this.year = year;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPickTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach, so it returns the layout's root; parent only supplies
     * layout params. A true flag needs a non-null parent for addView.
     */
    @NonNull
    public static DialogPickTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_pick_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order: day, hour, min, month, second, timepicker, tv_cancel, tv_done,
     * year. With both day and year absent, the break happens at day, and only day is named in the
     * message. A widget of the wrong class under one of these ids fails with a cast error where
     * its typed local is assigned.
     */
    @NonNull
    public static DialogPickTimeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.day;
            WheelView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.hour;
            WheelView hour = ViewBindings.findChildViewById(rootView, id);
            if (hour == null) {
                break missingId;
            }

            id = R.id.min;
            WheelView min = ViewBindings.findChildViewById(rootView, id);
            if (min == null) {
                break missingId;
            }

            id = R.id.month;
            WheelView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            id = R.id.second;
            WheelView second = ViewBindings.findChildViewById(rootView, id);
            if (second == null) {
                break missingId;
            }

            id = R.id.timepicker;
            LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
            if (timepicker == null) {
                break missingId;
            }

            // tv_cancel is resolved through a different R class than the other ids, so the layout
            // must use that same id.
            id = com.chat.uikit.R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_done;
            TextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.year;
            WheelView year = ViewBindings.findChildViewById(rootView, id);
            if (year == null) {
                break missingId;
            }

            // The cast requires the root passed in to be a LinearLayout, matching getRoot's return
            // type.
            return new DialogPickTimeBinding((LinearLayout) rootView, day, hour, min, month, second, timepicker,
                    tvCancel, tvDone, year);
        }
        // getResourceName yields the package:type/name form, so a missing year wheel produces a
        // message ending in id/year.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
