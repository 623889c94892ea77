/*
 * Wraps the item_order_list_view_pager layout, which contains a RecyclerView and a
 * SmartRefreshLayout. inflate builds the tree, and bind finds both by id and keeps them with the
 * ConstraintLayout root. The binding only supplies the views; refresh listeners, adapters and
 * layout managers are not set here.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melranor.personal.R;

public final class ItemOrderListViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvOrderList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ItemOrderListViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvOrderList, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.rcvOrderList = rcvOrderList;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so attaching happens through addView alone, and
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemOrderListViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_list_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rcv_order_list is checked before smartRefresh, so when both are absent the message names
   * rcv_order_list. id holds the last attempted id when the labeled block is left.
   */
  @NonNull
  public static ItemOrderListViewPagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rcv_order_list;
      RecyclerView rcvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rcvOrderList == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new ItemOrderListViewPagerBinding((ConstraintLayout) rootView, rcvOrderList,
          smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
