/*
 * Inflates the activity_refund_status layout and exposes six of its views, among them a
 * ConstraintLayout, a LinearLayout and a RecyclerView, as final typed fields. Both inflate
 * overloads end in bind, which resolves each id in turn. It either returns a complete binding or
 * throws naming the first id not found.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class ActivityRefundStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Separate from the private root: this is the view found under cl_bottom, typed ConstraintLayout
   * like the root.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llSelectionRecommendedAll;

  @NonNull
  public final RecyclerView rcvSelectionRecommended;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvNegotiationHistory;

  /**
   * Private; bind is its only caller and passes only non-null views.
   */
  private ActivityRefundStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivMore,
      @NonNull LinearLayout llSelectionRecommendedAll,
      @NonNull RecyclerView rcvSelectionRecommended, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvNegotiationHistory) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivMore = ivMore;
    this.llSelectionRecommendedAll = llSelectionRecommendedAll;
    this.rcvSelectionRecommended = rcvSelectionRecommended;
    this.rlTitle = rlTitle;
    this.tvNegotiationHistory = tvNegotiationHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand if asked, so bind gets the layout
    // root. Passing true for attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_refund_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundStatusBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // A null lookup breaks straight to the throw with id unchanged. For example, if rl_title is
    // missing, the first four lookups succeeded and tv_negotiation_history is never tried.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_selection_recommended_all;
      LinearLayout llSelectionRecommendedAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectionRecommendedAll == null) {
        break missingId;
      }

      id = R.id.rcv_selection_recommended;
      RecyclerView rcvSelectionRecommended = ViewBindings.findChildViewById(rootView, id);
      if (rcvSelectionRecommended == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_negotiation_history;
      TextView tvNegotiationHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNegotiationHistory == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivityRefundStatusBinding((ConstraintLayout) rootView, clBottom, ivMore,
          llSelectionRecommendedAll, rcvSelectionRecommended, rlTitle, tvNegotiationHistory);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
