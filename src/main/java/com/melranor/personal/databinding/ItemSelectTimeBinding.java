/*
 * Holds references to the views of item_select_time: a LinearLayout root with a RecyclerView and
 * two TextViews. Callers either inflate the layout through one of the inflate overloads, both of
 * which end in bind, or call bind on a view they already have. bind looks up each child by id and
 * builds an instance only when all three are found, so every public field is set once, is never
 * null and never changes.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class ItemSelectTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvServerTime;

  @NonNull
  public final TextView tvServerTimeTitle;

  @NonNull
  public final TextView tvViewMore;

  private ItemSelectTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvServerTime, @NonNull TextView tvServerTimeTitle,
      @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.rcvServerTime = rcvServerTime;
    this.tvServerTimeTitle = tvServerTimeTitle;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself, still given layout params
    // from parent, instead of returning parent. Attaching is then done by hand below, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.item_select_time, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTimeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id always holds
    // the last id tried, so a layout missing tv_view_more passes the first two lookups and reports
    // tv_view_more.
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

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemSelectTimeBinding((LinearLayout) rootView, rcvServerTime, tvServerTimeTitle,
          tvViewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
