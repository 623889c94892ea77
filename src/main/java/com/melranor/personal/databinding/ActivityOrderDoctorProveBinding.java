/*
 * Binds the activity_order_doctor_prove layout: a LinearLayout root with an EditText, a
 * RoundImageView, a nested LinearLayout, six TextViews and one plain View. Both inflate overloads
 * inflate the layout unattached, optionally add it to a parent and then call bind. bind resolves
 * ten ids in a fixed order. It either passes every view to the private constructor or throws
 * naming the first id that was absent. All fields are final, so a binding always reflects the
 * views found at bind time.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundImageView;
import com.melranor.personal.R;

/**
 * 订单医生证明
 */
public final class ActivityOrderDoctorProveBinding implements ViewBinding {
    /**
     * Private and returned by getRoot with the narrowed LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edInputOrderRemark;

    @NonNull
    public final LinearLayout llNursingStation;

    /**
     * RoundImageView is a class from com.jalravex.common. The view under riv_server_photo must be
     * that type, since the assignment in bind() casts to it.
     */
    @NonNull
    public final RoundImageView rivServerPhoto;

    @NonNull
    public final TextView tvInputOrderRemarkLength;

    @NonNull
    public final TextView tvNameNursingStation;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvServerName;

    @NonNull
    public final TextView tvServerPersonList;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final View vLineNursingStation;

    /**
     * Private, so instances come only from bind, which guarantees each argument is a view found
     * under rootView.
     */
    private ActivityOrderDoctorProveBinding(@NonNull LinearLayout rootView,
                                                              @NonNull EditText edInputOrderRemark, @NonNull LinearLayout llNursingStation,
                                                              @NonNull RoundImageView rivServerPhoto,
                                                              @NonNull TextView tvInputOrderRemarkLength, @NonNull TextView tvNameNursingStation,
                                                              @NonNull TextView tvOrderNumber, @NonNull TextView tvServerName,
                                                              @NonNull TextView tvServerPersonList, @NonNull TextView tvSubmit,
                                                              @NonNull View vLineNursingStation) {
        this.rootView = rootView;
        this.edInputOrderRemark = edInputOrderRemark;
        this.llNursingStation = llNursingStation;
        this.rivServerPhoto = rivServerPhoto;
        this.tvInputOrderRemarkLength = tvInputOrderRemarkLength;
        this.tvNameNursingStation = tvNameNursingStation;
        this.tvOrderNumber = tvOrderNumber;
        this.tvServerName = tvServerName;
        this.tvServerPersonList = tvServerPersonList;
        this.tvSubmit = tvSubmit;
        this.vLineNursingStation = vLineNursingStation;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderDoctorProveBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent without attaching, so the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderDoctorProveBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the returned view is the layout's own root; when
        // attachToParent is true, parent must be non-null for the addView that follows.
        View root = inflater.inflate(R.layout.activity_order_doctor_prove, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderDoctorProveBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A labeled block with one exit: each null lookup breaks out with id still set to the
        // failing id, and the shared code after the block builds the error.
        missingId: {
            id = R.id.ed_input_order_remark;
            EditText edInputOrderRemark = ViewBindings.findChildViewById(rootView, id);
            if (edInputOrderRemark == null) {
                break missingId;
            }

            id = R.id.ll_nursing_station;
            LinearLayout llNursingStation = ViewBindings.findChildViewById(rootView, id);
            if (llNursingStation == null) {
                break missingId;
            }

            // A view that exists under this id but has another type throws ClassCastException at
            // the assignment, not the missing-view exception.
            id = R.id.riv_server_photo;
            RoundImageView rivServerPhoto = ViewBindings.findChildViewById(rootView, id);
            if (rivServerPhoto == null) {
                break missingId;
            }

            id = R.id.tv_input_order_remark_length;
            TextView tvInputOrderRemarkLength = ViewBindings.findChildViewById(rootView, id);
            if (tvInputOrderRemarkLength == null) {
                break missingId;
            }

            id = R.id.tv_name_nursing_station;
            TextView tvNameNursingStation = ViewBindings.findChildViewById(rootView, id);
            if (tvNameNursingStation == null) {
                break missingId;
            }

            id = R.id.tv_order_number;
            TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tv_server_name;
            TextView tvServerName = ViewBindings.findChildViewById(rootView, id);
            if (tvServerName == null) {
                break missingId;
            }

            id = R.id.tv_server_person_list;
            TextView tvServerPersonList = ViewBindings.findChildViewById(rootView, id);
            if (tvServerPersonList == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.v_line_nursing_station;
            View vLineNursingStation = ViewBindings.findChildViewById(rootView, id);
            if (vLineNursingStation == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned views; the cast requires the layout root
            // to be a LinearLayout.
            return new ActivityOrderDoctorProveBinding((LinearLayout) rootView, edInputOrderRemark,
                    llNursingStation, rivServerPhoto, tvInputOrderRemarkLength, tvNameNursingStation,
                    tvOrderNumber, tvServerName, tvServerPersonList, tvSubmit, vLineNursingStation);
        }
        // Reached only by a break: if ed_input_order_remark and ll_nursing_station are found but
        // riv_server_photo is not, id equals R.id.riv_server_photo and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
