/*
 * Keeps typed references to the views of the activity_warning_list_stick layout, so callers need
 * no per-view lookups. Both inflate overloads end in bind, which finds each required view under
 * the root, wraps the included background in its own binding, and passes everything to the private
 * constructor. The fields are final and set only there, so a binding exists only with every view
 * present; a missing id makes bind throw instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melranor.personal.R;

public final class ActivityWarningListStickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final IncludeStickBgBinding icBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RecyclerView rcvStickWarning;

  @NonNull
  public final SmartRefreshLayout srlWarning;

  @NonNull
  public final TextView tvTitle;

  private ActivityWarningListStickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull IncludeStickBgBinding icBg,
      @NonNull ImageView ivBack, @NonNull ImageView ivTip, @NonNull RecyclerView rcvStickWarning,
      @NonNull SmartRefreshLayout srlWarning, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.icBg = icBg;
    this.ivBack = ivBack;
    this.ivTip = ivTip;
    this.rcvStickWarning = rcvStickWarning;
    this.srlWarning = srlWarning;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarningListStickBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from any parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarningListStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and the root is added by hand afterward, while the parent
    // still shapes the root's layout params. When attachToParent is true, parent must be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.activity_warning_list_stick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarningListStickBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before searching, so a null result leaves the block with id naming the
    // first missing view. For example, if cl_title is found but ic_bg is not, the message names
    // ic_bg and no later lookup runs.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ic_bg;
      View icBg = ViewBindings.findChildViewById(rootView, id);
      if (icBg == null) {
        break missingId;
      }
      // The view found for ic_bg is passed to IncludeStickBgBinding.bind, and that binding, not
      // the raw view, is what the field holds.
      IncludeStickBgBinding binding_icBg = IncludeStickBgBinding.bind(icBg);

      // This id and tv_title below come from other modules' R classes rather than this module's
      // own.
      id = com.chat.base.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.rcv_stick_warning;
      RecyclerView rcvStickWarning = ViewBindings.findChildViewById(rootView, id);
      if (rcvStickWarning == null) {
        break missingId;
      }

      id = R.id.srl_warning;
      SmartRefreshLayout srlWarning = ViewBindings.findChildViewById(rootView, id);
      if (srlWarning == null) {
        break missingId;
      }

      id = com.chat.uikit.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWarningListStickBinding((ConstraintLayout) rootView, clTitle, binding_icBg,
          ivBack, ivTip, rcvStickWarning, srlWarning, tvTitle);
    }
    // Turns the failing numeric id into a readable package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
