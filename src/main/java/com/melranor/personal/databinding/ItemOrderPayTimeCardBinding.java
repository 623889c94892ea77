/*
 * Gives typed access to the views of the item_order_pay_time_card layout, whose root is a
 * ConstraintLayout. Both inflate methods lead into bind, which fetches each required child by id.
 * bind then either returns a binding with every field set or throws an exception naming the first
 * view it could not find.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class ItemOrderPayTimeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTimeCard;

  @NonNull
  public final ImageView ivUseTimeCard;

  @NonNull
  public final TextView tvCardCanDeducted;

  @NonNull
  public final TextView tvExpirationDate;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvUseTimeCard;

  private ItemOrderPayTimeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTimeCard, @NonNull ImageView ivUseTimeCard,
      @NonNull TextView tvCardCanDeducted, @NonNull TextView tvExpirationDate,
      @NonNull TextView tvServerName, @NonNull TextView tvUseTimeCard) {
    this.rootView = rootView;
    this.clTimeCard = clTimeCard;
    this.ivUseTimeCard = ivUseTimeCard;
    this.tvCardCanDeducted = tvCardCanDeducted;
    this.tvExpirationDate = tvExpirationDate;
    this.tvServerName = tvServerName;
    this.tvUseTimeCard = tvUseTimeCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPayTimeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller receives a detached root and must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPayTimeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when the caller wants to attach. That way the inflater returns
    // the layout root rather than parent, the parent still supplies layout params, and the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.item_order_pay_time_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPayTimeCardBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set, for the error below.
    int id;
    // Ids are checked in declaration order. If both tv_expiration_date and tv_use_time_card were
    // absent, id would stop at R.id.tv_expiration_date, the fourth lookup, and only that view
    // would be reported.
    missingId: {
      id = R.id.cl_time_card;
      ConstraintLayout clTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (clTimeCard == null) {
        break missingId;
      }

      id = R.id.iv_use_time_card;
      ImageView ivUseTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (ivUseTimeCard == null) {
        break missingId;
      }

      id = R.id.tv_card_can_deducted;
      TextView tvCardCanDeducted = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCanDeducted == null) {
        break missingId;
      }

      id = R.id.tv_expiration_date;
      TextView tvExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_server_name;
      TextView tvServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvServerName == null) {
        break missingId;
      }

      id = R.id.tv_use_time_card;
      TextView tvUseTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTimeCard == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout's top element to be that class; otherwise
      // a ClassCastException is thrown from here.
      return new ItemOrderPayTimeCardBinding((ConstraintLayout) rootView, clTimeCard, ivUseTimeCard,
          tvCardCanDeducted, tvExpirationDate, tvServerName, tvUseTimeCard);
    }
    // This point is reached only through a break, with id holding the missing view's id.
    // getResourceName renders it as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
