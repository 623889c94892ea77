/*
 * Inflates the activity_personnel_info_stick layout and exposes nine of its parts as final fields.
 * Two of them, icBg and icTitleBar, are nested binding objects rather than plain views. They are
 * built by passing the found View to IncludeStickBgBinding.bind and StickTitleBarBinding.bind.
 * bind runs the lookups in order, builds each nested binding right after its view is found, and
 * throws naming the first id that is missing.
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

import com.jalravex.common.widgets.round.CircleImageView;
import com.jalravex.common.widgets.round.RoundView;
import com.melranor.personal.R;

public final class ActivityPersonnelInfoStickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civPersonnelPhoto;

  /**
   * Holds a nested binding, so the included layout's views are reached through this object rather
   * than by id.
   */
  @NonNull
  public final IncludeStickBgBinding icBg;

  @NonNull
  public final StickTitleBarBinding icTitleBar;

  @NonNull
  public final ImageView ivStat;

  @NonNull
  public final RoundView rvAvatarBg;

  @NonNull
  public final TextView tvCatMatchstickManVideo;

  @NonNull
  public final TextView tvManagerInformation;

  @NonNull
  public final TextView tvViewAlarm;

  @NonNull
  public final View vLine;

  /**
   * Private; only bind supplies its arguments, nested bindings included.
   */
  private ActivityPersonnelInfoStickBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civPersonnelPhoto, @NonNull IncludeStickBgBinding icBg,
      @NonNull StickTitleBarBinding icTitleBar, @NonNull ImageView ivStat,
      @NonNull RoundView rvAvatarBg, @NonNull TextView tvCatMatchstickManVideo,
      @NonNull TextView tvManagerInformation, @NonNull TextView tvViewAlarm, @NonNull View vLine) {
    this.rootView = rootView;
    this.civPersonnelPhoto = civPersonnelPhoto;
    this.icBg = icBg;
    this.icTitleBar = icTitleBar;
    this.ivStat = ivStat;
    this.rvAvatarBg = rvAvatarBg;
    this.tvCatMatchstickManVideo = tvCatMatchstickManVideo;
    this.tvManagerInformation = tvManagerInformation;
    this.tvViewAlarm = tvViewAlarm;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonnelInfoStickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonnelInfoStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so bind receives the inflated root; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_personnel_info_stick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonnelInfoStickBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Each null lookup jumps past the return to the throw with id set to that lookup. If iv_stat
    // is missing, the photo view and both included views were already found and the message names
    // iv_stat.
    missingId: {
      id = R.id.civ_personnel_photo;
      CircleImageView civPersonnelPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civPersonnelPhoto == null) {
        break missingId;
      }

      id = R.id.ic_bg;
      View icBg = ViewBindings.findChildViewById(rootView, id);
      if (icBg == null) {
        break missingId;
      }
      // Built immediately after its view is found; an exception thrown inside
      // IncludeStickBgBinding.bind is not caught here, so it leaves this method instead of the
      // missing-view exception below.
      IncludeStickBgBinding binding_icBg = IncludeStickBgBinding.bind(icBg);

      id = R.id.ic_title_bar;
      View icTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (icTitleBar == null) {
        break missingId;
      }
      // Same pattern as icBg: the nested binding replaces the View, and any exception from
      // StickTitleBarBinding.bind propagates out unchanged.
      StickTitleBarBinding binding_icTitleBar = StickTitleBarBinding.bind(icTitleBar);

      id = R.id.iv_stat;
      ImageView ivStat = ViewBindings.findChildViewById(rootView, id);
      if (ivStat == null) {
        break missingId;
      }

      id = R.id.rvAvatarBg;
      RoundView rvAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatarBg == null) {
        break missingId;
      }

      id = R.id.tv_cat_matchstick_man_video;
      TextView tvCatMatchstickManVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvCatMatchstickManVideo == null) {
        break missingId;
      }

      id = R.id.tv_manager_information;
      TextView tvManagerInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerInformation == null) {
        break missingId;
      }

      id = R.id.tv_view_alarm;
      TextView tvViewAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAlarm == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Passes the nested bindings, not the Views found for ic_bg and ic_title_bar; the root must
      // be a ConstraintLayout for the cast to succeed.
      return new ActivityPersonnelInfoStickBinding((ConstraintLayout) rootView, civPersonnelPhoto,
          binding_icBg, binding_icTitleBar, ivStat, rvAvatarBg, tvCatMatchstickManVideo,
          tvManagerInformation, tvViewAlarm, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
