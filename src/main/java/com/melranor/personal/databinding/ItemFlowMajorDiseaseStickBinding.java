/*
 * Binds item_flow_major_disease_stick, a ConstraintLayout whose only required child is a round
 * text view. inflate creates the layout and passes its root to bind, which checks for that single
 * child and either wraps both views or throws.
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

import com.melranor.personal.R;
import com.melranor.personal.widgets.RoundTextView;

/**
 * Binding for R.layout.item_flow_major_disease_stick. Its RoundTextView is the one in
 * com.melranor.personal.widgets, not the common widgets package used by other bindings here.
 */
public final class ItemFlowMajorDiseaseStickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView rtvFlow;

  private ItemFlowMajorDiseaseStickBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView rtvFlow) {
    this.rootView = rootView;
    this.rtvFlow = rtvFlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowMajorDiseaseStickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowMajorDiseaseStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root that bind expects. Attaching
    // through addView requires a non-null parent.
    View root = inflater.inflate(R.layout.item_flow_major_disease_stick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowMajorDiseaseStickBinding bind(@NonNull View rootView) {
    // With only one child to find, a plain null check takes the place of the labelled block. The
    // lookup searches the children of rootView, not rootView itself.
    RoundTextView rtvFlow = ViewBindings.findChildViewById(rootView, R.id.rtv_flow);
    if (rtvFlow == null) {
      // The id is converted to its resource name, so the exception text reads like "Missing
      // required view with ID: <package>:id/rtv_flow".
      String missingId = rootView.getResources().getResourceName(R.id.rtv_flow);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException here if the root is not a ConstraintLayout.
    return new ItemFlowMajorDiseaseStickBinding((ConstraintLayout) rootView, rtvFlow);
  }
}
