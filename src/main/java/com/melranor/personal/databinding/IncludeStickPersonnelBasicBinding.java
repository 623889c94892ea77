/*
 * Binds the include_stick_personnel_basic layout, a LinearLayout root holding five FormInputLayout
 * and three FormSelectLayout children, and exposes each as a final field. inflate creates the tree
 * and calls bind, which looks up the eight ids in order. bind throws NullPointerException naming
 * the first absent id; otherwise it builds the instance through the private constructor. Only
 * lookup happens here; reading or filling the form values is left to callers.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;
import com.melranor.personal.stick.view.FormInputLayout;
import com.melranor.personal.stick.view.FormSelectLayout;

/**
 * @Description 人员信息-基本信息
 */
public final class IncludeStickPersonnelBasicBinding implements ViewBinding {
    /**
     * Private; getRoot hands it out typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FormInputLayout filAddress;

    @NonNull
    public final FormInputLayout filCountry;

    @NonNull
    public final FormInputLayout filName;

    @NonNull
    public final FormInputLayout filPostcode;

    @NonNull
    public final FormInputLayout filTelephone;

    @NonNull
    public final FormSelectLayout fslCrowd;

    @NonNull
    public final FormSelectLayout fslDateOfBirth;

    @NonNull
    public final FormSelectLayout fslSex;

    /**
     * Private; only bind calls it, after every argument has passed its null check.
     */
    private IncludeStickPersonnelBasicBinding(@NonNull LinearLayout rootView, @NonNull FormInputLayout filAddress,
            @NonNull FormInputLayout filCountry, @NonNull FormInputLayout filName,
            @NonNull FormInputLayout filPostcode, @NonNull FormInputLayout filTelephone,
            @NonNull FormSelectLayout fslCrowd, @NonNull FormSelectLayout fslDateOfBirth,
            @NonNull FormSelectLayout fslSex) {
        this.rootView = rootView;
        this.filAddress = filAddress;
        this.filCountry = filCountry;
        this.filName = filName;
        this.filPostcode = filPostcode;
        this.filTelephone = filTelephone;
        this.fslCrowd = fslCrowd;
        this.fslDateOfBirth = fslDateOfBirth;
        this.fslSex = fslSex;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeStickPersonnelBasicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeStickPersonnelBasicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so it returns the inflated root itself, which
        // bind requires.
        View root = inflater.inflate(R.layout.include_stick_personnel_basic, parent, false);
        // addView dereferences parent, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeStickPersonnelBasicBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is reassigned before each lookup so that a break leaves it at the missing view.
        // Example: if the five fil_ ids are found but fsl_crowd is not, id holds fsl_crowd and
        // fsl_dateOfBirth and fsl_sex are never searched.
        missingId: {
            id = R.id.fil_address;
            // The result is assigned to FormInputLayout, so a view of another class under
            // fil_address fails with ClassCastException here rather than returning null.
            FormInputLayout filAddress = ViewBindings.findChildViewById(rootView, id);
            if (filAddress == null) {
                break missingId;
            }

            id = R.id.fil_country;
            FormInputLayout filCountry = ViewBindings.findChildViewById(rootView, id);
            if (filCountry == null) {
                break missingId;
            }

            id = R.id.fil_name;
            FormInputLayout filName = ViewBindings.findChildViewById(rootView, id);
            if (filName == null) {
                break missingId;
            }

            id = R.id.fil_postcode;
            FormInputLayout filPostcode = ViewBindings.findChildViewById(rootView, id);
            if (filPostcode == null) {
                break missingId;
            }

            id = R.id.fil_telephone;
            FormInputLayout filTelephone = ViewBindings.findChildViewById(rootView, id);
            if (filTelephone == null) {
                break missingId;
            }

            id = R.id.fsl_crowd;
            FormSelectLayout fslCrowd = ViewBindings.findChildViewById(rootView, id);
            if (fslCrowd == null) {
                break missingId;
            }

            id = R.id.fsl_dateOfBirth;
            FormSelectLayout fslDateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (fslDateOfBirth == null) {
                break missingId;
            }

            id = R.id.fsl_sex;
            FormSelectLayout fslSex = ViewBindings.findChildViewById(rootView, id);
            if (fslSex == null) {
                break missingId;
            }

            // All eight views are present; the cast fails if the root is not a LinearLayout.
            return new IncludeStickPersonnelBasicBinding((LinearLayout) rootView, filAddress, filCountry, filName,
                    filPostcode, filTelephone, fslCrowd, fslDateOfBirth, fslSex);
        }
        // Resolve the id to its resource name so the exception names the view, such as one ending
        // in id/fsl_crowd.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
