/*
 * Binds the include_stick_personnel_health layout, a LinearLayout root with four FormInputLayout
 * and two FormSelectLayout children exposed as final fields. inflate builds the tree and hands the
 * root to bind. bind finds the six ids in order and either passes them to the private constructor
 * or throws NullPointerException naming the first one it cannot find.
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
 * @Description 人员信息-健康状况
 */
public final class IncludeStickPersonnelHealthBinding implements ViewBinding {
    /**
     * Private and returned only through getRoot, already typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FormInputLayout filAllergy;

    @NonNull
    public final FormInputLayout filRemark;

    @NonNull
    public final FormInputLayout filStatureHeightCm;

    @NonNull
    public final FormInputLayout filStatureWeightKg;

    @NonNull
    public final FormSelectLayout fslBloodType;

    @NonNull
    public final FormSelectLayout fslMajorDisease;

    /**
     * Only bind calls this, with six views it has already found non-null.
     */
    private IncludeStickPersonnelHealthBinding(@NonNull LinearLayout rootView, @NonNull FormInputLayout filAllergy,
            @NonNull FormInputLayout filRemark, @NonNull FormInputLayout filStatureHeightCm,
            @NonNull FormInputLayout filStatureWeightKg, @NonNull FormSelectLayout fslBloodType,
            @NonNull FormSelectLayout fslMajorDisease) {
        this.rootView = rootView;
        this.filAllergy = filAllergy;
        this.filRemark = filRemark;
        this.filStatureHeightCm = filStatureHeightCm;
        this.filStatureWeightKg = filStatureWeightKg;
        this.fslBloodType = fslBloodType;
        this.fslMajorDisease = fslMajorDisease;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeStickPersonnelHealthBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeStickPersonnelHealthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the returned view is the layout's own root, not parent, so bind
        // receives that root.
        View root = inflater.inflate(R.layout.include_stick_personnel_health, parent, false);
        // parent must be non-null when attachToParent is true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeStickPersonnelHealthBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Because id is assigned before each lookup, a break leaves it at the missing view.
        // Example: with fil_allergy, fil_remark and fil_statureHeightCm present but
        // fil_statureWeightKg absent, id holds fil_statureWeightKg and the two fsl_ lookups are
        // skipped.
        missingId: {
            id = R.id.fil_allergy;
            FormInputLayout filAllergy = ViewBindings.findChildViewById(rootView, id);
            if (filAllergy == null) {
                break missingId;
            }

            id = R.id.fil_remark;
            FormInputLayout filRemark = ViewBindings.findChildViewById(rootView, id);
            if (filRemark == null) {
                break missingId;
            }

            id = R.id.fil_statureHeightCm;
            FormInputLayout filStatureHeightCm = ViewBindings.findChildViewById(rootView, id);
            if (filStatureHeightCm == null) {
                break missingId;
            }

            id = R.id.fil_statureWeightKg;
            FormInputLayout filStatureWeightKg = ViewBindings.findChildViewById(rootView, id);
            if (filStatureWeightKg == null) {
                break missingId;
            }

            id = R.id.fsl_bloodType;
            // Assigned as FormSelectLayout, so a view of another class under fsl_bloodType throws
            // ClassCastException rather than giving null.
            FormSelectLayout fslBloodType = ViewBindings.findChildViewById(rootView, id);
            if (fslBloodType == null) {
                break missingId;
            }

            id = R.id.fsl_majorDisease;
            FormSelectLayout fslMajorDisease = ViewBindings.findChildViewById(rootView, id);
            if (fslMajorDisease == null) {
                break missingId;
            }

            // All six views exist; the root must be a LinearLayout for this cast.
            return new IncludeStickPersonnelHealthBinding((LinearLayout) rootView, filAllergy, filRemark,
                    filStatureHeightCm, filStatureWeightKg, fslBloodType, fslMajorDisease);
        }
        // getResourceName gives the id's package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
