/*
 * Binds the activity_video_record_stick layout, whose tree holds ten directly typed views plus two
 * included layouts, ic_bg and ic_title_bar, each wrapped in its own nested binding. inflate builds
 * the tree and delegates to bind. bind looks up each required child in the same order as the
 * fields, converts each include as soon as it is found, and throws on the first missing id. The
 * result is a holder whose final fields point into that one view tree.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;
import com.melranor.personal.stick.view.SelectableTimeView;
import com.melranor.personal.stick.view.StickManView;

public final class ActivityVideoRecordStickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeStickBgBinding icBg;

  /**
   * Nested binding over the included ic_title_bar layout, built by StickTitleBarBinding.bind.
   */
  @NonNull
  public final StickTitleBarBinding icTitleBar;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPreviousVideoIcon;

  @NonNull
  public final ImageView ivVideoNextIcon;

  @NonNull
  public final RecyclerView rcvTime;

  @NonNull
  public final SeekBar sbVideoRecord;

  @NonNull
  public final StickManView smvRecord;

  @NonNull
  public final SelectableTimeView stvVideoRecord;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPlayTime;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityVideoRecordStickBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeStickBgBinding icBg, @NonNull StickTitleBarBinding icTitleBar,
      @NonNull ImageView ivPlay, @NonNull ImageView ivPreviousVideoIcon,
      @NonNull ImageView ivVideoNextIcon, @NonNull RecyclerView rcvTime,
      @NonNull SeekBar sbVideoRecord, @NonNull StickManView smvRecord,
      @NonNull SelectableTimeView stvVideoRecord, @NonNull TextView tvAllTime,
      @NonNull TextView tvDate, @NonNull TextView tvPlayTime) {
    this.rootView = rootView;
    this.icBg = icBg;
    this.icTitleBar = icTitleBar;
    this.ivPlay = ivPlay;
    this.ivPreviousVideoIcon = ivPreviousVideoIcon;
    this.ivVideoNextIcon = ivVideoNextIcon;
    this.rcvTime = rcvTime;
    this.sbVideoRecord = sbVideoRecord;
    this.smvRecord = smvRecord;
    this.stvVideoRecord = stvVideoRecord;
    this.tvAllTime = tvAllTime;
    this.tvDate = tvDate;
    this.tvPlayTime = tvPlayTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind; when the binding came from inflate, this is the
    // same object inflate produced.
    return rootView;
  }

  @NonNull
  public static ActivityVideoRecordStickBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRecordStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here. The root is attached
    // just below and only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_record_stick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRecordStickBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ic_bg;
      View icBg = ViewBindings.findChildViewById(rootView, id);
      if (icBg == null) {
        break missingId;
      }
      // The include's root View becomes a nested binding before the next lookup starts.
      IncludeStickBgBinding binding_icBg = IncludeStickBgBinding.bind(icBg);

      id = R.id.ic_title_bar;
      View icTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (icTitleBar == null) {
        break missingId;
      }
      // Same conversion for the title bar include. If ic_bg was missing, this line is never
      // reached and the error names ic_bg.
      StickTitleBarBinding binding_icTitleBar = StickTitleBarBinding.bind(icTitleBar);

      // iv_play comes from another module's R class but is looked up under rootView like the rest.
      id = com.chat.base.R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_previous_video_icon;
      ImageView ivPreviousVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousVideoIcon == null) {
        break missingId;
      }

      id = R.id.iv_video_next_icon;
      ImageView ivVideoNextIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoNextIcon == null) {
        break missingId;
      }

      id = R.id.rcv_time;
      RecyclerView rcvTime = ViewBindings.findChildViewById(rootView, id);
      if (rcvTime == null) {
        break missingId;
      }

      id = R.id.sb_video_record;
      SeekBar sbVideoRecord = ViewBindings.findChildViewById(rootView, id);
      if (sbVideoRecord == null) {
        break missingId;
      }

      id = R.id.smv_record;
      StickManView smvRecord = ViewBindings.findChildViewById(rootView, id);
      if (smvRecord == null) {
        break missingId;
      }

      id = R.id.stv_video_record;
      SelectableTimeView stvVideoRecord = ViewBindings.findChildViewById(rootView, id);
      if (stvVideoRecord == null) {
        break missingId;
      }

      id = R.id.tv_all_time;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. The include bindings, not
      // their raw views, go into the fields.
      return new ActivityVideoRecordStickBinding((ConstraintLayout) rootView, binding_icBg,
          binding_icTitleBar, ivPlay, ivPreviousVideoIcon, ivVideoNextIcon, rcvTime, sbVideoRecord,
          smvRecord, stvVideoRecord, tvAllTime, tvDate, tvPlayTime);
    }
    // Example: if every view is present except tv_date, id is R.id.tv_date at the break and the
    // message names it in package:id/tv_date form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
