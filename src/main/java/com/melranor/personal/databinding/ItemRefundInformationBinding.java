/*
 * Binds a layout rooted at a RelativeLayout to typed references for three TextViews. Either
 * inflate overload builds the tree and passes its root to bind. bind looks up the children in a
 * fixed order and constructs the binding only when all three are found and the root is a
 * RelativeLayout. Otherwise bind throws, so a returned instance never holds a null field.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class ItemRefundInformationBinding implements ViewBinding {
  /**
   * Held as RelativeLayout so getRoot returns the concrete type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCopyOrderNum;

  @NonNull
  public final TextView tvItemDetail;

  @NonNull
  public final TextView tvItemName;

  private ItemRefundInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCopyOrderNum, @NonNull TextView tvItemDetail,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.tvCopyOrderNum = tvCopyOrderNum;
    this.tvItemDetail = tvItemDetail;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the inflater returns the layout's own root, which bind needs; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_refund_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // At most three lookups run, in the order shown, and the first null ends the search.
    missingId: {
      id = R.id.tv_copy_order_num;
      TextView tvCopyOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_item_detail;
      TextView tvItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDetail == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      return new ItemRefundInformationBinding((RelativeLayout) rootView, tvCopyOrderNum,
          tvItemDetail, tvItemName);
    }
    // id holds the failed lookup, which getResourceName turns into package:type/name text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
