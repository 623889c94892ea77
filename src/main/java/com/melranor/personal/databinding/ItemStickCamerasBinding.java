/*
 * Binds a camera row to typed references for its seven child views: a RoundView, five TextViews
 * and a divider typed only as View. Both inflate overloads lead into bind, which looks up each
 * required id in order. bind then builds the binding through the private constructor, or throws a
 * NullPointerException naming the first id it could not find. Every reference is final and
 * non-null once the binding exists.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundView;
import com.melranor.personal.R;

public final class ItemStickCamerasBinding implements ViewBinding {
  /**
   * Private root, typed as ConstraintLayout because bind casts to that class, and exposed through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundView rvStat;

  @NonNull
  public final TextView tvCameraName;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvDeviceStatusTitle;

  @NonNull
  public final TextView tvOneDayRecord;

  @NonNull
  public final TextView tvTimeRecording;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Private; reached only from bind after all seven lookups succeed.
   */
  private ItemStickCamerasBinding(@NonNull ConstraintLayout rootView, @NonNull RoundView rvStat,
      @NonNull TextView tvCameraName, @NonNull TextView tvDeviceStatus,
      @NonNull TextView tvDeviceStatusTitle, @NonNull TextView tvOneDayRecord,
      @NonNull TextView tvTimeRecording, @NonNull View vLine) {
    this.rootView = rootView;
    this.rvStat = rvStat;
    this.tvCameraName = tvCameraName;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvDeviceStatusTitle = tvDeviceStatusTitle;
    this.tvOneDayRecord = tvOneDayRecord;
    this.tvTimeRecording = tvTimeRecording;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickCamerasBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickCamerasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching follows below and requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_stick_cameras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickCamerasBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each id is stored before its search, so a break leaves id naming the absent view. For
    // example, with rv_stat present but tv_camera_name absent, the message names tv_camera_name
    // and the last five checks never run.
    missingId: {
      id = R.id.rv_stat;
      RoundView rvStat = ViewBindings.findChildViewById(rootView, id);
      if (rvStat == null) {
        break missingId;
      }

      id = R.id.tv_camera_name;
      TextView tvCameraName = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraName == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_status_title;
      TextView tvDeviceStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_one_day_record;
      TextView tvOneDayRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvOneDayRecord == null) {
        break missingId;
      }

      id = R.id.tv_time_recording;
      TextView tvTimeRecording = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRecording == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemStickCamerasBinding((ConstraintLayout) rootView, rvStat, tvCameraName,
          tvDeviceStatus, tvDeviceStatusTitle, tvOneDayRecord, tvTimeRecording, vLine);
    }
    // The resource name, in package:id/entry form, tells which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
