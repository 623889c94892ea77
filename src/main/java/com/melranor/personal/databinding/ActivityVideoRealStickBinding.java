/*
 * Binds the activity_video_real_stick layout: inflate creates the view tree and bind collects
 * eighteen required children into public final fields, throwing if any is absent. One child,
 * ic_bg, is an included layout, so bind exposes it as a nested IncludeStickBgBinding rather than
 * as a raw View. Lookups run in a fixed order and stop at the first failure, so only that view's
 * id is reported even when several are missing. getRoot returns the same root that bind received,
 * cast to ConstraintLayout.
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

import com.jalravex.common.widgets.round.RoundView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melranor.personal.R;
import com.melranor.personal.stick.view.StickManView;

public final class ActivityVideoRealStickBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reachable only through getRoot, and it is typed as
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkDeviceYourNetwork;

  @NonNull
  public final ConstraintLayout clOffLine;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Nested binding built by IncludeStickBgBinding.bind from the view found at ic_bg, not that view
   * itself.
   */
  @NonNull
  public final IncludeStickBgBinding icBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundView rvStat;

  @NonNull
  public final SmartRefreshLayout srlVideoMore;

  @NonNull
  public final StickManView svFillScreen;

  @NonNull
  public final StickManView svSmallScreen;

  @NonNull
  public final TextView tvCameraName;

  @NonNull
  public final TextView tvCatMatchstickManVideo;

  @NonNull
  public final TextView tvEditName;

  @NonNull
  public final TextView tvEquipmentOffline;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vStickManBg;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * parameter order must match the call at the end of bind.
   */
  private ActivityVideoRealStickBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkDeviceYourNetwork, @NonNull ConstraintLayout clOffLine,
      @NonNull ConstraintLayout clTitle, @NonNull IncludeStickBgBinding icBg,
      @NonNull ImageView ivBack, @NonNull RoundView rvStat,
      @NonNull SmartRefreshLayout srlVideoMore, @NonNull StickManView svFillScreen,
      @NonNull StickManView svSmallScreen, @NonNull TextView tvCameraName,
      @NonNull TextView tvCatMatchstickManVideo, @NonNull TextView tvEditName,
      @NonNull TextView tvEquipmentOffline, @NonNull TextView tvRefresh,
      @NonNull TextView tvState, @NonNull TextView tvTitle, @NonNull View vLine,
      @NonNull View vStickManBg) {
    this.rootView = rootView;
    this.checkDeviceYourNetwork = checkDeviceYourNetwork;
    this.clOffLine = clOffLine;
    this.clTitle = clTitle;
    this.icBg = icBg;
    this.ivBack = ivBack;
    this.rvStat = rvStat;
    this.srlVideoMore = srlVideoMore;
    this.svFillScreen = svFillScreen;
    this.svSmallScreen = svSmallScreen;
    this.tvCameraName = tvCameraName;
    this.tvCatMatchstickManVideo = tvCatMatchstickManVideo;
    this.tvEditName = tvEditName;
    this.tvEquipmentOffline = tvEquipmentOffline;
    this.tvRefresh = tvRefresh;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vStickManBg = vStickManBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRealStickBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a parent and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRealStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, a non-null parent is still used to build the root's layout params. The root is
    // attached only afterwards and only on request, and a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_video_real_stick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws even though the root may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRealStickBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.check_device_your_network;
      TextView checkDeviceYourNetwork = ViewBindings.findChildViewById(rootView, id);
      if (checkDeviceYourNetwork == null) {
        break missingId;
      }

      id = R.id.cl_off_line;
      ConstraintLayout clOffLine = ViewBindings.findChildViewById(rootView, id);
      if (clOffLine == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ic_bg;
      // Found as a plain View because the included layout is wrapped by its own binding class.
      View icBg = ViewBindings.findChildViewById(rootView, id);
      if (icBg == null) {
        break missingId;
      }
      // Converted to the nested binding right after the null check and before the remaining
      // lookups, so any exception thrown by IncludeStickBgBinding.bind comes before ivBack is
      // looked up.
      IncludeStickBgBinding binding_icBg = IncludeStickBgBinding.bind(icBg);

      // The iv_back and tv_title ids belong to other modules' R classes. findChildViewById treats
      // them like local ids, so the layout must use exactly these resource ids.
      id = com.chat.base.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_stat;
      RoundView rvStat = ViewBindings.findChildViewById(rootView, id);
      if (rvStat == null) {
        break missingId;
      }

      id = R.id.srl_video_more;
      SmartRefreshLayout srlVideoMore = ViewBindings.findChildViewById(rootView, id);
      if (srlVideoMore == null) {
        break missingId;
      }

      id = R.id.sv_fill_screen;
      StickManView svFillScreen = ViewBindings.findChildViewById(rootView, id);
      if (svFillScreen == null) {
        break missingId;
      }

      id = R.id.sv_small_screen;
      StickManView svSmallScreen = ViewBindings.findChildViewById(rootView, id);
      if (svSmallScreen == null) {
        break missingId;
      }

      id = R.id.tv_camera_name;
      TextView tvCameraName = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraName == null) {
        break missingId;
      }

      id = R.id.tv_cat_matchstick_man_video;
      TextView tvCatMatchstickManVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvCatMatchstickManVideo == null) {
        break missingId;
      }

      id = R.id.tv_edit_name;
      TextView tvEditName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditName == null) {
        break missingId;
      }

      id = R.id.tv_equipment_offline;
      TextView tvEquipmentOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentOffline == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = com.chat.uikit.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_stick_man_bg;
      View vStickManBg = ViewBindings.findChildViewById(rootView, id);
      if (vStickManBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new ActivityVideoRealStickBinding((ConstraintLayout) rootView, checkDeviceYourNetwork,
          clOffLine, clTitle, binding_icBg, ivBack, rvStat, srlVideoMore, svFillScreen,
          svSmallScreen, tvCameraName, tvCatMatchstickManVideo, tvEditName, tvEquipmentOffline,
          tvRefresh, tvState, tvTitle, vLine, vStickManBg);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // rv_stat is absent after the first five lookups succeed, id is R.id.rv_stat and the message
    // ends with its full name in the form package:id/rv_stat.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
