/*
 * Wraps the item_order_doctor_prove layout: inflate builds the views, and bind resolves five
 * required children by id (three images and two rounded containers), handing them with the root to
 * the private constructor. The binding holds only these final references and changes no view
 * state; showing, hiding or filling them is not done here.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.melranor.personal.R;

public final class ItemOrderDoctorProveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDoctorProvePhoto;

  @NonNull
  public final ImageView ivPhotoStat;

  @NonNull
  public final RoundConstraintLayout rclAddPhoto;

  @NonNull
  public final RoundConstraintLayout rclDoctorProvePhoto;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view, so
   * no field is null.
   */
  private ItemOrderDoctorProveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDoctorProvePhoto,
      @NonNull ImageView ivPhotoStat, @NonNull RoundConstraintLayout rclAddPhoto,
      @NonNull RoundConstraintLayout rclDoctorProvePhoto) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivDoctorProvePhoto = ivDoctorProvePhoto;
    this.ivPhotoStat = ivPhotoStat;
    this.rclAddPhoto = rclAddPhoto;
    this.rclDoctorProvePhoto = rclDoctorProvePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, no attaching and no container layout params.
   */
  @NonNull
  public static ItemOrderDoctorProveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The third inflater argument is always false. Attaching is done separately with addView, which
   * requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemOrderDoctorProveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_doctor_prove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go iv_delete, iv_doctor_prove_photo, iv_photo_stat, rcl_add_photo,
   * rcl_doctor_prove_photo, and id is updated before each one. If, for example, iv_photo_stat is
   * absent, the block exits there and the exception names iv_photo_stat even when later views are
   * also missing.
   */
  @NonNull
  public static ItemOrderDoctorProveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_doctor_prove_photo;
      ImageView ivDoctorProvePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorProvePhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo_stat;
      ImageView ivPhotoStat = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoStat == null) {
        break missingId;
      }

      id = R.id.rcl_add_photo;
      RoundConstraintLayout rclAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rclAddPhoto == null) {
        break missingId;
      }

      id = R.id.rcl_doctor_prove_photo;
      RoundConstraintLayout rclDoctorProvePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rclDoctorProvePhoto == null) {
        break missingId;
      }

      return new ItemOrderDoctorProveBinding((ConstraintLayout) rootView, ivDelete,
          ivDoctorProvePhoto, ivPhotoStat, rclAddPhoto, rclDoctorProvePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
