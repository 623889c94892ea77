/*
 * Wraps the item_negotiation_history_defult layout: an icon and two TextViews under a
 * ConstraintLayout root. The inflate overloads create the tree and pass its root to bind, which
 * finds the three views by id in order and throws on the first missing one. Every binding produced
 * has all fields non-null.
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

import com.melranor.personal.R;

public final class ItemNegotiationHistoryDefultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatIcon;

  @NonNull
  public final TextView tvStateDetail;

  @NonNull
  public final TextView tvStateName;

  private ItemNegotiationHistoryDefultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatIcon, @NonNull TextView tvStateDetail,
      @NonNull TextView tvStateName) {
    this.rootView = rootView;
    this.ivStatIcon = ivStatIcon;
    this.tvStateDetail = tvStateDetail;
    this.tvStateName = tvStateName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNegotiationHistoryDefultBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNegotiationHistoryDefultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here so the return value is the root itself; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.item_negotiation_history_defult, parent, false);
    if (attachToParent) {
      // Assumes a non-null parent when attachToParent is true; null throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNegotiationHistoryDefultBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_stat_icon;
      ImageView ivStatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatIcon == null) {
        break missingId;
      }

      id = com.melranor.personal.R.id.tv_state_detail;
      TextView tvStateDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStateDetail == null) {
        break missingId;
      }

      id = com.melranor.personal.R.id.tv_state_name;
      TextView tvStateName = ViewBindings.findChildViewById(rootView, id);
      if (tvStateName == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after the three lookups succeed.
      return new ItemNegotiationHistoryDefultBinding((ConstraintLayout) rootView, ivStatIcon,
          tvStateDetail, tvStateName);
    }
    // For a layout lacking tv_state_detail only, id is R.id.tv_state_detail here, so the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
