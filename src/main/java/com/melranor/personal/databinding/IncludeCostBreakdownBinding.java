/*
 * Binds the include_cost_breakdown layout, whose root is a ConstraintLayout, to a field for that
 * root and one for an ImageView inside it. inflate builds the tree and passes it to bind. bind
 * takes the root by cast, finds the single child by ID, and throws a NullPointerException naming
 * iv_close_cost_breakdown if it is absent.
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

import com.melranor.personal.R;

/**
 * Methods use {@link Nullable} and {@link NonNull} annotations to indicate whether
 * the returned View can be null or not.
 */
public final class IncludeCostBreakdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCostBreakdown;

  @NonNull
  public final ImageView ivCloseCostBreakdown;

  private IncludeCostBreakdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCostBreakdown, @NonNull ImageView ivCloseCostBreakdown) {
    this.rootView = rootView;
    this.clCostBreakdown = clCostBreakdown;
    this.ivCloseCostBreakdown = ivCloseCostBreakdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCostBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCostBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_cost_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCostBreakdownBinding bind(@NonNull View rootView) {
    // Java's definite-assignment rule holds because the only break follows the assignment of
    // iv_close_cost_breakdown's ID.
    int id;
    missingId: {
      // clCostBreakdown is the root itself, taken by cast rather than lookup, so it equals
      // getRoot(); a root that is not a ConstraintLayout throws ClassCastException here, before id
      // is set.
      ConstraintLayout clCostBreakdown = (ConstraintLayout) rootView;
      id = R.id.iv_close_cost_breakdown;
      ImageView ivCloseCostBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCostBreakdown == null) {
        break missingId;
      }

      return new IncludeCostBreakdownBinding((ConstraintLayout) rootView, clCostBreakdown,
          ivCloseCostBreakdown);
    }
    // Reached only when iv_close_cost_breakdown is absent, so that is the only name this message
    // can carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
