/*
 * Binds item_service_plan, whose root is a RoundConstraintLayout holding a RoundTextView and seven
 * TextViews. As in the other bindings, each inflate overload inflates the layout and then calls
 * bind. bind resolves the eight children in order and stops at the first missing id with a
 * NullPointerException that names it. getRoot returns the RoundConstraintLayout type directly, so
 * callers reach its own methods without a cast.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.jalravex.common.widgets.round.RoundTextView;
import com.melranor.personal.R;

public final class ItemServicePlanBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundTextView rtvServicePlanState;

  @NonNull
  public final TextView tvBraceLeft;

  @NonNull
  public final TextView tvBraceRight;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvSemicolon;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTimes;

  private ItemServicePlanBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundTextView rtvServicePlanState, @NonNull TextView tvBraceLeft,
      @NonNull TextView tvBraceRight, @NonNull TextView tvCurrentTime, @NonNull TextView tvSemicolon,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTotalTimes) {
    this.rootView = rootView;
    this.rtvServicePlanState = rtvServicePlanState;
    this.tvBraceLeft = tvBraceLeft;
    this.tvBraceRight = tvBraceRight;
    this.tvCurrentTime = tvCurrentTime;
    this.tvSemicolon = tvSemicolon;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalTimes = tvTotalTimes;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root, not parent; without it, bind would search
    // parent and the root cast would fail.
    View root = inflater.inflate(R.layout.item_service_plan, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, because the root is added to it by hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicePlanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several ids are missing, the message names the earliest
    // one in this sequence.
    missingId: {
      id = R.id.rtv_service_plan_state;
      // A view with this id that is not a RoundTextView fails the implicit cast on assignment with
      // ClassCastException, not with the missing-view message below.
      RoundTextView rtvServicePlanState = ViewBindings.findChildViewById(rootView, id);
      if (rtvServicePlanState == null) {
        break missingId;
      }

      id = R.id.tv_brace_left;
      TextView tvBraceLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBraceLeft == null) {
        break missingId;
      }

      id = R.id.tv_brace_right;
      TextView tvBraceRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBraceRight == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_semicolon;
      TextView tvSemicolon = ViewBindings.findChildViewById(rootView, id);
      if (tvSemicolon == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // R.id values are shared across layouts, so tv_title is the same int used by other bindings.
      // The lookup still finds this item's title because it only searches below rootView.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_times;
      TextView tvTotalTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTimes == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RoundConstraintLayout, matching the type of
      // rootView and getRoot.
      return new ItemServicePlanBinding((RoundConstraintLayout) rootView, rtvServicePlanState,
          tvBraceLeft, tvBraceRight, tvCurrentTime, tvSemicolon, tvTime, tvTitle, tvTotalTimes);
    }
    // Turns the failing id into its resource name, such as package:id/tv_total_times, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
