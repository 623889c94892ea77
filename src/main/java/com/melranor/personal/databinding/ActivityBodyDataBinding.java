/*
 * Wraps an inflated activity_body_data layout and exposes its fifteen required child views as
 * final fields, so callers reach them without repeated lookups. Callers either pass an existing
 * view tree to bind or call an inflate overload, which inflates the layout and then hands the root
 * to bind. bind looks up each ID in a fixed order and builds the binding only when every view is
 * present; otherwise it throws and names the first ID it could not find. The private constructor
 * sets every field exactly once, so a binding stays tied to the one view tree it was built from.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;
import com.melranor.personal.widgets.HeartRateView;

/**
 * A view binding for the layout pointed to by the activity_body_data.xml file.
 *
 * <p>This class does not require an Android Context.
 */
public final class ActivityBodyDataBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, cast to LinearLayout, and is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeartRate;

  @NonNull
  public final ConstraintLayout clRespiratoryRate;

  /**
   * Assigned from a generic lookup, so if the view with this ID is not a HeartRateView, bind
   * throws ClassCastException rather than storing it.
   */
  @NonNull
  public final HeartRateView hrvHeartRate;

  @NonNull
  public final HeartRateView hrvRespiratoryRate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDataStat;

  @NonNull
  public final TextView tvHeartRateFrequency;

  @NonNull
  public final TextView tvHeartRateTime;

  @NonNull
  public final TextView tvInBedStat;

  @NonNull
  public final TextView tvRespiratoryRateFrequency;

  @NonNull
  public final TextView tvRespiratoryRateTime;

  @NonNull
  public final View vDataStat;

  @NonNull
  public final View vTagHeartRate;

  @NonNull
  public final View vTagInBedOrNot;

  @NonNull
  public final View vTagRespiratoryRate;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned a non-null view.
   */
  private ActivityBodyDataBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeartRate, @NonNull ConstraintLayout clRespiratoryRate,
      @NonNull HeartRateView hrvHeartRate, @NonNull HeartRateView hrvRespiratoryRate,
      @NonNull ImageView ivBack, @NonNull TextView tvDataStat,
      @NonNull TextView tvHeartRateFrequency, @NonNull TextView tvHeartRateTime,
      @NonNull TextView tvInBedStat, @NonNull TextView tvRespiratoryRateFrequency,
      @NonNull TextView tvRespiratoryRateTime, @NonNull View vDataStat,
      @NonNull View vTagHeartRate, @NonNull View vTagInBedOrNot,
      @NonNull View vTagRespiratoryRate) {
    this.rootView = rootView;
    this.clHeartRate = clHeartRate;
    this.clRespiratoryRate = clRespiratoryRate;
    this.hrvHeartRate = hrvHeartRate;
    this.hrvRespiratoryRate = hrvRespiratoryRate;
    this.ivBack = ivBack;
    this.tvDataStat = tvDataStat;
    this.tvHeartRateFrequency = tvHeartRateFrequency;
    this.tvHeartRateTime = tvHeartRateTime;
    this.tvInBedStat = tvInBedStat;
    this.tvRespiratoryRateFrequency = tvRespiratoryRateFrequency;
    this.tvRespiratoryRateTime = tvRespiratoryRateTime;
    this.vDataStat = vDataStat;
    this.vTagHeartRate = vTagHeartRate;
    this.vTagInBedOrNot = vTagInBedOrNot;
    this.vTagRespiratoryRate = vTagRespiratoryRate;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root's real type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere; the caller must add it to a window or parent.
   */
  @NonNull
  public static ActivityBodyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent; a
    // non-null parent here only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_body_data, parent, false);
    // Attaching by hand keeps root as the value given to bind; parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: every listed ID must exist beneath it and the root
   * itself must be a LinearLayout.
   */
  @NonNull
  public static ActivityBodyDataBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run in field order and stop at the first miss, so if both tv_data_stat and
    // v_tag_heart_rate are absent, only tv_data_stat is reported.
    missingId: {
      id = R.id.cl_heart_rate;
      ConstraintLayout clHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (clHeartRate == null) {
        break missingId;
      }

      id = R.id.cl_respiratory_rate;
      ConstraintLayout clRespiratoryRate = ViewBindings.findChildViewById(rootView, id);
      if (clRespiratoryRate == null) {
        break missingId;
      }

      id = R.id.hrv_heart_rate;
      HeartRateView hrvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (hrvHeartRate == null) {
        break missingId;
      }

      id = R.id.hrv_respiratory_rate;
      HeartRateView hrvRespiratoryRate = ViewBindings.findChildViewById(rootView, id);
      if (hrvRespiratoryRate == null) {
        break missingId;
      }

      // This ID comes from com.chat.base.R rather than this module's R, so the layout must give
      // the back button that shared ID.
      id = com.chat.base.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_data_stat;
      TextView tvDataStat = ViewBindings.findChildViewById(rootView, id);
      if (tvDataStat == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_frequency;
      TextView tvHeartRateFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateFrequency == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_time;
      TextView tvHeartRateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateTime == null) {
        break missingId;
      }

      id = R.id.tv_in_bed_stat;
      TextView tvInBedStat = ViewBindings.findChildViewById(rootView, id);
      if (tvInBedStat == null) {
        break missingId;
      }

      id = R.id.tv_respiratory_rate_frequency;
      TextView tvRespiratoryRateFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvRespiratoryRateFrequency == null) {
        break missingId;
      }

      id = R.id.tv_respiratory_rate_time;
      TextView tvRespiratoryRateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRespiratoryRateTime == null) {
        break missingId;
      }

      id = R.id.v_data_stat;
      View vDataStat = ViewBindings.findChildViewById(rootView, id);
      if (vDataStat == null) {
        break missingId;
      }

      id = R.id.v_tag_heart_rate;
      View vTagHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (vTagHeartRate == null) {
        break missingId;
      }

      id = R.id.v_tag_in_bed_or_not;
      View vTagInBedOrNot = ViewBindings.findChildViewById(rootView, id);
      if (vTagInBedOrNot == null) {
        break missingId;
      }

      id = R.id.v_tag_respiratory_rate;
      View vTagRespiratoryRate = ViewBindings.findChildViewById(rootView, id);
      if (vTagRespiratoryRate == null) {
        break missingId;
      }

      // The cast runs only after all children were found, so a root that is not a LinearLayout
      // still fails here with ClassCastException.
      return new ActivityBodyDataBinding((LinearLayout) rootView, clHeartRate, clRespiratoryRate,
          hrvHeartRate, hrvRespiratoryRate, ivBack, tvDataStat, tvHeartRateFrequency,
          tvHeartRateTime, tvInBedStat, tvRespiratoryRateFrequency, tvRespiratoryRateTime,
          vDataStat, vTagHeartRate, vTagInBedOrNot, vTagRespiratoryRate);
    }
    // Reached only through a break, since the block otherwise ends in return; getResourceName
    // turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
