/*
 * Inflates or wraps the consultation order item layout and exposes eleven child views as final
 * typed fields. These are a doctor info container, a rounded photo, eight text views and a divider
 * view. The inflate overloads produce the view tree and pass its root to bind. bind looks up each
 * id in field order and constructs the binding through the private constructor only when every id
 * is found. Otherwise it throws, naming the first absent id. Callers then read the fields
 * directly, and getRoot returns the ConstraintLayout to place in a list or container.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundImageView;
import com.melranor.personal.R;

public final class ItemConsultationOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDoctorInfo;

  @NonNull
  public final RoundImageView rivDoctorPhoto;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorOccupationalName;

  @NonNull
  public final TextView tvOneMoreOrder;

  @NonNull
  public final TextView tvOrderItemName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbolRmb;

  @NonNull
  public final TextView tvToEvaluate;

  @NonNull
  public final View vLine;

  private ItemConsultationOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDoctorInfo, @NonNull RoundImageView rivDoctorPhoto,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorOccupationalName, @NonNull TextView tvOneMoreOrder,
      @NonNull TextView tvOrderItemName, @NonNull TextView tvPrice, @NonNull TextView tvSymbolRmb,
      @NonNull TextView tvToEvaluate, @NonNull View vLine) {
    this.rootView = rootView;
    this.llDoctorInfo = llDoctorInfo;
    this.rivDoctorPhoto = rivDoctorPhoto;
    this.tvCreateTime = tvCreateTime;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorOccupationalName = tvDoctorOccupationalName;
    this.tvOneMoreOrder = tvOneMoreOrder;
    this.tvOrderItemName = tvOrderItemName;
    this.tvPrice = tvPrice;
    this.tvSymbolRmb = tvSymbolRmb;
    this.tvToEvaluate = tvToEvaluate;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultationOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it is done with addView below. When attachToParent
    // is true, the parent must therefore be supplied.
    View root = inflater.inflate(R.layout.item_consultation_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultationOrderBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes the id it is about to search into id, so breaking out of the block carries
    // that id to the error path. For example, with ll_doctor_info and riv_doctor_photo present but
    // tv_create_time absent, the third lookup breaks and the message names tv_create_time.
    missingId: {
      id = R.id.ll_doctor_info;
      LinearLayout llDoctorInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDoctorInfo == null) {
        break missingId;
      }

      id = R.id.riv_doctor_photo;
      // The found view is assigned to RoundImageView, so a different view class under
      // riv_doctor_photo throws ClassCastException here.
      RoundImageView rivDoctorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rivDoctorPhoto == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_occupational_name;
      TextView tvDoctorOccupationalName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorOccupationalName == null) {
        break missingId;
      }

      id = R.id.tv_one_more_order;
      TextView tvOneMoreOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMoreOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_item_name;
      TextView tvOrderItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderItemName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_symbol_rmb;
      TextView tvSymbolRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolRmb == null) {
        break missingId;
      }

      id = R.id.tv_to_evaluate;
      TextView tvToEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvToEvaluate == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Typed as plain View, so whatever view class carries v_line is accepted; only its absence
      // stops the bind.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Every one of the eleven locals is non-null here, and the root must be a ConstraintLayout
      // for the cast to succeed.
      return new ItemConsultationOrderBinding((ConstraintLayout) rootView, llDoctorInfo,
          rivDoctorPhoto, tvCreateTime, tvDoctorName, tvDoctorOccupationalName, tvOneMoreOrder,
          tvOrderItemName, tvPrice, tvSymbolRmb, tvToEvaluate, vLine);
    }
    // Reached only through a break; the name of the stored id goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
