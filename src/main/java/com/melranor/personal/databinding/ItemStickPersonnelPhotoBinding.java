/*
 * Binds the personnel-photo item layout and stores its photo, two inner ConstraintLayouts, a
 * status icon and an avatar background. Both inflate overloads end in bind, and bind may also be
 * called on a tree built elsewhere. bind resolves the five children in a fixed order and throws
 * with the resource name of the first one it cannot find. On success it returns an instance whose
 * final fields point into that tree for as long as the tree is in use.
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

import com.jalravex.common.widgets.round.CircleImageView;
import com.jalravex.common.widgets.round.RoundView;
import com.melranor.personal.R;

public final class ItemStickPersonnelPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civPersonnelPhoto;

  @NonNull
  public final ConstraintLayout clAdd;

  /**
   * Looked up with findChildViewById, which searches the root's descendants, so this is a layout
   * nested inside the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout clStickPersonnelPhoto;

  @NonNull
  public final ImageView ivStat;

  @NonNull
  public final RoundView rvAvatarBg;

  /**
   * Private; bind is the only caller and supplies references it has already checked for null.
   */
  private ItemStickPersonnelPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civPersonnelPhoto, @NonNull ConstraintLayout clAdd,
      @NonNull ConstraintLayout clStickPersonnelPhoto, @NonNull ImageView ivStat,
      @NonNull RoundView rvAvatarBg) {
    this.rootView = rootView;
    this.civPersonnelPhoto = civPersonnelPhoto;
    this.clAdd = clAdd;
    this.clStickPersonnelPhoto = clStickPersonnelPhoto;
    this.ivStat = ivStat;
    this.rvAvatarBg = rvAvatarBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickPersonnelPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickPersonnelPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent, if present, only supplies the layout
    // params used for the root.
    View root = inflater.inflate(R.layout.item_stick_personnel_photo, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent makes this line throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickPersonnelPhotoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.civ_personnel_photo;
      CircleImageView civPersonnelPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civPersonnelPhoto == null) {
        break missingId;
      }

      id = R.id.cl_add;
      ConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, id);
      if (clAdd == null) {
        break missingId;
      }

      id = R.id.cl_stick_personnel_photo;
      ConstraintLayout clStickPersonnelPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clStickPersonnelPhoto == null) {
        break missingId;
      }

      id = R.id.iv_stat;
      ImageView ivStat = ViewBindings.findChildViewById(rootView, id);
      if (ivStat == null) {
        break missingId;
      }

      id = R.id.rv_avatar_bg;
      RoundView rvAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatarBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise bind throws
      // ClassCastException.
      return new ItemStickPersonnelPhotoBinding((ConstraintLayout) rootView, civPersonnelPhoto,
          clAdd, clStickPersonnelPhoto, ivStat, rvAvatarBg);
    }
    // Only the first missing view is reported; if cl_add and iv_stat were both absent, the message
    // would name cl_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
