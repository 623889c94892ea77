/*
 * Inflates or wraps a small photo item layout whose ConstraintLayout root holds one rounded image
 * view, kept as a final field. Both inflate overloads finish in bind, which looks up iv_photo and
 * either constructs the binding or throws an exception naming the missing id.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundImageView;
import com.melranor.personal.R;

public final class ItemDefultPhoto2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivPhoto;

  private ItemDefultPhoto2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefultPhoto2Binding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root comes back unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefultPhoto2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView afterwards, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_defult_photo2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefultPhoto2Binding bind(@NonNull View rootView) {
    int id;
    // Setting id before the search lets the error path name iv_photo if it is absent.
    missingId: {
      id = R.id.iv_photo;
      // The view found under iv_photo must be a RoundImageView, or this assignment throws
      // ClassCastException.
      RoundImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemDefultPhoto2Binding((ConstraintLayout) rootView, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
