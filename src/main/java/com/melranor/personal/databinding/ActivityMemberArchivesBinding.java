/*
 * Binds the views of the member archives screen's layout to typed fields. bind looks up the
 * RecyclerView first and the refresh container second, throwing on the first that is missing; the
 * inflate overloads inflate activity_member_archives and then call bind.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melranor.personal.R;

public final class ActivityMemberArchivesBinding implements ViewBinding {
  /**
   * Typed LinearLayout, unlike the other screens' bindings, because bind casts this layout's root
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvArchives;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityMemberArchivesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvArchives, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.rcvArchives = rcvArchives;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent or false flag leaves the root detached, and attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_member_archives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberArchivesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.rcv_archives;
      RecyclerView rcvArchives = ViewBindings.findChildViewById(rootView, id);
      if (rcvArchives == null) {
        break missingId;
      }

      // This id is camel case, R.id.smartRefresh, unlike the snake case ids elsewhere, so it must
      // match the layout exactly.
      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityMemberArchivesBinding((LinearLayout) rootView, rcvArchives, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
