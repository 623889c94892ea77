/*
 * Ties the views of item_service_person to typed fields under a ConstraintLayout root. inflate
 * builds the view tree and forwards it to bind. bind runs one lookup per field in the order the
 * fields are declared, and either returns a complete binding or throws at the first gap. The
 * instance keeps no state besides these final references, so one binding stays tied to one
 * inflated view, and binding a second view needs a second bind call.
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

/**
 * Holds fifteen required views of item_service_person, all non-null once bind returns. rclBack
 * uses RoundConstraintLayout from com.jalravex.common.widgets.round, so the layout must declare that
 * class for the id.
 */
public final class ItemServicePersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAuthFailure;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivSexy;

  @NonNull
  public final RoundConstraintLayout rclBack;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvFailureTip;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvIdentityTitle;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvPhotoTitle;

  @NonNull
  public final TextView tvRealName;

  private ItemServicePersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAuthFailure, @NonNull ImageView ivDelete, @NonNull ImageView ivEdit,
      @NonNull ImageView ivSexy, @NonNull RoundConstraintLayout rclBack,
      @NonNull TextView tvDefault, @NonNull TextView tvFailureTip, @NonNull TextView tvIdentity,
      @NonNull TextView tvIdentityTitle, @NonNull TextView tvLine, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoto, @NonNull TextView tvPhotoTitle,
      @NonNull TextView tvRealName) {
    this.rootView = rootView;
    this.ivAuthFailure = ivAuthFailure;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivSexy = ivSexy;
    this.rclBack = rclBack;
    this.tvDefault = tvDefault;
    this.tvFailureTip = tvFailureTip;
    this.tvIdentity = tvIdentity;
    this.tvIdentityTitle = tvIdentityTitle;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhoto = tvPhoto;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvRealName = tvRealName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no parent-derived layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater hand back the inflated root, not parent, so bind always searches
    // the item's own tree.
    View root = inflater.inflate(R.layout.item_service_person, parent, false);
    // Attaching by hand here is why parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicePersonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all the lookups one shared exit. Each failed lookup breaks out with
    // id naming the view that was absent; the views after it are not looked up at all.
    missingId: {
      id = R.id.iv_auth_failure;
      ImageView ivAuthFailure = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthFailure == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_sexy;
      ImageView ivSexy = ViewBindings.findChildViewById(rootView, id);
      if (ivSexy == null) {
        break missingId;
      }

      // The lookup returns whatever view carries rcl_back and the type is only checked on
      // assignment, so a view of another class there throws ClassCastException instead of the
      // missing-view message.
      id = R.id.rcl_back;
      RoundConstraintLayout rclBack = ViewBindings.findChildViewById(rootView, id);
      if (rclBack == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_failure_tip;
      TextView tvFailureTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFailureTip == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_identity_title;
      TextView tvIdentityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityTitle == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_photo_title;
      TextView tvPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTitle == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      // The arguments are positional and eleven of them are TextViews, so swapping two here would
      // still compile and would bind the wrong views. The cast requires a ConstraintLayout root.
      return new ItemServicePersonBinding((ConstraintLayout) rootView, ivAuthFailure, ivDelete,
          ivEdit, ivSexy, rclBack, tvDefault, tvFailureTip, tvIdentity, tvIdentityTitle, tvLine,
          tvName, tvPhone, tvPhoto, tvPhotoTitle, tvRealName);
    }
    // The exception text is the full resource name, such as package:id/tv_real_name, when the last
    // lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
