/*
 * Binds the personnel item layout, which holds a photo, an avatar background, two icons and two
 * text fields under a ConstraintLayout root. inflate builds the tree and then calls bind, or
 * callers call bind on an existing tree. bind finds all six children by ID and stops with an
 * exception at the first one it cannot find. The result exposes them as final public fields, so
 * lookups happen once per bound tree.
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

import com.jalravex.common.widgets.round.CircleImageView;
import com.jalravex.common.widgets.round.RoundView;
import com.melranor.personal.R;

public final class ItemStickPersonnelBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civPersonnelPhoto;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivStat;

  @NonNull
  public final RoundView rvAvatarBg;

  @NonNull
  public final TextView tvPersonnelName;

  @NonNull
  public final TextView tvPersonnelType;

  /**
   * Reached only from bind, after all six lookups have succeeded, so none of the stored references
   * can be null.
   */
  private ItemStickPersonnelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civPersonnelPhoto, @NonNull ImageView ivMore,
      @NonNull ImageView ivStat, @NonNull RoundView rvAvatarBg,
      @NonNull TextView tvPersonnelName, @NonNull TextView tvPersonnelType) {
    this.rootView = rootView;
    this.civPersonnelPhoto = civPersonnelPhoto;
    this.ivMore = ivMore;
    this.ivStat = ivStat;
    this.rvAvatarBg = rvAvatarBg;
    this.tvPersonnelName = tvPersonnelName;
    this.tvPersonnelType = tvPersonnelType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickPersonnelBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach, leaving the returned root detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching; the parent, when given, just shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.item_stick_personnel, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent; a true flag with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickPersonnelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.civ_personnel_photo;
      CircleImageView civPersonnelPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civPersonnelPhoto == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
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

      id = R.id.tv_personnel_name;
      TextView tvPersonnelName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonnelName == null) {
        break missingId;
      }

      id = R.id.tv_personnel_type;
      TextView tvPersonnelType = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonnelType == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the bound tree has a
      // different root type.
      return new ItemStickPersonnelBinding((ConstraintLayout) rootView, civPersonnelPhoto, ivMore,
          ivStat, rvAvatarBg, tvPersonnelName, tvPersonnelType);
    }
    // getResourceName turns the failed ID into its full resource name, for example one ending in
    // "id/iv_stat" when that icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
