/*
 * Inflates or binds the activity_site_select_list layout, exposing its root LinearLayout, one
 * ConstraintLayout, two RecyclerViews and one TextView. Both inflate overloads end in bind. bind
 * checks the four ids in order, then either builds the binding through the private constructor or
 * throws, naming the first missing id.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class ActivitySiteSelectListBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, the same type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAddSite;

  @NonNull
  public final RecyclerView rcvSiteList;

  @NonNull
  public final RecyclerView rcvSiteListInvalid;

  @NonNull
  public final TextView tvOutRangeAlert;

  private ActivitySiteSelectListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAddSite, @NonNull RecyclerView rcvSiteList,
      @NonNull RecyclerView rcvSiteListInvalid, @NonNull TextView tvOutRangeAlert) {
    this.rootView = rootView;
    this.clAddSite = clAddSite;
    this.rcvSiteList = rcvSiteList;
    this.rcvSiteListInvalid = rcvSiteListInvalid;
    this.tvOutRangeAlert = tvOutRangeAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiteSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the new root, not the parent.
    // Attaching, which needs a non-null parent, is done as a separate step.
    View root = inflater.inflate(R.layout.activity_site_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteSelectListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cl_add_site;
      ConstraintLayout clAddSite = ViewBindings.findChildViewById(rootView, id);
      if (clAddSite == null) {
        break missingId;
      }

      id = R.id.rcv_site_list;
      RecyclerView rcvSiteList = ViewBindings.findChildViewById(rootView, id);
      if (rcvSiteList == null) {
        break missingId;
      }

      // rcv_site_list_invalid is a separate id from rcv_site_list, so both RecyclerViews must
      // exist for bind to succeed.
      id = R.id.rcv_site_list_invalid;
      RecyclerView rcvSiteListInvalid = ViewBindings.findChildViewById(rootView, id);
      if (rcvSiteListInvalid == null) {
        break missingId;
      }

      id = R.id.tv_out_range_alert;
      TextView tvOutRangeAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvOutRangeAlert == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ActivitySiteSelectListBinding((LinearLayout) rootView, clAddSite, rcvSiteList,
          rcvSiteListInvalid, tvOutRangeAlert);
    }
    // For example, if the two lists are found but tv_out_range_alert is not, id holds that
    // constant and the message ends with its id/tv_out_range_alert entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
