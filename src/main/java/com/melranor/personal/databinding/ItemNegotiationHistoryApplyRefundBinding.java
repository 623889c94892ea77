/*
 * Wraps the item_negotiation_history_apply_refund layout, exposing a status icon, a RecyclerView
 * and five TextViews beside its ConstraintLayout root. Both inflate overloads inflate the layout
 * and hand the root to bind. bind looks up the seven views in alphabetical order of id name,
 * stopping at the first absent one and reporting it by resource name. Nothing here sets an adapter
 * or layout manager on the RecyclerView; the binding only holds the reference.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class ItemNegotiationHistoryApplyRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatIcon;

  @NonNull
  public final RecyclerView rcvRefundPhoto;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundDescribe;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvStateName;

  @NonNull
  public final TextView tvUsingState;

  private ItemNegotiationHistoryApplyRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatIcon, @NonNull RecyclerView rcvRefundPhoto,
      @NonNull TextView tvRefundAmount, @NonNull TextView tvRefundDescribe,
      @NonNull TextView tvRefundReason, @NonNull TextView tvStateName,
      @NonNull TextView tvUsingState) {
    this.rootView = rootView;
    this.ivStatIcon = ivStatIcon;
    this.rcvRefundPhoto = rcvRefundPhoto;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundDescribe = tvRefundDescribe;
    this.tvRefundReason = tvRefundReason;
    this.tvStateName = tvStateName;
    this.tvUsingState = tvUsingState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNegotiationHistoryApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNegotiationHistoryApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false, so inflate returns the layout root itself. The explicit
    // addView below then attaches it when requested.
    View root = inflater.inflate(R.layout.item_negotiation_history_apply_refund, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNegotiationHistoryApplyRefundBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_stat_icon;
      // findChildViewById searches below rootView, so the root carrying this id itself would not
      // count as a match.
      ImageView ivStatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatIcon == null) {
        break missingId;
      }

      id = com.melranor.personal.R.id.rcv_refund_photo;
      // Only the RecyclerView reference is captured here; its items come from whatever adapter
      // callers attach.
      RecyclerView rcvRefundPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rcvRefundPhoto == null) {
        break missingId;
      }

      id = com.melranor.personal.R.id.tv_refund_amount;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = com.melranor.personal.R.id.tv_refund_describe;
      TextView tvRefundDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDescribe == null) {
        break missingId;
      }

      id = com.melranor.personal.R.id.tv_refund_reason;
      TextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = com.melranor.personal.R.id.tv_state_name;
      TextView tvStateName = ViewBindings.findChildViewById(rootView, id);
      if (tvStateName == null) {
        break missingId;
      }

      id = com.melranor.personal.R.id.tv_using_state;
      TextView tvUsingState = ViewBindings.findChildViewById(rootView, id);
      if (tvUsingState == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast requires the root to be a
      // ConstraintLayout.
      return new ItemNegotiationHistoryApplyRefundBinding((ConstraintLayout) rootView, ivStatIcon,
          rcvRefundPhoto, tvRefundAmount, tvRefundDescribe, tvRefundReason, tvStateName,
          tvUsingState);
    }
    // With every view present except tv_using_state, id equals R.id.tv_using_state at the break,
    // and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
