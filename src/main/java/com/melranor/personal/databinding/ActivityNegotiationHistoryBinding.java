/*
 * Binds the activity_negotiation_history layout, whose ConstraintLayout root holds a title-bar
 * view and a RecyclerView. Both inflate overloads delegate to bind. bind checks ic_title_bar first
 * and then rcv_negotiation_history, so when both are absent only ic_title_bar is reported.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class ActivityNegotiationHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only the presence of ic_title_bar is checked. No children inside it
   * are bound here.
   */
  @NonNull
  public final View icTitleBar;

  @NonNull
  public final RecyclerView rcvNegotiationHistory;

  private ActivityNegotiationHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View icTitleBar, @NonNull RecyclerView rcvNegotiationHistory) {
    this.rootView = rootView;
    this.icTitleBar = icTitleBar;
    this.rcvNegotiationHistory = rcvNegotiationHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNegotiationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNegotiationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_negotiation_history, parent, false);
    // The layout is never attached by the inflater; addView attaches it only on request, and then
    // parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNegotiationHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so after a break it holds whichever of the two ids failed
    // first.
    missingId: {
      id = R.id.ic_title_bar;
      View icTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (icTitleBar == null) {
        break missingId;
      }

      id = R.id.rcv_negotiation_history;
      RecyclerView rcvNegotiationHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvNegotiationHistory == null) {
        break missingId;
      }

      // Reached only when both views were found. The root must be a ConstraintLayout for this cast
      // to succeed.
      return new ActivityNegotiationHistoryBinding((ConstraintLayout) rootView, icTitleBar,
          rcvNegotiationHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
