/*
 * Binds item_select_time_new, whose LinearLayout root holds two ConstraintLayouts, an ImageView
 * and four TextViews. The inflate overloads inflate the layout and hand the root to bind. bind
 * alone decides whether an instance can exist: it finds all seven children in a fixed order and
 * passes them to the private constructor. Holders of the result can use any field without null
 * checks, and getRoot returns the same view that bind received.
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

public final class ItemSelectTimeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAddService;

  @NonNull
  public final ConstraintLayout clServiceTime;

  @NonNull
  public final ImageView ivPlanIcon;

  @NonNull
  public final TextView tvBookingTimeTitle;

  @NonNull
  public final TextView tvModificationTime;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvServicePlanTimes;

  private ItemSelectTimeNewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAddService, @NonNull ConstraintLayout clServiceTime,
      @NonNull ImageView ivPlanIcon, @NonNull TextView tvBookingTimeTitle,
      @NonNull TextView tvModificationTime, @NonNull TextView tvSelectTime,
      @NonNull TextView tvServicePlanTimes) {
    this.rootView = rootView;
    this.clAddService = clAddService;
    this.clServiceTime = clServiceTime;
    this.ivPlanIcon = ivPlanIcon;
    this.tvBookingTimeTitle = tvBookingTimeTitle;
    this.tvModificationTime = tvModificationTime;
    this.tvSelectTime = tvSelectTime;
    this.tvServicePlanTimes = tvServicePlanTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTimeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root gets no layout params from a parent and stays detached,
    // for callers that attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTimeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root rather than parent; the optional attach
    // happens on the next lines instead.
    View root = inflater.inflate(R.layout.item_select_time_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTimeNewBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in this order. The first one that returns null breaks out with id
    // still set to it, so only that id is reported even when several are missing, and the lookups
    // after it are skipped.
    missingId: {
      id = R.id.cl_add_service;
      ConstraintLayout clAddService = ViewBindings.findChildViewById(rootView, id);
      if (clAddService == null) {
        break missingId;
      }

      id = R.id.cl_service_time;
      ConstraintLayout clServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (clServiceTime == null) {
        break missingId;
      }

      id = R.id.iv_plan_icon;
      ImageView ivPlanIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanIcon == null) {
        break missingId;
      }

      id = R.id.tv_booking_time_title;
      TextView tvBookingTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_modification_time;
      TextView tvModificationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvModificationTime == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_service_plan_times;
      TextView tvServicePlanTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePlanTimes == null) {
        break missingId;
      }

      // The constructor takes its arguments by position, so this order must match the parameter
      // list; the cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ItemSelectTimeNewBinding((LinearLayout) rootView, clAddService, clServiceTime,
          ivPlanIcon, tvBookingTimeTitle, tvModificationTime, tvSelectTime, tvServicePlanTimes);
    }
    // getResourceName turns the int id into text of the form package:id/tv_select_time, so the
    // exception names the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
