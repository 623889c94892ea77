/*
 * Binds the item_defult_photo layout: two ImageViews, two RoundConstraintLayouts and a TextView,
 * held as final public fields next to the ConstraintLayout root. Callers either inflate a fresh
 * layout, optionally adding it to a parent, or hand an existing root view to bind. bind resolves
 * each child id in a fixed order and stops at the first one not found, turning it into a
 * NullPointerException that carries the resource name. A constructed binding therefore has every
 * field non-null.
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

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.melranor.personal.R;

public final class ItemDefultPhotoBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it with the layout's concrete root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDoctorProvePhoto;

  @NonNull
  public final RoundConstraintLayout rclAddPhoto;

  @NonNull
  public final RoundConstraintLayout rclDoctorProvePhoto;

  @NonNull
  public final TextView tvUploadingNum;

  private ItemDefultPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDoctorProvePhoto, @NonNull RoundConstraintLayout rclAddPhoto,
      @NonNull RoundConstraintLayout rclDoctorProvePhoto, @NonNull TextView tvUploadingNum) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivDoctorProvePhoto = ivDoctorProvePhoto;
    this.rclAddPhoto = rclAddPhoto;
    this.rclDoctorProvePhoto = rclDoctorProvePhoto;
    this.tvUploadingNum = tvUploadingNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefultPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefultPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_defult_photo, parent, false);
    // Attaching is done here rather than by the inflater, which always receives false; a null
    // parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefultPhotoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so the error names only the first missing view. If iv_delete
      // is found but iv_doctor_prove_photo is not, the message names iv_doctor_prove_photo and the
      // remaining three ids are never checked.
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, R.id.iv_delete);
      if (ivDelete == null) {
        id = R.id.iv_delete;
        break missingId;
      }

      ImageView ivDoctorProvePhoto = ViewBindings.findChildViewById(rootView, R.id.iv_doctor_prove_photo);
      if (ivDoctorProvePhoto == null) {
        id = R.id.iv_doctor_prove_photo;
        break missingId;
      }

      RoundConstraintLayout rclAddPhoto = ViewBindings.findChildViewById(rootView, R.id.rcl_add_photo);
      if (rclAddPhoto == null) {
        id = R.id.rcl_add_photo;
        break missingId;
      }

      RoundConstraintLayout rclDoctorProvePhoto = ViewBindings.findChildViewById(rootView, R.id.rcl_doctor_prove_photo);
      if (rclDoctorProvePhoto == null) {
        id = R.id.rcl_doctor_prove_photo;
        break missingId;
      }

      TextView tvUploadingNum = ViewBindings.findChildViewById(rootView, R.id.tv_uploading_num);
      if (tvUploadingNum == null) {
        id = R.id.tv_uploading_num;
        break missingId;
      }

      return new ItemDefultPhotoBinding((ConstraintLayout) rootView, ivDelete, ivDoctorProvePhoto,
          rclAddPhoto, rclDoctorProvePhoto, tvUploadingNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
