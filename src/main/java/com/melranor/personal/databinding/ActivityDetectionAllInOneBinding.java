/*
 * Binds the detection all-in-one layout. Its LinearLayout root holds a LinearLayout, four
 * RecyclerViews and two TextViews, each reached through a typed field. The inflate overloads build
 * the view tree from the layout resource and give its root to bind. bind looks up the seven
 * children by id in a fixed sequence, then either wraps them with the root in this immutable
 * holder or throws naming the first one it could not find. A root that is not a LinearLayout fails
 * in bind as well, through the final cast.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class ActivityDetectionAllInOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTraditionalChineseMedicineConstitution;

  @NonNull
  public final RecyclerView rcvBasicData;

  @NonNull
  public final RecyclerView rcvBloodPressureInformation;

  @NonNull
  public final RecyclerView rcvChineseMedicine;

  @NonNull
  public final RecyclerView rcvHeightWeight;

  @NonNull
  public final TextView tvDetectionTime;

  @NonNull
  public final TextView tvTraditionalChineseMedicineName;

  /**
   * Four parameters are RecyclerViews and two are TextViews. Reordering same-typed arguments in
   * bind's constructor call would compile and silently attach each field to the wrong view. The
   * argument order there must track this parameter list exactly.
   */
  private ActivityDetectionAllInOneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTraditionalChineseMedicineConstitution,
      @NonNull RecyclerView rcvBasicData, @NonNull RecyclerView rcvBloodPressureInformation,
      @NonNull RecyclerView rcvChineseMedicine, @NonNull RecyclerView rcvHeightWeight,
      @NonNull TextView tvDetectionTime, @NonNull TextView tvTraditionalChineseMedicineName) {
    this.rootView = rootView;
    this.llTraditionalChineseMedicineConstitution = llTraditionalChineseMedicineConstitution;
    this.rcvBasicData = rcvBasicData;
    this.rcvBloodPressureInformation = rcvBloodPressureInformation;
    this.rcvChineseMedicine = rcvChineseMedicine;
    this.rcvHeightWeight = rcvHeightWeight;
    this.tvDetectionTime = tvDetectionTime;
    this.tvTraditionalChineseMedicineName = tvTraditionalChineseMedicineName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received. The narrowed return type spares callers a
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityDetectionAllInOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the inflated root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetectionAllInOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root instead of parent, which bind requires. A
    // given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_detection_all_in_one, parent, false);
    if (attachToParent) {
      // This calls addView on parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetectionAllInOneBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups stop at the first miss. When several views are absent, only the earliest one in
      // this sequence shows up in the error.
      id = R.id.ll_traditional_chinese_medicine_constitution;
      // The lookup is typed as LinearLayout, so the view carrying this id has to be a
      // LinearLayout.
      LinearLayout llTraditionalChineseMedicineConstitution =
          ViewBindings.findChildViewById(rootView, id);
      if (llTraditionalChineseMedicineConstitution == null) {
        break missingId;
      }

      id = R.id.rcv_basic_data;
      RecyclerView rcvBasicData = ViewBindings.findChildViewById(rootView, id);
      if (rcvBasicData == null) {
        break missingId;
      }

      id = R.id.rcv_blood_pressure_information;
      RecyclerView rcvBloodPressureInformation = ViewBindings.findChildViewById(rootView, id);
      if (rcvBloodPressureInformation == null) {
        break missingId;
      }

      id = R.id.rcv_chinese_medicine;
      RecyclerView rcvChineseMedicine = ViewBindings.findChildViewById(rootView, id);
      if (rcvChineseMedicine == null) {
        break missingId;
      }

      id = R.id.rcv_height_weight;
      RecyclerView rcvHeightWeight = ViewBindings.findChildViewById(rootView, id);
      if (rcvHeightWeight == null) {
        break missingId;
      }

      id = R.id.tv_detection_time;
      TextView tvDetectionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectionTime == null) {
        break missingId;
      }

      id = R.id.tv_traditional_chinese_medicine_name;
      TextView tvTraditionalChineseMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (tvTraditionalChineseMedicineName == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeeded. A root of any other type than
      // LinearLayout makes this cast throw ClassCastException instead of the missing-view error.
      return new ActivityDetectionAllInOneBinding((LinearLayout) rootView,
          llTraditionalChineseMedicineConstitution, rcvBasicData, rcvBloodPressureInformation,
          rcvChineseMedicine, rcvHeightWeight, tvDetectionTime, tvTraditionalChineseMedicineName);
    }
    // id still holds the lookup that failed. For a missing tv_detection_time, the message ends in
    // a name of the form package:id/tv_detection_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
