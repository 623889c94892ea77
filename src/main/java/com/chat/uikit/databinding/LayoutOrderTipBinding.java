/*
 * Binds the layout_order_tip resource. inflate builds the tree and passes its root to bind, which
 * finds six children under a ConstraintLayout root and stores them in final fields: one image, one
 * container and four text views. Lookups go in a fixed order and stop at the first missing id, so
 * a binding exists only when all six were found.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.R;

public final class LayoutOrderTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView tvAsking;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvQuestion;

  /**
   * The constructor is private, so instances come only from bind once each lookup has returned a
   * view.
   */
  private LayoutOrderTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMore,
      @NonNull LinearLayout llDetail, @NonNull TextView tvAsking, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDescription, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.llDetail = llDetail;
    this.tvAsking = tvAsking;
    this.tvCreateTime = tvCreateTime;
    this.tvDescription = tvDescription;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment is deferred to addView below. parent must
    // therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderTipBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Order matters only for errors: if both iv_more and tv_question are absent, the message
      // names iv_more because the block exits on the first failure.
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.tv_asking;
      TextView tvAsking = ViewBindings.findChildViewById(rootView, id);
      if (tvAsking == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view of the layout is not a
      // ConstraintLayout.
      return new LayoutOrderTipBinding((ConstraintLayout) rootView, ivMore, llDetail, tvAsking,
          tvCreateTime, tvDescription, tvQuestion);
    }
    // getResourceName turns the integer id into its package:type/entry name. So when that view is
    // missing, the message shows id/tv_asking rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
