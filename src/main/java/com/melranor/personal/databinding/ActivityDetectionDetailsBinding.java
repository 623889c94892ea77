/*
 * Binds the views of the detection details layout to typed fields so callers can use them without
 * doing their own ID lookups. A caller either calls inflate, which builds the layout and hands its
 * root to bind, or calls bind on a hierarchy it already has. bind looks up each required child by
 * ID and builds the binding only when every one is found; otherwise it throws, naming the first
 * missing ID. The root LinearLayout is held twice, as rootView for getRoot and as llContainer.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class ActivityDetectionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rcvDetection;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final TextView tvDetectionTime;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityDetectionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull RecyclerView rcvDetection,
      @NonNull RelativeLayout rlSubmit, @NonNull TextView tvDetectionTime,
      @NonNull TextView tvSubmit, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.rcvDetection = rcvDetection;
    this.rlSubmit = rlSubmit;
    this.tvDetectionTime = tvDetectionTime;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.activity_detection_details, parent, false);
    if (attachToParent) {
      // A null parent is only allowed when attachToParent is false, since this call needs a real
      // ViewGroup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetectionDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.rcv_detection;
      // findChildViewById searches below rootView, and the assignment casts its generic result, so
      // a view of another class under this ID throws ClassCastException.
      RecyclerView rcvDetection = ViewBindings.findChildViewById(rootView, id);
      if (rcvDetection == null) {
        break missingId;
      }

      id = R.id.rl_submit;
      RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.tv_detection_time;
      TextView tvDetectionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectionTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityDetectionDetailsBinding((LinearLayout) rootView, llContainer, rcvDetection,
          rlSubmit, tvDetectionTime, tvSubmit, tvTip);
    }
    // id still holds the ID whose lookup failed; for example, if rl_submit is absent, its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
