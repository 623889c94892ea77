/*
 * Binds the activity_warning_detail_stick layout, collecting nineteen required children into
 * public final fields. Two of them are nested bindings for the included ic_bg and ic_title_bar
 * layouts. inflate creates the tree and hands its root to bind; only bind validates it, searching
 * for each id in a fixed sequence and throwing with the name of the first one absent. Because the
 * constructor is private, every instance comes from bind and so holds non-null references into one
 * view tree, whose root getRoot returns.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;
import com.melranor.personal.stick.view.StickManView;

public final class ActivityWarningDetailStickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the view at cl_handle is not a ConstraintLayout, the typed assignment in bind throws
   * ClassCastException rather than breaking out.
   */
  @NonNull
  public final ConstraintLayout clHandle;

  @NonNull
  public final IncludeStickBgBinding icBg;

  /**
   * Nested binding built by StickTitleBarBinding.bind from the root of the ic_title_bar include.
   */
  @NonNull
  public final StickTitleBarBinding icTitleBar;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ProgressBar pbWarningVideo;

  @NonNull
  public final StickManView smvVideo;

  @NonNull
  public final SwitchCompat swIgnoreSimilarAlarms;

  @NonNull
  public final TextView tvHandle;

  @NonNull
  public final TextView tvIgnoreSimilarAlarms;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvProcessor;

  @NonNull
  public final TextView tvProcessorTitle;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRemarksTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vGap1;

  @NonNull
  public final View vGap2;

  @NonNull
  public final View vGap3;

  @NonNull
  public final View vLine;

  /**
   * Parameter order must match the single call at the end of bind. Several neighbouring parameters
   * share the type TextView or View, so swapping two of them would still compile but assign the
   * wrong views to those fields.
   */
  private ActivityWarningDetailStickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHandle, @NonNull IncludeStickBgBinding icBg,
      @NonNull StickTitleBarBinding icTitleBar, @NonNull ImageView ivPlay,
      @NonNull ProgressBar pbWarningVideo, @NonNull StickManView smvVideo,
      @NonNull SwitchCompat swIgnoreSimilarAlarms, @NonNull TextView tvHandle,
      @NonNull TextView tvIgnoreSimilarAlarms, @NonNull TextView tvMsg,
      @NonNull TextView tvProcessor, @NonNull TextView tvProcessorTitle,
      @NonNull TextView tvRemarks, @NonNull TextView tvRemarksTitle, @NonNull TextView tvTime,
      @NonNull View vGap1, @NonNull View vGap2, @NonNull View vGap3, @NonNull View vLine) {
    this.rootView = rootView;
    this.clHandle = clHandle;
    this.icBg = icBg;
    this.icTitleBar = icTitleBar;
    this.ivPlay = ivPlay;
    this.pbWarningVideo = pbWarningVideo;
    this.smvVideo = smvVideo;
    this.swIgnoreSimilarAlarms = swIgnoreSimilarAlarms;
    this.tvHandle = tvHandle;
    this.tvIgnoreSimilarAlarms = tvIgnoreSimilarAlarms;
    this.tvMsg = tvMsg;
    this.tvProcessor = tvProcessor;
    this.tvProcessorTitle = tvProcessorTitle;
    this.tvRemarks = tvRemarks;
    this.tvRemarksTitle = tvRemarksTitle;
    this.tvTime = tvTime;
    this.vGap1 = vGap1;
    this.vGap2 = vGap2;
    this.vGap3 = vGap3;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarningDetailStickBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent for layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarningDetailStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, a non-null parent only sets layout params on the root. Attachment follows
    // separately, and if it is requested with a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_warning_detail_stick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed bind can leave the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWarningDetailStickBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the same order as the constructor parameters, so the first missing id in
      // that order is the one reported.
      id = R.id.cl_handle;
      ConstraintLayout clHandle = ViewBindings.findChildViewById(rootView, id);
      if (clHandle == null) {
        break missingId;
      }

      id = R.id.ic_bg;
      // Raw root of the include; it is converted to IncludeStickBgBinding right after its null
      // check.
      View icBg = ViewBindings.findChildViewById(rootView, id);
      if (icBg == null) {
        break missingId;
      }
      IncludeStickBgBinding binding_icBg = IncludeStickBgBinding.bind(icBg);

      id = R.id.ic_title_bar;
      View icTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (icTitleBar == null) {
        break missingId;
      }
      // The title bar include becomes a nested binding before iv_play is looked up.
      StickTitleBarBinding binding_icTitleBar = StickTitleBarBinding.bind(icTitleBar);

      // iv_play is declared in another module's R class but is found under rootView in the same
      // way.
      id = com.chat.base.R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.pb_warning_video;
      ProgressBar pbWarningVideo = ViewBindings.findChildViewById(rootView, id);
      if (pbWarningVideo == null) {
        break missingId;
      }

      id = R.id.smv_video;
      StickManView smvVideo = ViewBindings.findChildViewById(rootView, id);
      if (smvVideo == null) {
        break missingId;
      }

      // Looked up as SwitchCompat; a different widget type at this id throws ClassCastException at
      // this assignment instead of breaking out.
      id = R.id.sw_ignore_similar_alarms;
      SwitchCompat swIgnoreSimilarAlarms = ViewBindings.findChildViewById(rootView, id);
      if (swIgnoreSimilarAlarms == null) {
        break missingId;
      }

      id = R.id.tv_handle;
      TextView tvHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvHandle == null) {
        break missingId;
      }

      id = R.id.tv_ignore_similar_alarms;
      TextView tvIgnoreSimilarAlarms = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnoreSimilarAlarms == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_processor;
      TextView tvProcessor = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessor == null) {
        break missingId;
      }

      id = R.id.tv_processor_title;
      TextView tvProcessorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessorTitle == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_remarks_title;
      TextView tvRemarksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_gap_1;
      View vGap1 = ViewBindings.findChildViewById(rootView, id);
      if (vGap1 == null) {
        break missingId;
      }

      id = R.id.v_gap_2;
      View vGap2 = ViewBindings.findChildViewById(rootView, id);
      if (vGap2 == null) {
        break missingId;
      }

      id = R.id.v_gap_3;
      View vGap3 = ViewBindings.findChildViewById(rootView, id);
      if (vGap3 == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the layout root is not a ConstraintLayout, even after
      // all nineteen lookups succeed.
      return new ActivityWarningDetailStickBinding((ConstraintLayout) rootView, clHandle,
          binding_icBg, binding_icTitleBar, ivPlay, pbWarningVideo, smvVideo,
          swIgnoreSimilarAlarms, tvHandle, tvIgnoreSimilarAlarms, tvMsg, tvProcessor,
          tvProcessorTitle, tvRemarks, tvRemarksTitle, tvTime, vGap1, vGap2, vGap3, vLine);
    }
    // Example: if only v_gap_2 is missing, sixteen lookups succeed, id becomes R.id.v_gap_2 on the
    // seventeenth, and the thrown message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
