/*
 * Binds the item_defult_photo_no_num layout to five typed child fields plus a ConstraintLayout
 * root. Its members and lookups mirror the other photo item bindings and differ only in the layout
 * resource inflated. Data flows one way: inflate creates the view tree and optionally attaches it,
 * then bind walks the fixed list of ids. bind stops at the first missing id and throws
 * NullPointerException with its resource name; otherwise it passes all the views to the private
 * constructor.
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

public final class ItemDefultPhotoNoNumBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; getRoot returns this same instance.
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

  private ItemDefultPhotoNoNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDoctorProvePhoto,
      @NonNull RoundConstraintLayout rclAddPhoto,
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
  public static ItemDefultPhotoNoNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefultPhotoNoNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Passing parent only makes it the source of layout params, and
    // the addView below is the sole attach step.
    View root = inflater.inflate(R.layout.item_defult_photo_no_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefultPhotoNoNumBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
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

      // Both RoundConstraintLayout lookups expect the custom round widget type, so a plain
      // ConstraintLayout behind these ids fails with ClassCastException at the assignment rather
      // than returning null.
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

      return new ItemDefultPhotoNoNumBinding((ConstraintLayout) rootView, ivDelete,
          ivDoctorProvePhoto, rclAddPhoto, rclDoctorProvePhoto, tvUploadingNum);
    }
    // Resolved only on failure; id here is the one set just before the break that reached this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
