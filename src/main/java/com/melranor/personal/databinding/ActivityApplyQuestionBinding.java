/*
 * Gives typed access to the twelve child views of the activity_apply_question layout, whose root
 * is a ConstraintLayout. inflate builds the tree from that layout and then calls bind on its root.
 * bind fetches each child by id in a fixed order and builds the binding only when all twelve
 * exist. Otherwise it throws with the first missing id. After construction the fields never
 * change, so a binding stays tied to the one view tree it was built from.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melranor.personal.R;

public final class ActivityApplyQuestionBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot as a ConstraintLayout, so callers need no
   * cast.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivLine;

  public final RecyclerView rcvPrice;

  /**
   * Declared with the RoundImageView type from the shared widgets library. The lookup in bind
   * therefore requires the view under riv_doctor_photo to be of that class.
   */
  public final RoundImageView rivDoctorPhoto;

  public final RelativeLayout rlBottom;

  public final RelativeLayout rlTitle;

  public final SmartRefreshLayout srlPrice;

  public final TextView tvDoctorName;

  public final TextView tvDoctorOccupationalName;

  public final TextView tvHospitalName;

  public final TextView tvSubmit;

  public final TextView tvTrimethylate;

  /**
   * Typed as plain View, so any view class under v_doctor_bg satisfies the lookup.
   */
  public final View vDoctorBg;

  /**
   * Argument order must match the call at the end of bind. Several parameters share a type, so a
   * swap would still compile and bind the wrong views.
   */
  private ActivityApplyQuestionBinding(ConstraintLayout rootView, ImageView ivLine,
      RecyclerView rcvPrice, RoundImageView rivDoctorPhoto, RelativeLayout rlBottom,
      RelativeLayout rlTitle, SmartRefreshLayout srlPrice, TextView tvDoctorName,
      TextView tvDoctorOccupationalName, TextView tvHospitalName, TextView tvSubmit,
      TextView tvTrimethylate, View vDoctorBg) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.rcvPrice = rcvPrice;
    this.rivDoctorPhoto = rivDoctorPhoto;
    this.rlBottom = rlBottom;
    this.rlTitle = rlTitle;
    this.srlPrice = srlPrice;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorOccupationalName = tvDoctorOccupationalName;
    this.tvHospitalName = tvHospitalName;
    this.tvSubmit = tvSubmit;
    this.tvTrimethylate = tvTrimethylate;
    this.vDoctorBg = vDoctorBg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. The root then keeps no layout params
   * from its XML attributes.
   */
  @NonNull
  public static ActivityApplyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_apply_question, parent, false);
    // A true flag with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyQuestionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported below.
    int id;
    // Twelve lookups in alphabetical order of id. If tv_submit is missing, the nine views before
    // it are found, id is R.id.tv_submit at the break, and tv_trimethylate and v_doctor_bg are
    // skipped.
    missingId: {
      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.rcv_price;
      RecyclerView rcvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rcvPrice == null) {
        break missingId;
      }

      id = R.id.riv_doctor_photo;
      // findChildViewById is generic and casts to the variable's type. A view of another class
      // under this id throws ClassCastException rather than yielding null.
      RoundImageView rivDoctorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rivDoctorPhoto == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.srl_price;
      SmartRefreshLayout srlPrice = ViewBindings.findChildViewById(rootView, id);
      if (srlPrice == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_occupational_name;
      TextView tvDoctorOccupationalName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorOccupationalName == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_trimethylate;
      TextView tvTrimethylate = ViewBindings.findChildViewById(rootView, id);
      if (tvTrimethylate == null) {
        break missingId;
      }

      id = R.id.v_doctor_bg;
      View vDoctorBg = ViewBindings.findChildViewById(rootView, id);
      if (vDoctorBg == null) {
        break missingId;
      }

      // Runs only when no lookup broke out. The cast to ConstraintLayout requires that root type.
      return new ActivityApplyQuestionBinding((ConstraintLayout) rootView, ivLine, rcvPrice,
          rivDoctorPhoto, rlBottom, rlTitle, srlPrice, tvDoctorName, tvDoctorOccupationalName,
          tvHospitalName, tvSubmit, tvTrimethylate, vDoctorBg);
    }
    // id holds the lookup that failed. Its resource name goes into the message, so the error
    // identifies the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
