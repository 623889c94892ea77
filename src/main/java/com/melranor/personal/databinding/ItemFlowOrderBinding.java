/*
 * Binds item_flow_order, a ConstraintLayout root holding an up-triangle image and a round text
 * view. Both inflate overloads inflate the layout and forward its root to bind. bind looks up the
 * image first and the text view second, and throws NullPointerException naming the first id it
 * cannot find.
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
import com.melranor.personal.widgets.RoundTextView;

/**
 * Holds the views of R.layout.item_flow_order. rtvFlow uses the com.melranor.personal.widgets
 * RoundTextView.
 */
public final class ItemFlowOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTriangleUpIcon;

  @NonNull
  public final RoundTextView rtvFlow;

  private ItemFlowOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTriangleUpIcon, @NonNull RoundTextView rtvFlow) {
    this.rootView = rootView;
    this.ivTriangleUpIcon = ivTriangleUpIcon;
    this.rtvFlow = rtvFlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching requires a non-null parent, since addView is called on it; the inflater itself
    // never attaches, so bind receives the layout root.
    View root = inflater.inflate(R.layout.item_flow_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Uses the same rtv_flow id as ItemFlowMajorDiseaseStickBinding, here after
    // iv_triangle_up_icon. If both views are missing, only iv_triangle_up_icon is reported.
    missingId: {
      id = R.id.iv_triangle_up_icon;
      ImageView ivTriangleUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleUpIcon == null) {
        break missingId;
      }

      id = R.id.rtv_flow;
      RoundTextView rtvFlow = ViewBindings.findChildViewById(rootView, id);
      if (rtvFlow == null) {
        break missingId;
      }

      return new ItemFlowOrderBinding((ConstraintLayout) rootView, ivTriangleUpIcon, rtvFlow);
    }
    // Reached only through a break, so id is always one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
