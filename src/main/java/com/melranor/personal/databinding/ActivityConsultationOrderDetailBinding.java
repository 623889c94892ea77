/*
 * Connects the activity_consultation_order_detail layout to typed references for its doctor card,
 * rating bar, package, payment and order-number labels, and action texts. A caller obtains an
 * instance either from inflate, which creates the view tree and forwards its root to bind, or by
 * calling bind on a root it already has. bind checks the twenty-two views one after another and
 * builds the object only when each is present, so no public field is ever null. Several fields use
 * custom round image and text classes and a rating-bar class, and a lookup succeeds only when the
 * view found under each ID is of that class.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundImageView;
import com.jalravex.common.widgets.round.RoundTextView;
import com.melranor.personal.R;
import com.willy.ratingbar.BaseRatingBar;

public final class ActivityConsultationOrderDetailBinding implements ViewBinding {
  /**
   * The root is private and returned through getRoot; it is the very view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so this lookup accepts any view class with the ID; anything beyond View
   * methods needs a cast by the caller.
   */
  @NonNull
  public final View icTitleBar;

  @NonNull
  public final ImageView ivPayType;

  /**
   * The view under this ID must be a RoundImageView or a subclass; a plain ImageView there fails
   * at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final RoundImageView rivDoctorPhoto;

  @NonNull
  public final BaseRatingBar starDoctorScore;

  @NonNull
  public final TextView tvCopyOrderNum;

  @NonNull
  public final TextView tvDoctorInfo;

  @NonNull
  public final TextView tvDoctorName;

  /**
   * Typed as RoundTextView while the other labels are plain TextView, so the layout must keep this
   * specific class for this ID.
   */
  @NonNull
  public final RoundTextView tvDoctorOccupationalName;

  @NonNull
  public final TextView tvDoctorScore;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvOneMoreOrder;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPackageCost;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPlaceOrderTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvToEvaluate;

  @NonNull
  public final TextView tvTrimethylate;

  @NonNull
  public final View vDoctorBg;

  @NonNull
  public final View vTopBg;

  /**
   * Only bind calls this, after every view has been found, so all arguments are non-null and the
   * constructor merely stores them.
   */
  private ActivityConsultationOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View icTitleBar, @NonNull ImageView ivPayType, @NonNull RoundImageView rivDoctorPhoto,
      @NonNull BaseRatingBar starDoctorScore, @NonNull TextView tvCopyOrderNum,
      @NonNull TextView tvDoctorInfo, @NonNull TextView tvDoctorName,
      @NonNull RoundTextView tvDoctorOccupationalName, @NonNull TextView tvDoctorScore,
      @NonNull TextView tvEndTime, @NonNull TextView tvHospitalName,
      @NonNull TextView tvOneMoreOrder, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPackageCost, @NonNull TextView tvPackageName, @NonNull TextView tvPayType,
      @NonNull TextView tvPlaceOrderTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvToEvaluate, @NonNull TextView tvTrimethylate, @NonNull View vDoctorBg,
      @NonNull View vTopBg) {
    this.rootView = rootView;
    this.icTitleBar = icTitleBar;
    this.ivPayType = ivPayType;
    this.rivDoctorPhoto = rivDoctorPhoto;
    this.starDoctorScore = starDoctorScore;
    this.tvCopyOrderNum = tvCopyOrderNum;
    this.tvDoctorInfo = tvDoctorInfo;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorOccupationalName = tvDoctorOccupationalName;
    this.tvDoctorScore = tvDoctorScore;
    this.tvEndTime = tvEndTime;
    this.tvHospitalName = tvHospitalName;
    this.tvOneMoreOrder = tvOneMoreOrder;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPackageCost = tvPackageCost;
    this.tvPackageName = tvPackageName;
    this.tvPayType = tvPayType;
    this.tvPlaceOrderTime = tvPlaceOrderTime;
    this.tvStartTime = tvStartTime;
    this.tvToEvaluate = tvToEvaluate;
    this.tvTrimethylate = tvTrimethylate;
    this.vDoctorBg = vDoctorBg;
    this.vTopBg = vTopBg;
  }

  /**
   * Returns the stored root; it is the same object each time.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the XML root element's layout_ attributes cannot be turned into layout params
   * and are not applied.
   */
  @NonNull
  public static ActivityConsultationOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultationOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the layout root rather than parent;
    // parent, when present, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_consultation_order_detail, parent, false);
    // The root is added to parent by hand, so parent must be non-null whenever attachToParent is
    // true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only rootView's descendants and returns the result as the target
   * variable's type. A view found with the wrong class therefore fails with ClassCastException at
   * that assignment rather than triggering the missing-view exception.
   */
  @NonNull
  public static ActivityConsultationOrderDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.ic_title_bar;
      View icTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (icTitleBar == null) {
        break missingId;
      }

      id = R.id.ivPayType;
      ImageView ivPayType = ViewBindings.findChildViewById(rootView, id);
      if (ivPayType == null) {
        break missingId;
      }

      id = R.id.rivDoctorPhoto;
      RoundImageView rivDoctorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rivDoctorPhoto == null) {
        break missingId;
      }

      // The rating bar is bound as BaseRatingBar, so a subclass of it in the layout also passes
      // this lookup.
      id = R.id.starDoctorScore;
      BaseRatingBar starDoctorScore = ViewBindings.findChildViewById(rootView, id);
      if (starDoctorScore == null) {
        break missingId;
      }

      id = R.id.tvCopyOrderNum;
      TextView tvCopyOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_doctor_info;
      TextView tvDoctorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorInfo == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvDoctorOccupationalName;
      RoundTextView tvDoctorOccupationalName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorOccupationalName == null) {
        break missingId;
      }

      id = R.id.tvDoctorScore;
      TextView tvDoctorScore = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorScore == null) {
        break missingId;
      }

      // tvEndTime and tvStartTime use the same R.id constants as the consultation detail binding;
      // because each search is confined to this root, the two layouts can share IDs without
      // clashing.
      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvHospitalName;
      TextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tvOneMoreOrder;
      TextView tvOneMoreOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMoreOrder == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvPackageCost;
      TextView tvPackageCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCost == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPlaceOrderTime;
      TextView tvPlaceOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOrderTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvToEvaluate;
      TextView tvToEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvToEvaluate == null) {
        break missingId;
      }

      // Lookup order fixes which ID the error reports; e.g. if both tvToEvaluate and v_top_bg are
      // absent, tvToEvaluate is named because it is checked first.
      id = R.id.tvTrimethylate;
      TextView tvTrimethylate = ViewBindings.findChildViewById(rootView, id);
      if (tvTrimethylate == null) {
        break missingId;
      }

      id = R.id.v_doctor_bg;
      View vDoctorBg = ViewBindings.findChildViewById(rootView, id);
      if (vDoctorBg == null) {
        break missingId;
      }

      id = R.id.v_top_bg;
      View vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the cast still requires the layout root
      // to be a ConstraintLayout and otherwise throws ClassCastException.
      return new ActivityConsultationOrderDetailBinding((ConstraintLayout) rootView, icTitleBar,
          ivPayType, rivDoctorPhoto, starDoctorScore, tvCopyOrderNum, tvDoctorInfo, tvDoctorName,
          tvDoctorOccupationalName, tvDoctorScore, tvEndTime, tvHospitalName, tvOneMoreOrder,
          tvOrderNumber, tvPackageCost, tvPackageName, tvPayType, tvPlaceOrderTime, tvStartTime,
          tvToEvaluate, tvTrimethylate, vDoctorBg, vTopBg);
    }
    // id still holds the constant of the failed lookup, and getResourceName converts it to its
    // package:type/entry name so the message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
