/*
 * Gives typed access to the views of the layout_mobile_verification layout: phone and code input
 * fields, a code button of type RoundTextView, and two line views. inflate builds the tree,
 * optionally attaches it, and passes the root to bind. bind finds the five child views by id in a
 * fixed order and builds the binding only if all of them are present. If one is missing, it throws
 * an exception that names the first absent id.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundTextView;
import com.melranor.personal.R;

public final class LayoutMobileVerificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etVerification;

    @NonNull
    public final RoundTextView rtvCode;

    @NonNull
    public final TextView tvLineCode;

    @NonNull
    public final TextView tvLinePhone;

    /**
     * Only bind calls this, after confirming that none of the five child views is null.
     */
    private LayoutMobileVerificationBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPhone,
            @NonNull EditText etVerification, @NonNull RoundTextView rtvCode, @NonNull TextView tvLineCode,
            @NonNull TextView tvLinePhone) {
        this.rootView = rootView;
        this.etPhone = etPhone;
        this.etVerification = etVerification;
        this.rtvCode = rtvCode;
        this.tvLineCode = tvLineCode;
        this.tvLinePhone = tvLinePhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMobileVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller is responsible for placing
        // the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMobileVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached; parent, if given, only shapes its layout params. When
        // attachToParent is true, the addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_mobile_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMobileVerificationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Before each lookup the id is stored, so the exception after a break reports exactly
            // the view that was null. Later lookups are skipped.
            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }
            id = R.id.et_verification;
            EditText etVerification = ViewBindings.findChildViewById(rootView, id);
            if (etVerification == null) {
                break missingId;
            }
            id = R.id.rtv_code;
            // findChildViewById returns the found view as the declared type, so a view with this
            // id that is not a RoundTextView fails with ClassCastException.
            RoundTextView rtvCode = ViewBindings.findChildViewById(rootView, id);
            if (rtvCode == null) {
                break missingId;
            }
            id = R.id.tv_line_code;
            TextView tvLineCode = ViewBindings.findChildViewById(rootView, id);
            if (tvLineCode == null) {
                break missingId;
            }
            id = R.id.tv_line_phone;
            TextView tvLinePhone = ViewBindings.findChildViewById(rootView, id);
            if (tvLinePhone == null) {
                break missingId;
            }
            // The root is cast after all lookups, so a non-ConstraintLayout root is detected only
            // once every child has been found.
            return new LayoutMobileVerificationBinding((ConstraintLayout) rootView, etPhone, etVerification, rtvCode,
                    tvLineCode, tvLinePhone);
        }
        // The message names the failed id as package:id/entry, for example ending in
        // id/et_verification.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
