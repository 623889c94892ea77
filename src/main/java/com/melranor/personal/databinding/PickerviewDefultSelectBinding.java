/*
 * Gives typed access to the views of the pickerview_defult_select layout: three WheelView columns
 * inside an options container, plus cancel, confirm, reset and title texts. inflate builds the
 * tree, optionally attaches it, and passes the root to bind. bind resolves all eight child ids in
 * order and builds the binding only when every view is present. Otherwise it throws, naming the
 * first id it could not find. Three of the ids come from com.chat.uikit.R, so the layout must use
 * those ids for its cancel, confirm and title views.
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

public final class PickerviewDefultSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * options1, options2 and options3 are separate WheelView instances; all three must exist in
     * the layout for bind to succeed.
     */
    @NonNull
    public final WheelView options1;

    @NonNull
    public final WheelView options2;

    @NonNull
    public final WheelView options3;

    /**
     * A child LinearLayout with id optionspicker, distinct from the LinearLayout returned by
     * getRoot().
     */
    @NonNull
    public final LinearLayout optionspicker;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; only bind constructs this, after confirming that all eight child views are
     * non-null.
     */
    private PickerviewDefultSelectBinding(@NonNull LinearLayout rootView, @NonNull WheelView options1,
            @NonNull WheelView options2, @NonNull WheelView options3, @NonNull LinearLayout optionspicker,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvReset,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.optionspicker = optionspicker;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvReset = tvReset;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickerviewDefultSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickerviewDefultSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached; parent, if present, only shapes layout params, and addView needs it
        // to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.pickerview_defult_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickerviewDefultSelectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Before each lookup the id is stored, so after a break the exception names the first
            // missing view in this order; for example, without options2 the later ids are never
            // checked.
            id = R.id.options1;
            WheelView options1 = ViewBindings.findChildViewById(rootView, id);
            if (options1 == null) {
                break missingId;
            }
            id = R.id.options2;
            WheelView options2 = ViewBindings.findChildViewById(rootView, id);
            if (options2 == null) {
                break missingId;
            }
            id = R.id.options3;
            WheelView options3 = ViewBindings.findChildViewById(rootView, id);
            if (options3 == null) {
                break missingId;
            }
            id = R.id.optionspicker;
            LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
            if (optionspicker == null) {
                break missingId;
            }
            // tv_cancel, tv_confirm and tv_title come from com.chat.uikit.R, while tv_reset below
            // comes from this module's R; each view in the layout must carry the matching id.
            id = com.chat.uikit.R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = com.chat.uikit.R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            id = R.id.tv_reset;
            TextView tvReset = ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }
            id = com.chat.uikit.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast to LinearLayout runs only after all lookups succeed, so a root of another
            // type fails here with ClassCastException.
            return new PickerviewDefultSelectBinding((LinearLayout) rootView, options1, options2, options3,
                    optionspicker, tvCancel, tvConfirm, tvReset, tvTitle);
        }
        // Resolves the failed id to a name of the form package:id/entry, for example ending in
        // id/tv_reset, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
