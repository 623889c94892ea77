/*
 * Binds the fragment_order_detail_doctor_prove layout, a RelativeLayout root holding a
 * RoundConstraintLayout, a RecyclerView and a TextView, to final fields. Both inflate overloads
 * route through bind. bind resolves the three children in declaration order and constructs the
 * holder only when none is missing; otherwise it throws a NullPointerException naming the first
 * absent ID.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.melranor.personal.R;

public final class FragmentOrderDetailDoctorProveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the project's RoundConstraintLayout, so the view under rcl_add_photo must be that
   * class or a subclass; anything else fails with ClassCastException in bind.
   */
  @NonNull
  public final RoundConstraintLayout rclAddPhoto;

  @NonNull
  public final RecyclerView rcvDoctorProve;

  @NonNull
  public final TextView tvDoctorProveTitle;

  private FragmentOrderDetailDoctorProveBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundConstraintLayout rclAddPhoto, @NonNull RecyclerView rcvDoctorProve,
      @NonNull TextView tvDoctorProveTitle) {
    this.rootView = rootView;
    this.rclAddPhoto = rclAddPhoto;
    this.rcvDoctorProve = rcvDoctorProve;
    this.tvDoctorProveTitle = tvDoctorProveTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailDoctorProveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailDoctorProveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflater returns the layout root; any attaching is done by
    // addView afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_detail_doctor_prove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailDoctorProveBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in the order rcl_add_photo, rcv_doctor_prove, tv_doctor_prove_title. If both the
    // first and the last are absent, only rcl_add_photo is named, because the first break skips
    // the rest.
    missingId: {
      id = R.id.rcl_add_photo;
      RoundConstraintLayout rclAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rclAddPhoto == null) {
        break missingId;
      }

      id = R.id.rcv_doctor_prove;
      RecyclerView rcvDoctorProve = ViewBindings.findChildViewById(rootView, id);
      if (rcvDoctorProve == null) {
        break missingId;
      }

      id = R.id.tv_doctor_prove_title;
      TextView tvDoctorProveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorProveTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only here, after every child was found, so a wrongly
      // typed root surfaces as ClassCastException rather than as a missing view.
      return new FragmentOrderDetailDoctorProveBinding((RelativeLayout) rootView, rclAddPhoto,
          rcvDoctorProve, tvDoctorProveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
