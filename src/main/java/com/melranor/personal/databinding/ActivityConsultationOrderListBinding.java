/*
 * Wraps the views of the consultation order list layout so callers reach them through typed fields
 * instead of id lookups. Both inflate overloads build the view tree from the layout resource and
 * pass its root to bind. bind finds the RecyclerView and the SmartRefreshLayout by id and keeps
 * them, with the LinearLayout root, in an object whose fields never change. A root inflated
 * elsewhere can go straight to bind. Either way, a missing child or a root of another type fails
 * inside bind before any field can be read.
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

public final class ActivityConsultationOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvOrderList;

  @NonNull
  public final SmartRefreshLayout srlOrderList;

  private ActivityConsultationOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvOrderList, @NonNull SmartRefreshLayout srlOrderList) {
    this.rootView = rootView;
    this.rcvOrderList = rcvOrderList;
    this.srlOrderList = srlOrderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultationOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultationOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root. A given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_consultation_order_list, parent, false);
    if (attachToParent) {
      // addView is called on parent, so a true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultationOrderListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.rcv_order_list;
      RecyclerView rcvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rcvOrderList == null) {
        break missingId;
      }

      id = R.id.srl_order_list;
      SmartRefreshLayout srlOrderList = ViewBindings.findChildViewById(rootView, id);
      if (srlOrderList == null) {
        break missingId;
      }

      return new ActivityConsultationOrderListBinding((LinearLayout) rootView, rcvOrderList,
          srlOrderList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
