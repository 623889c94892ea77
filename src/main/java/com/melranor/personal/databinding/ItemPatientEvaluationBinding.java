/*
 * Binds a layout rooted at a ConstraintLayout to typed references for six child views: a
 * RecyclerView, a RoundImageView and four TextViews. Both inflate overloads build the tree and
 * pass its root to bind. bind looks up each child by id and constructs the binding only when all
 * six are present, so every field of a returned instance is non-null. A missing child, or a root
 * that is not a ConstraintLayout, makes bind throw.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundImageView;
import com.melranor.personal.R;

public final class ItemPatientEvaluationBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout so getRoot returns the concrete type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvEvaluationPhoto;

  @NonNull
  public final RoundImageView rivPatientPhoto;

  @NonNull
  public final TextView tvEvaluationDetail;

  @NonNull
  public final TextView tvEvaluationScore;

  @NonNull
  public final TextView tvEvaluationTime;

  @NonNull
  public final TextView tvUserName;

  private ItemPatientEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvEvaluationPhoto, @NonNull RoundImageView rivPatientPhoto,
      @NonNull TextView tvEvaluationDetail, @NonNull TextView tvEvaluationScore,
      @NonNull TextView tvEvaluationTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.rcvEvaluationPhoto = rcvEvaluationPhoto;
    this.rivPatientPhoto = rivPatientPhoto;
    this.tvEvaluationDetail = tvEvaluationDetail;
    this.tvEvaluationScore = tvEvaluationScore;
    this.tvEvaluationTime = tvEvaluationTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so no parent-derived layout params are built for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so the parent only shapes layout params
    // and the returned view is the layout's own root, which bind needs. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_patient_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientEvaluationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rcv_evaluation_photo;
      RecyclerView rcvEvaluationPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rcvEvaluationPhoto == null) {
        break missingId;
      }

      id = R.id.riv_patient_photo;
      RoundImageView rivPatientPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rivPatientPhoto == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_detail;
      TextView tvEvaluationDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationDetail == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_score;
      TextView tvEvaluationScore = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationScore == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_time;
      TextView tvEvaluationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemPatientEvaluationBinding((ConstraintLayout) rootView, rcvEvaluationPhoto,
          rivPatientPhoto, tvEvaluationDetail, tvEvaluationScore, tvEvaluationTime, tvUserName);
    }
    // id holds the failed lookup; getResourceName gives its package:type/name text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
