/*
 * Wraps the item_order_more layout in a holder of typed references to its eleven child views plus
 * its ConstraintLayout root. Both inflate overloads create the view tree and pass it to bind,
 * which looks each child up by id in a fixed order. bind then either builds the holder or throws
 * an exception naming the first id it could not find. Every field is final and set only by the
 * private constructor, so a binding always points at one view tree.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundImageView;
import com.melranor.personal.R;

public final class ItemOrderMoreBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvDoctorProve;

  /**
   * Bound to R.id.riv_sevice_photo. The lookup in bind is generic, so a view of another class at
   * that id makes the assignment throw ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final RoundImageView rivSevicePhoto;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDoctorProveTitle;

  @NonNull
  public final TextView tvNeedPay;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvServerPrice;

  @NonNull
  public final TextView tvServerTime;

  @NonNull
  public final TextView tvSymbolRmb;

  @NonNull
  public final TextView tvTotalDoorToDoorService;

  @NonNull
  public final View vLine1;

  private ItemOrderMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvDoctorProve, @NonNull RoundImageView rivSevicePhoto,
      @NonNull TextView tvDelete, @NonNull TextView tvDoctorProveTitle,
      @NonNull TextView tvNeedPay, @NonNull TextView tvServerName, @NonNull TextView tvServerPrice,
      @NonNull TextView tvServerTime, @NonNull TextView tvSymbolRmb,
      @NonNull TextView tvTotalDoorToDoorService, @NonNull View vLine1) {
    this.rootView = rootView;
    this.rcvDoctorProve = rcvDoctorProve;
    this.rivSevicePhoto = rivSevicePhoto;
    this.tvDelete = tvDelete;
    this.tvDoctorProveTitle = tvDoctorProveTitle;
    this.tvNeedPay = tvNeedPay;
    this.tvServerName = tvServerName;
    this.tvServerPrice = tvServerPrice;
    this.tvServerTime = tvServerTime;
    this.tvSymbolRmb = tvSymbolRmb;
    this.tvTotalDoorToDoorService = tvTotalDoorToDoorService;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater has no container to derive the root's
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, comes back and reaches
    // bind; a given parent only supplies LayoutParams of its own type.
    View root = inflater.inflate(R.layout.item_order_more, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.rcv_doctor_prove;
      RecyclerView rcvDoctorProve = ViewBindings.findChildViewById(rootView, id);
      if (rcvDoctorProve == null) {
        break missingId;
      }

      id = R.id.riv_sevice_photo;
      RoundImageView rivSevicePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rivSevicePhoto == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_doctor_prove_title;
      TextView tvDoctorProveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorProveTitle == null) {
        break missingId;
      }

      id = R.id.tv_need_pay;
      TextView tvNeedPay = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPay == null) {
        break missingId;
      }

      id = R.id.tv_server_name;
      TextView tvServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvServerName == null) {
        break missingId;
      }

      id = R.id.tv_server_price;
      TextView tvServerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServerPrice == null) {
        break missingId;
      }

      id = R.id.tv_server_time;
      TextView tvServerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServerTime == null) {
        break missingId;
      }

      id = R.id.tv_symbol_rmb;
      TextView tvSymbolRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolRmb == null) {
        break missingId;
      }

      id = R.id.tv_total_door_to_door_service;
      TextView tvTotalDoorToDoorService = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDoorToDoorService == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemOrderMoreBinding((ConstraintLayout) rootView, rcvDoctorProve, rivSevicePhoto,
          tvDelete, tvDoctorProveTitle, tvNeedPay, tvServerName, tvServerPrice, tvServerTime,
          tvSymbolRmb, tvTotalDoorToDoorService, vLine1);
    }
    // id still holds the id whose lookup failed, because each step assigns it before searching.
    // For example, if tv_delete is absent after the first two lookups succeed, id is
    // R.id.tv_delete and the message ends with its name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
