/*
 * Wraps the item_all_in_one_blood layout, whose root is a ConstraintLayout, and exposes only that
 * root. No child views are bound, so bind performs no id lookups.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melranor.personal.R;

public final class ItemAllInOneBloodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemAllInOneBloodBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllInOneBloodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllInOneBloodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_in_one_blood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllInOneBloodBinding bind(@NonNull View rootView) {
    // The other bindings fail on a missing child; this one checks only the root itself and reports
    // a null root under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemAllInOneBloodBinding((ConstraintLayout) rootView);
  }
}
