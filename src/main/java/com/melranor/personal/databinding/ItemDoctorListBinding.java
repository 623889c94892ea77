/*
 * Wraps the item_doctor_list layout, a RelativeLayout root with ten required children (a photo, a
 * rating bar and text views), so callers reach each one through a typed final field instead of
 * repeated lookups. Both inflate overloads inflate the layout and hand its root to bind, which is
 * the only place the fields are filled. bind can also wrap a view that was inflated elsewhere. It
 * resolves each child by id in a fixed order and throws on the first one that is absent, so any
 * instance holds every view.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundImageView;
import com.jalravex.common.widgets.round.RoundTextView;
import com.melranor.personal.R;
import com.willy.ratingbar.BaseRatingBar;

public final class ItemDoctorListBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts it to RelativeLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView rivDoctorPhoto;

  @NonNull
  public final BaseRatingBar starDoctorScore;

  @NonNull
  public final TextView tvDoctorMajor;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final RoundTextView tvDoctorOccupationalName;

  @NonNull
  public final TextView tvDoctorPrice;

  @NonNull
  public final TextView tvEvaluationScore;

  @NonNull
  public final TextView tvHosipitalLevelName;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvRise;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ItemDoctorListBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView rivDoctorPhoto, @NonNull BaseRatingBar starDoctorScore,
      @NonNull TextView tvDoctorMajor, @NonNull TextView tvDoctorName,
      @NonNull RoundTextView tvDoctorOccupationalName, @NonNull TextView tvDoctorPrice,
      @NonNull TextView tvEvaluationScore, @NonNull TextView tvHosipitalLevelName,
      @NonNull TextView tvHospitalName, @NonNull TextView tvRise) {
    this.rootView = rootView;
    this.rivDoctorPhoto = rivDoctorPhoto;
    this.starDoctorScore = starDoctorScore;
    this.tvDoctorMajor = tvDoctorMajor;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorOccupationalName = tvDoctorOccupationalName;
    this.tvDoctorPrice = tvDoctorPrice;
    this.tvEvaluationScore = tvEvaluationScore;
    this.tvHosipitalLevelName = tvHosipitalLevelName;
    this.tvHospitalName = tvHospitalName;
    this.tvRise = tvRise;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup from which to build the root's LayoutParams.
   */
  @NonNull
  public static ItemDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root, which
    // bind needs, while parent still supplies matching LayoutParams. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_doctor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so on a break the variable names the first missing view.
    // For example, if starDoctorScore is found but tv_doctor_major is not, id holds
    // R.id.tv_doctor_major and the later lookups never run.
    missingId: {
      id = R.id.rivDoctorPhoto;
      RoundImageView rivDoctorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rivDoctorPhoto == null) {
        break missingId;
      }

      id = R.id.starDoctorScore;
      BaseRatingBar starDoctorScore = ViewBindings.findChildViewById(rootView, id);
      if (starDoctorScore == null) {
        break missingId;
      }

      id = R.id.tv_doctor_major;
      TextView tvDoctorMajor = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorMajor == null) {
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

      id = R.id.tvDoctorPrice;
      TextView tvDoctorPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorPrice == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_score;
      TextView tvEvaluationScore = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationScore == null) {
        break missingId;
      }

      id = R.id.tv_hosipital_level_name;
      TextView tvHosipitalLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHosipitalLevelName == null) {
        break missingId;
      }

      id = R.id.tvHospitalName;
      TextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      // Looked up as R.id.tv_rise, a different id from the one behind the tvRise field in
      // ItemHomeHealthPicksBinding.
      id = R.id.tv_rise;
      TextView tvRise = ViewBindings.findChildViewById(rootView, id);
      if (tvRise == null) {
        break missingId;
      }

      return new ItemDoctorListBinding((RelativeLayout) rootView, rivDoctorPhoto, starDoctorScore,
          tvDoctorMajor, tvDoctorName, tvDoctorOccupationalName, tvDoctorPrice, tvEvaluationScore,
          tvHosipitalLevelName, tvHospitalName, tvRise);
    }
    // getResourceName turns the int id into its "package:id/name" form, which gives messages like
    // "Missing required view with ID: <package>:id/tv_doctor_major".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
