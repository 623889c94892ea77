/*
 * Inflates the activity_reset_name_stick layout and exposes eight of its parts as final fields,
 * among them an EditText and a nested IncludeStickBgBinding for the ic_bg view. bind resolves the
 * ids in order, two of them from other modules' R classes, and wraps the ic_bg view in its own
 * binding. It throws naming the first id it cannot find.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class ActivityResetNameStickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText edName;

  /**
   * A nested binding rather than a View; its inner views are reached through it.
   */
  @NonNull
  public final IncludeStickBgBinding icBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAllNull;

  @NonNull
  public final TextView tvCompleteModify;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ActivityResetNameStickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull EditText edName, @NonNull IncludeStickBgBinding icBg,
      @NonNull ImageView ivBack, @NonNull TextView tvAllNull, @NonNull TextView tvCompleteModify,
      @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.edName = edName;
    this.icBg = icBg;
    this.ivBack = ivBack;
    this.tvAllNull = tvAllNull;
    this.tvCompleteModify = tvCompleteModify;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetNameStickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetNameStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand when asked, so bind works on the layout root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reset_name_stick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetNameStickBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Any null result breaks out to the throw with id left at that lookup. If ed_name is missing,
    // only cl_title was found before it and the message names ed_name.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ic_bg;
      View icBg = ViewBindings.findChildViewById(rootView, id);
      if (icBg == null) {
        break missingId;
      }
      // Created as soon as ic_bg is found; an exception from IncludeStickBgBinding.bind is not
      // caught here and leaves this method in place of the missing-view exception.
      IncludeStickBgBinding binding_icBg = IncludeStickBgBinding.bind(icBg);

      // iv_back, and later tv_title, use ids from com.chat.base.R and com.chat.uikit.R, so the
      // layout's views must carry those ids to be found.
      id = com.chat.base.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_all_null;
      TextView tvAllNull = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNull == null) {
        break missingId;
      }

      id = R.id.tv_complete_modify;
      TextView tvCompleteModify = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteModify == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = com.chat.uikit.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Stores binding_icBg, not the raw View, in icBg; the root cast needs a ConstraintLayout.
      return new ActivityResetNameStickBinding((ConstraintLayout) rootView, clTitle, edName,
          binding_icBg, ivBack, tvAllNull, tvCompleteModify, tvNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
