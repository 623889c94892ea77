/*
 * Binds the thirty child views of the doctor detail layout, plus its root, to typed fields so
 * callers can fill them in without ID lookups. inflate builds the layout, optionally attaches it
 * to a parent, and passes the root to bind. bind runs one lookup per field in a fixed order and
 * stops at the first null, reporting that ID's resource name in a NullPointerException. Only when
 * all thirty are found does it cast the root and call the private constructor, so a returned
 * binding has every field set. getRoot gives back the same root that bind received.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.jalravex.common.widgets.round.RoundImageView;
import com.jalravex.common.widgets.round.RoundTextView;
import com.melranor.personal.R;
import com.willy.ratingbar.BaseRatingBar;

/**
 * All fields are final and set once by the constructor, so a binding always reflects the hierarchy
 * it was built from.
 */
public final class ActivityDoctorDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and typed by the ConstraintLayout cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clApplyAnswers;

  /**
   * Typed as plain View, so any views inside the title bar are not bound here; callers must cast
   * it or look them up themselves.
   */
  @NonNull
  public final View icTitleBar;

  @NonNull
  public final RoundConstraintLayout rclDoctorGoodAt;

  @NonNull
  public final RoundConstraintLayout rclDoctorInfo;

  @NonNull
  public final RoundConstraintLayout rclDoctorReferral;

  /**
   * Typed ConstraintLayout, while rclDoctorGoodAt, rclDoctorInfo and rclDoctorReferral are
   * RoundConstraintLayout; each field's type must be one the inflated view can be cast to.
   */
  @NonNull
  public final ConstraintLayout rclPatientEvaluation;

  @NonNull
  public final RecyclerView rcvEvaluation;

  @NonNull
  public final RoundImageView rivDoctorPhoto;

  /**
   * Uses a rating bar type from an external library; the view under star_doctor_score must be
   * assignable to it or bind throws ClassCastException.
   */
  @NonNull
  public final BaseRatingBar starDoctorScore;

  @NonNull
  public final TextView tvApplyAnswers;

  @NonNull
  public final TextView tvDoctorGoodAt;

  @NonNull
  public final TextView tvDoctorGoodAtTitle;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final RoundTextView tvDoctorOccupationalName;

  @NonNull
  public final TextView tvDoctorPrice;

  @NonNull
  public final TextView tvDoctorReferral;

  @NonNull
  public final TextView tvDoctorReferralTitle;

  @NonNull
  public final TextView tvDoctorScore;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvEvaluationMore;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvLunarReply;

  @NonNull
  public final TextView tvMeanResponse;

  @NonNull
  public final TextView tvNumberConsultants;

  @NonNull
  public final TextView tvPatientEvaluation;

  @NonNull
  public final TextView tvPatientEvaluationTitle;

  @NonNull
  public final TextView tvRise;

  @NonNull
  public final TextView tvSymbolRmb;

  @NonNull
  public final TextView tvTrimethylate;

  /**
   * Bound as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Thirty-one parameters, many of them TextView, are passed by position from bind; swapping two
   * TextView arguments still compiles but binds those fields to the wrong views.
   */
  private ActivityDoctorDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clApplyAnswers, @NonNull View icTitleBar,
      @NonNull RoundConstraintLayout rclDoctorGoodAt,
      @NonNull RoundConstraintLayout rclDoctorInfo,
      @NonNull RoundConstraintLayout rclDoctorReferral,
      @NonNull ConstraintLayout rclPatientEvaluation, @NonNull RecyclerView rcvEvaluation,
      @NonNull RoundImageView rivDoctorPhoto, @NonNull BaseRatingBar starDoctorScore,
      @NonNull TextView tvApplyAnswers, @NonNull TextView tvDoctorGoodAt,
      @NonNull TextView tvDoctorGoodAtTitle, @NonNull TextView tvDoctorName,
      @NonNull RoundTextView tvDoctorOccupationalName, @NonNull TextView tvDoctorPrice,
      @NonNull TextView tvDoctorReferral, @NonNull TextView tvDoctorReferralTitle,
      @NonNull TextView tvDoctorScore, @NonNull TextView tvEvaluate,
      @NonNull TextView tvEvaluationMore, @NonNull TextView tvHospitalName,
      @NonNull TextView tvLunarReply, @NonNull TextView tvMeanResponse,
      @NonNull TextView tvNumberConsultants, @NonNull TextView tvPatientEvaluation,
      @NonNull TextView tvPatientEvaluationTitle, @NonNull TextView tvRise,
      @NonNull TextView tvSymbolRmb, @NonNull TextView tvTrimethylate, @NonNull View vLine) {
    this.rootView = rootView;
    this.clApplyAnswers = clApplyAnswers;
    this.icTitleBar = icTitleBar;
    this.rclDoctorGoodAt = rclDoctorGoodAt;
    this.rclDoctorInfo = rclDoctorInfo;
    this.rclDoctorReferral = rclDoctorReferral;
    this.rclPatientEvaluation = rclPatientEvaluation;
    this.rcvEvaluation = rcvEvaluation;
    this.rivDoctorPhoto = rivDoctorPhoto;
    this.starDoctorScore = starDoctorScore;
    this.tvApplyAnswers = tvApplyAnswers;
    this.tvDoctorGoodAt = tvDoctorGoodAt;
    this.tvDoctorGoodAtTitle = tvDoctorGoodAtTitle;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorOccupationalName = tvDoctorOccupationalName;
    this.tvDoctorPrice = tvDoctorPrice;
    this.tvDoctorReferral = tvDoctorReferral;
    this.tvDoctorReferralTitle = tvDoctorReferralTitle;
    this.tvDoctorScore = tvDoctorScore;
    this.tvEvaluate = tvEvaluate;
    this.tvEvaluationMore = tvEvaluationMore;
    this.tvHospitalName = tvHospitalName;
    this.tvLunarReply = tvLunarReply;
    this.tvMeanResponse = tvMeanResponse;
    this.tvNumberConsultants = tvNumberConsultants;
    this.tvPatientEvaluation = tvPatientEvaluation;
    this.tvPatientEvaluationTitle = tvPatientEvaluationTitle;
    this.tvRise = tvRise;
    this.tvSymbolRmb = tvSymbolRmb;
    this.tvTrimethylate = tvTrimethylate;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_doctor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID, and the first null ends the block; for example,
      // if tv_rise and v_line are both absent, only tv_rise is reported.
      id = R.id.cl_apply_answers;
      // The generic result is cast on assignment, so a view of another class under
      // cl_apply_answers throws ClassCastException instead of the missing-view error.
      ConstraintLayout clApplyAnswers = ViewBindings.findChildViewById(rootView, id);
      if (clApplyAnswers == null) {
        break missingId;
      }

      id = R.id.ic_title_bar;
      View icTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (icTitleBar == null) {
        break missingId;
      }

      id = R.id.rcl_doctor_good_at;
      RoundConstraintLayout rclDoctorGoodAt = ViewBindings.findChildViewById(rootView, id);
      if (rclDoctorGoodAt == null) {
        break missingId;
      }

      id = R.id.rcl_doctor_info;
      RoundConstraintLayout rclDoctorInfo = ViewBindings.findChildViewById(rootView, id);
      if (rclDoctorInfo == null) {
        break missingId;
      }

      id = R.id.rcl_doctor_referral;
      RoundConstraintLayout rclDoctorReferral = ViewBindings.findChildViewById(rootView, id);
      if (rclDoctorReferral == null) {
        break missingId;
      }

      id = R.id.rcl_patient_evaluation;
      ConstraintLayout rclPatientEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (rclPatientEvaluation == null) {
        break missingId;
      }

      id = R.id.rcv_evaluation;
      RecyclerView rcvEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (rcvEvaluation == null) {
        break missingId;
      }

      id = R.id.riv_doctor_photo;
      RoundImageView rivDoctorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rivDoctorPhoto == null) {
        break missingId;
      }

      id = R.id.star_doctor_score;
      // Same rule as the other lookups: a view under this ID that is not a BaseRatingBar fails the
      // cast here.
      BaseRatingBar starDoctorScore = ViewBindings.findChildViewById(rootView, id);
      if (starDoctorScore == null) {
        break missingId;
      }

      id = R.id.tv_apply_answers;
      TextView tvApplyAnswers = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyAnswers == null) {
        break missingId;
      }

      id = R.id.tv_doctor_good_at;
      TextView tvDoctorGoodAt = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorGoodAt == null) {
        break missingId;
      }

      id = R.id.tv_doctor_good_at_title;
      TextView tvDoctorGoodAtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorGoodAtTitle == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_occupational_name;
      // The view under this ID must be assignable to RoundTextView, not just any TextView.
      RoundTextView tvDoctorOccupationalName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorOccupationalName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_price;
      TextView tvDoctorPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorPrice == null) {
        break missingId;
      }

      id = R.id.tv_doctor_referral;
      TextView tvDoctorReferral = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorReferral == null) {
        break missingId;
      }

      id = R.id.tv_doctor_referral_title;
      TextView tvDoctorReferralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorReferralTitle == null) {
        break missingId;
      }

      id = R.id.tv_doctor_score;
      TextView tvDoctorScore = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorScore == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_more;
      TextView tvEvaluationMore = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationMore == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_lunar_reply;
      TextView tvLunarReply = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarReply == null) {
        break missingId;
      }

      id = R.id.tv_mean_response;
      TextView tvMeanResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvMeanResponse == null) {
        break missingId;
      }

      id = R.id.tv_number_consultants;
      TextView tvNumberConsultants = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberConsultants == null) {
        break missingId;
      }

      id = R.id.tv_patient_evaluation;
      TextView tvPatientEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_patient_evaluation_title;
      TextView tvPatientEvaluationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientEvaluationTitle == null) {
        break missingId;
      }

      id = R.id.tv_rise;
      TextView tvRise = ViewBindings.findChildViewById(rootView, id);
      if (tvRise == null) {
        break missingId;
      }

      id = R.id.tv_symbol_rmb;
      TextView tvSymbolRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolRmb == null) {
        break missingId;
      }

      id = R.id.tv_trimethylate;
      TextView tvTrimethylate = ViewBindings.findChildViewById(rootView, id);
      if (tvTrimethylate == null) {
        break missingId;
      }

      id = R.id.v_line;
      // This is the last lookup; getting past it means all thirty children were found.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast only after all thirty lookups succeed, so a root that is not a
      // ConstraintLayout surfaces only once every child exists.
      return new ActivityDoctorDetailBinding((ConstraintLayout) rootView, clApplyAnswers, icTitleBar,
          rclDoctorGoodAt, rclDoctorInfo, rclDoctorReferral, rclPatientEvaluation, rcvEvaluation,
          rivDoctorPhoto, starDoctorScore, tvApplyAnswers, tvDoctorGoodAt, tvDoctorGoodAtTitle,
          tvDoctorName, tvDoctorOccupationalName, tvDoctorPrice, tvDoctorReferral,
          tvDoctorReferralTitle, tvDoctorScore, tvEvaluate, tvEvaluationMore, tvHospitalName,
          tvLunarReply, tvMeanResponse, tvNumberConsultants, tvPatientEvaluation,
          tvPatientEvaluationTitle, tvRise, tvSymbolRmb, tvTrimethylate, vLine);
    }
    // id still holds the ID of the failed lookup; getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception means bind declares nothing, and callers are not forced to handle a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
