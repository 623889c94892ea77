/*
 * Binds the fragment_order_detail_choose_time layout, a RelativeLayout root holding a RecyclerView
 * and two TextViews, to final fields. inflate builds the tree and always hands it to bind. bind
 * looks up the three children in field order and builds the instance only when all three are
 * found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class FragmentOrderDetailChooseTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvServerTime;

  @NonNull
  public final TextView tvServerTimeTitle;

  @NonNull
  public final TextView tvViewMore;

  private FragmentOrderDetailChooseTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvServerTime, @NonNull TextView tvServerTimeTitle,
      @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.rcvServerTime = rcvServerTime;
    this.tvServerTimeTitle = tvServerTimeTitle;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so the returned root is the inflated layout,
    // while parent still supplies layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_order_detail_choose_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailChooseTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // If rcv_server_time is missing, the break leaves id = R.id.rcv_server_time and the two later
    // lookups never run, so only the first absent view is ever reported.
    missingId: {
      id = R.id.rcv_server_time;
      RecyclerView rcvServerTime = ViewBindings.findChildViewById(rootView, id);
      if (rcvServerTime == null) {
        break missingId;
      }

      id = R.id.tv_server_time_title;
      TextView tvServerTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServerTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // A view of another class under one of these IDs throws ClassCastException at its typed
      // lookup, and this root cast throws if the layout's root is not a RelativeLayout.
      return new FragmentOrderDetailChooseTimeBinding((RelativeLayout) rootView, rcvServerTime,
          tvServerTimeTitle, tvViewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
